package fm.tp.mmelectronics.models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlinx.android.parcel.Parcelize

/**
 * An address comes filled either as address/phone or as name/mobile; address() and phone() read
 * whichever is set.
 */
@Parcelize
data class Address(
    @Expose
    var id: Int = 0,
    @Expose
    var address: String? = null,
    @Expose
    var phone: String? = null,
    @Expose
    var name: String? = null,
    @Expose
    var mobile: String? = null
) : Parcelable {
    fun address() = address ?: name

    fun phone() = phone ?: mobile
}
