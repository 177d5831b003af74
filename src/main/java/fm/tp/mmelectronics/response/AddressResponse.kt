package fm.tp.mmelectronics.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import fm.tp.mmelectronics.models.Address

/**
 * Here "address" is a list, and a missing key leaves it empty.
 */
data class AddressResponse(
    var id: Int = 0,
    @Expose
    @SerializedName("address")
    val address: List<Address> = emptyList()
) : BaseResponse() {
    override fun toString(): String {
        return "AddressResponse(id=$id, address=$address)"
    }
}
