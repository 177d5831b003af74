/*
 * Carries the filter options from the server: attribute groups and brands, each an empty list when
 * the object is built without arguments, plus the inherited code.
 */
package fm.tp.mmelectronics.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import fm.tp.mmelectronics.models.AttributeGroup
import fm.tp.mmelectronics.models.Brand

data class FilterResponse(
    @Expose
    @SerializedName("groups")
    val groups: List<AttributeGroup> = emptyList(),
    @Expose
    @SerializedName("brands")
    val brands: List<Brand> = emptyList()
):BaseResponse()
{
    override fun toString(): String {
        return "FilterResponse(groups=$groups, brands=$brands)"
    }
}
