/*
 * Room stores a List<Category> column as Gson JSON text through this pair of converters.
 */
package fm.tp.mmelectronics.room.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import fm.tp.mmelectronics.models.Category

class CategoriesConverter {
    @TypeConverter
    fun listToJson(value: List<Category>?) = Gson().toJson(value)

    @TypeConverter
    fun jsonToList(value: String): List<Category> {
        // The TypeToken gives Gson the full List<Category> type, so elements become Category
        // objects; toList() then copies the result.
        val itemType = object : TypeToken<List<Category>>() {}.type
        return Gson().fromJson<List<Category>>(value, itemType).toList()
    }
}
