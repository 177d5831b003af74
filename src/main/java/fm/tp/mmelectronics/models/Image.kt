/*
 * An image read from the server with its id and position; it holds no file name or URL.
 */
package fm.tp.mmelectronics.models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Image(
    @Expose
    var id: Int = 0,
    @Expose
    var position: Int = 0
) : Parcelable
