/*
 * Room type converter that writes a List<Product> column as a Gson JSON array and reads it back.
 */
package fm.tp.mmelectronics.room.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import fm.tp.mmelectronics.models.Product

class ProductsConverter {
    @TypeConverter
    fun listToJson(value: List<Product>?) = Gson().toJson(value)

    @TypeConverter
    fun jsonToList(value: String): List<Product> {
        // The generic TypeToken lets Gson create Product elements rather than untyped maps.
        val itemType = object : TypeToken<List<Product>>() {}.type
        return Gson().fromJson<List<Product>>(value, itemType).toList()
    }
}
