package fm.tp.mmelectronics.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import fm.tp.mmelectronics.models.Product

data class CartResponse(
    val userId : Int = 0,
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
