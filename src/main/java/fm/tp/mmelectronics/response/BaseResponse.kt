/*
 * Base class for every reply type here, holding the numeric status read from JSON "code".
 */
package fm.tp.mmelectronics.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class BaseResponse(
    @Expose
    @SerializedName("code")
    var code: Int = 0,
)
