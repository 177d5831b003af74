package fm.tp.mmelectronics.models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Built by the app under title/brand/banner and read under name/brands/categoryBanner; the server
 * sends id, name, position and childCount.
 */
@Parcelize
data class Category(
    @Expose
    var id: Int = 0,
    @Expose
    @SerializedName("name")
    var title: String? = null,
    var viewType: Int = 0,
    var products: List<Product> = listOf(),
    var brand: List<Brand> = listOf(),
    var banner: Banner? = null,
    var productsList: List<Product> = listOf(),
    var productsCount: Int = 0,
    @Expose
    var childCount: Int = 0,
    var childList: List<Category> = listOf(),
    @Expose
    var position: Int = 0
) : Parcelable {
    val name get() = title
    val brands get() = brand
    val categoryBanner get() = banner
}
