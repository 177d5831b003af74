package fm.tp.mmelectronics.models

import com.google.gson.annotations.Expose

/**
 * An address comes filled either as address/phone or as name/mobile; address() and phone() read
 * whichever is set.
 */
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
) {
    fun address() = address ?: name

    fun phone() = phone ?: mobile
}
