package fm.tp.mmelectronics.response

import com.google.gson.annotations.Expose
import fm.tp.mmelectronics.models.Product

data class ProductsResponse(var id:Int, @Expose var products: List<Product> = emptyList()) : BaseResponse()
