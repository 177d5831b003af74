/*
 * A brand read from the server, with its id and display name, parcelable.
 */
package fm.tp.mmelectronics.models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Brand(
    @Expose
    var id: Int = 0,
    @Expose
    var name: String? = null
) : Parcelable
