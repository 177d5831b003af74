/*
 * Carries the list of orders from the server under JSON "orders", plus the inherited code; it is
 * an empty list by default.
 */
package fm.tp.mmelectronics.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import fm.tp.mmelectronics.models.Order

data class MyOrdersResponse(
    @Expose
    @SerializedName("orders")
    val orders : List<Order> = emptyList()
) : BaseResponse() {
    override fun toString(): String {
        return "MyOrdersResponse(orders=$orders)"
    }
}
