/*
 * Holds the server's reply to creating an address: the inherited status code and the created
 * Address, which stays null when absent.
 */
package fm.tp.mmelectronics.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import fm.tp.mmelectronics.models.Address

data class AddressCreateResponse(
    var id : Int = 0,
    @Expose
    @SerializedName("address")
    val address:Address? = null) :BaseResponse()
{
    override fun toString(): String {
        return "AddressCreateResponse(id=$id, address=$address)"
    }
}
