/*
 * One Room row per id holds a product list, stored as JSON by ProductsConverter.
 */
package fm.tp.mmelectronics.response

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import fm.tp.mmelectronics.models.Product

@Entity
data class ProductsResponse(@PrimaryKey var id:Int, @Expose var products: List<Product> = emptyList()) : BaseResponse()
