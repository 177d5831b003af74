/*
 * Holds one product for Gson and for parcels; the JSON flags new and on_sale arrive as integers,
 * and unannotated fields use their property names as keys.
 */
package fm.tp.mmelectronics.models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Product(
    @Expose
    var id: Int = 0,
    @Expose
    var vendorCode: String? = null,
    @Expose
    var image: Int = 0,
    @Expose
    var title: String? = null,
    @Expose
    var price: Float = 0f,
    @Expose
    var attributes: List<Attribute> = listOf(),
    @Expose
    var quantity: Int = 1,
    @Expose
    @SerializedName("id_product_attribute")
    var productAttributeId: Int = 0,
    @Expose
    @SerializedName("new")
    val new: Int = 0,
    @Expose
    @SerializedName("on_sale")
    val isSale: Int = 0,
    var label: String? = null,
    var backImage: Int = 0
) : Parcelable
