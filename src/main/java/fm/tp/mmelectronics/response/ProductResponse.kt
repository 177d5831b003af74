package fm.tp.mmelectronics.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import fm.tp.mmelectronics.models.AttributeGroup
import fm.tp.mmelectronics.models.Feature
import fm.tp.mmelectronics.models.Image
import fm.tp.mmelectronics.models.Product

/**
 * JSON key "groups" fills attributeGroups. The emptyList() defaults serve Kotlin callers only;
 * Gson bypasses the constructor, so defaults are not applied.
 */
data class ProductResponse(@Expose @SerializedName("product") val product: Product, @Expose @SerializedName("images") val images: List<Image> = emptyList(), @Expose @SerializedName("groups") val attributeGroups: List<AttributeGroup> = emptyList(),
                           @Expose @SerializedName("feature") val features: List<Feature> = emptyList()
) : BaseResponse()
