/*
 * One name and value pair read from the server; either may be null.
 */
package fm.tp.mmelectronics.models

import com.google.gson.annotations.Expose

data class Feature(
    @Expose
    var name: String? = null,
    @Expose
    var value: String? = null
)
