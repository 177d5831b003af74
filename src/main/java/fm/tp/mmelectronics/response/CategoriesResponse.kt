package fm.tp.mmelectronics.response

import com.google.gson.annotations.Expose
import fm.tp.mmelectronics.models.Category

/**
 * id has no default, so no no-arg constructor exists, and the categories default applies only when
 * the constructor runs.
 */
data class CategoriesResponse(
    var id: Int,
    @Expose
    var categories: List<Category> = emptyList()
) : BaseResponse() {
    override fun toString(): String {
        return "CategoriesResponse(id=$id, categories=$categories)"
    }
}
