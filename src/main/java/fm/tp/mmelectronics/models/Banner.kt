package fm.tp.mmelectronics.models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlinx.android.parcel.Parcelize

/**
 * image is the file name under BANNER_URL; url is the link opened on a tap.
 */
@Parcelize
data class Banner(
    @Expose
    var id: Int = 0,
    @Expose
    var image: String? = null,
    @Expose
    var url: String? = null,
    @Expose
    var position: Int = 0
) : Parcelable
