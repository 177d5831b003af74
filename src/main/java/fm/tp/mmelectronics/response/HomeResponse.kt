/*
 * Bundles the home screen content from the server: three product lists, two banner lists and
 * brands. Room keeps it as an entity keyed by uid, together with a timestamp taken when the object
 * is built.
 */
package fm.tp.mmelectronics.response

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import fm.tp.mmelectronics.models.Banner
import fm.tp.mmelectronics.models.Brand
import fm.tp.mmelectronics.models.Product

@Entity
data class HomeResponse(
    @PrimaryKey val uid: Int = 0,
    @Expose
    @SerializedName("best_sellers")
    val bestSellers: List<Product> = emptyList(),
    @Expose
    @SerializedName("last_products")
    val lastProducts: List<Product> = emptyList(),
    @Expose
    @SerializedName("discount_products")
    val discountProducts: List<Product> = emptyList(),
    @Expose
    @SerializedName("banners")
    val banners: List<Banner> = emptyList(),
    @Expose
    @SerializedName("single_banners")
    val singleBanners: List<Banner> = emptyList(),
    @Expose
    @SerializedName("brands")
    val brands: List<Brand> = emptyList()
) : BaseResponse()
{
    /**
     * Set from System.currentTimeMillis() each time an instance is constructed, including through
     * copy. Because it is declared outside the constructor, equals and hashCode ignore it.
     */
    var timemilli: Long = System.currentTimeMillis()

    override fun toString(): String {
        return "HomeResponse(uid=$uid, bestSellers=$bestSellers, lastProducts=$lastProducts, discountProducts=$discountProducts, banners=$banners, singleBanners=$singleBanners, brands=$brands)"
    }
}
