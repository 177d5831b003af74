/*
 * Room type converter that stores a List<Address> column as Gson JSON text and parses it back.
 */
package fm.tp.mmelectronics.room.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import fm.tp.mmelectronics.models.Address

class AddressConverter {
    @TypeConverter
    fun listToJson(value: List<Address>?) = Gson().toJson(value)

    @TypeConverter
    fun jsonToList(value: String): List<Address> {
        // The TypeToken keeps the element type, so Gson builds Address objects.
        val itemType = object : TypeToken<List<Address>>() {}.type
        return Gson().fromJson<List<Address>>(value, itemType).toList()
    }
}
