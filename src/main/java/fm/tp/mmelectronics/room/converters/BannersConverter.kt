/*
 * Lets Room keep a List<Banner> in one text column by writing and reading it as Gson JSON.
 */
package fm.tp.mmelectronics.room.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import fm.tp.mmelectronics.models.Banner

class BannersConverter {
    @TypeConverter
    fun listToJson(value: List<Banner>?) = Gson().toJson(value)

    @TypeConverter
    fun jsonToList(value: String): List<Banner> {
        // Without this generic TypeToken, Gson would yield maps, not Banner objects.
        val itemType = object : TypeToken<List<Banner>>() {}.type
        return Gson().fromJson<List<Banner>>(value, itemType).toList()
    }
}
