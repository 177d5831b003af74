package fm.tp.mmelectronics.models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlinx.android.parcel.Parcelize

/**
 * An attribute value (or a brand shown as one in the filter); selected is the user's choice and
 * is never sent by the server.
 */
@Parcelize
data class Attribute(
    @Expose
    var id: Int = 0,
    @Expose
    var name: String? = null,
    @Expose
    var groupName: String? = null,
    var selected: Boolean = false
) : Parcelable
