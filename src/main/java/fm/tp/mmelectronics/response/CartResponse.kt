/*
 * Describes a cart returned by the server, with its id and product list, and is stored by Room as
 * one row per customer.
 */
package fm.tp.mmelectronics.response

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import fm.tp.mmelectronics.models.Product

@Entity
data class CartResponse(
    @PrimaryKey @ColumnInfo(name = "customer_id") var userId : Int = 0,
    @Expose
    @SerializedName("cart_id")
    val cartId: Int = 0,
    @Expose
    @SerializedName("products")
    val products: List<Product> = emptyList()
):BaseResponse()
{
    override fun toString(): String {
        return "CartResponse(userId=$userId, cartId=$cartId, products=$products)"
    }
}
