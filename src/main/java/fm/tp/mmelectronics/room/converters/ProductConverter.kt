/*
 * Stores a single Product column as Gson JSON text and parses it back into a Product.
 */
package fm.tp.mmelectronics.room.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import fm.tp.mmelectronics.models.Product

class ProductConverter {
    @TypeConverter
    fun productToJson(value: Product?) = Gson().toJson(value)

    @TypeConverter
    fun jsonToProduct(value: String): Product = Gson().fromJson(value, Product::class.java)
}
