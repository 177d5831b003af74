/*
 * Holds the category list from the server, with the inherited code, and is cached by Room under
 * id.
 */
package fm.tp.mmelectronics.response

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import fm.tp.mmelectronics.models.Category

@Entity
data class CategoriesResponse(
    @PrimaryKey var id: Int,
    @Expose
    var categories: List<Category> = emptyList()
) : BaseResponse() {
    override fun toString(): String {
        return "CategoriesResponse(id=$id, categories=$categories)"
    }
}
