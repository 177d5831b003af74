/*
 * Wraps a list of addresses and the inherited code, and is also a Room entity keyed by id.
 */
package fm.tp.mmelectronics.response

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import fm.tp.mmelectronics.models.Address

@Entity
data class AddressResponse(
    @PrimaryKey @ColumnInfo(name = "address_id") var id: Int = 0,
    @Expose
    @SerializedName("address")
    val address: List<Address> = emptyList()
) : BaseResponse() {
    override fun toString(): String {
        return "AddressResponse(id=$id, address=$address)"
    }
}
