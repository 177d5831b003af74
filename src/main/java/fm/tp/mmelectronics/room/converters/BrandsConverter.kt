/*
 * Converts a List<Brand> column to a Gson JSON string for Room and back again.
 */
package fm.tp.mmelectronics.room.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import fm.tp.mmelectronics.models.Brand

class BrandsConverter {
    @TypeConverter
    fun listToJson(value: List<Brand>?) = Gson().toJson(value)

    @TypeConverter
    fun jsonToList(value: String): List<Brand> {
        // The anonymous TypeToken subclass carries List<Brand>, which type erasure would otherwise
        // hide from Gson.
        val itemType = object : TypeToken<List<Brand>>() {}.type
        return Gson().fromJson<List<Brand>>(value, itemType).toList()
    }
}
