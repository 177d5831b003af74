package fm.tp.mmelectronics.models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlinx.android.parcel.Parcelize

/**
 * The server sends id, name, position and childCount; the app fills the rest for its home rows.
 */
@Parcelize
data class Category(
    @Expose
    var id: Int = 0,
    @Expose
    var name: String? = null,
    var viewType: Int = 0,
    var products: List<Product> = listOf(),
    var brands: List<Brand> = listOf(),
    var banner: Banner? = null,
    var productsList: List<Product> = listOf(),
    var productsCount: Int = 0,
    @Expose
    var childCount: Int = 0,
    var childList: List<Category> = listOf(),
    @Expose
    var position: Int = 0
) : Parcelable
