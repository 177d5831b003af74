/*
 * Builds the home screen's data: banners, a list of Category sections and a page of products,
 * exposed as read-only LiveData backed by private mutable copies. loadCategory fetches the home
 * response from serverApi, saves it and turns it into sections. loadCategoryCache builds the same
 * sections from the saved response. If the network call fails before any section is shown, the
 * fail container gets a retry that calls loadCategory again, and the cached response fills the
 * screen in the meantime. loadProducts fetches one page of products at a given offset and replaces
 * products with it.
 */
package fm.tp.mmelectronics.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fm.tp.mmelectronics.R
import fm.tp.mmelectronics.models.Banner
import fm.tp.mmelectronics.models.Category
import fm.tp.mmelectronics.models.Product
import fm.tp.mmelectronics.utils.homeResponseCache
import fm.tp.mmelectronics.utils.language
import fm.tp.mmelectronics.utils.log
import fm.tp.mmelectronics.utils.mainActivity
import fm.tp.mmelectronics.utils.saveHomeResponse
import fm.tp.mmelectronics.utils.saveProductsResponse
import fm.tp.mmelectronics.utils.serverApi
import kotlinx.coroutines.launch

class HomeViewModel : ViewModel() {

    /**
     * Starts as an empty list, not null, so the !! check in loadCategory's failure branch is safe
     * and is true only until sections are first set.
     */
    private val _categories = MutableLiveData<List<Category>>().apply { value = emptyList() }
    private val _banners = MutableLiveData<List<Banner>>().apply { value = emptyList() }
    /**
     * Stays null until the first page arrives, so observers can tell "not loaded" from an empty
     * page.
     */
    private val _products = MutableLiveData<List<Product>?>().apply { value = null }
    val categories: LiveData<List<Category>> = _categories
    val banners: LiveData<List<Banner>> = _banners
    val products: LiveData<List<Product>?> = _products
    /**
     * Only a successful network load sets this; the cache path leaves it unchanged.
     */
    var isLoaded = false
    /**
     * Cleared when a page comes back short; nothing here sets it back to true.
     */
    private var loadAgain = true

    /**
     * The loader shows only once the cache callback runs. onComplete runs and the loader hides
     * whether or not a cached response exists. With no cache, banners and categories keep their
     * current values.
     */
    fun loadCategoryCache(onComplete: () -> Unit) {
        homeResponseCache {
            mainActivity.showLoader()
            if (it != null) {
                val newCategories = mutableListOf<Category>()

                _banners.value = it.banners
                // Sections go in a fixed order, each with a negative id and its own viewType: best
                // sellers (-1, 2), last products (-2, 3), discounts (-3, 1), brands (-4, 4).
                newCategories.add(
                    Category(
                        id = -1, name = mainActivity.getString(R.string.best_sellers),
                        viewType = 2,
                        products = it.bestSellers
                    )
                )
                newCategories.add(
                    Category(
                        id = -2, name = mainActivity.getString(R.string.last_products),
                        viewType = 3,
                        products = it.lastProducts
                    )
                )
                newCategories.add(
                    Category(
                        id = -3, name = mainActivity.getString(R.string.discounts),
                        products = it.discountProducts, viewType = 1
                    )
                )
                newCategories.add(
                    Category(
                        id = -4, name = mainActivity.getString(R.string.brands),
                        viewType = 4,
                        brands = it.brands
                    )
                )

                // Each single banner becomes a section after the four fixed ones and uses its
                // position as the viewType. For example, a banner with position 1 shares viewType
                // 1 with the discounts section.
                it.singleBanners.forEach { banner ->
                    newCategories.add(
                        Category(
                            viewType = banner.position,
                            banner = banner
                        )
                    )
                }
                _categories.value = newCategories
            }
            onComplete.invoke()
            mainActivity.hideLoader()
        }
    }

    fun loadCategory() {
        viewModelScope.launch {
            try {
                val response = serverApi.index(language())
                // Sections are built inside the block passed to saveHomeResponse, so isLoaded and
                // the LiveData values change only there, after the response is handed over for
                // saving.
                saveHomeResponse(response) {
                    isLoaded = true
                    val newCategories = mutableListOf<Category>()

                    _banners.value = response.banners
                    // Same four sections, ids and viewTypes as in loadCategoryCache, in the same
                    // order.
                    newCategories.add(
                        Category(
                            id = -1, name = mainActivity.getString(R.string.best_sellers),
                            viewType = 2,
                            products = response.bestSellers
                        )
                    )
                    newCategories.add(
                        Category(
                            id = -2, name = mainActivity.getString(R.string.last_products),
                            viewType = 3,
                            products = response.lastProducts
                        )
                    )
                    newCategories.add(
                        Category(
                            id = -3, name = mainActivity.getString(R.string.discounts),
                            products = response.discountProducts,
                            viewType = 1
                        )
                    )
                    newCategories.add(
                        Category(
                            id = -4, name = mainActivity.getString(R.string.brands),
                            viewType = 4,
                            brands = response.brands
                        )
                    )

                    response.singleBanners.forEach { banner ->
                        newCategories.add(
                            Category(
                                viewType = banner.position,
                                banner = banner
                            )
                        )
                    }
                    _categories.value = newCategories
                }
            } catch (e: Exception) {
                // Nothing shown yet: offer a retry and fall back to the cached response
                if (_categories.value!!.isEmpty()) {
                    // The retry lambda calls loadCategory again, which starts a new coroutine.
                    mainActivity.showFailContainer { loadCategory() }
                    loadCategoryCache {

                    }
                }
                // The error is logged in every case; if sections were already on screen, nothing
                // else changes.
                log("error ${e.localizedMessage}")
            }
        }
    }

    fun loadProducts(offset: Int) {
        viewModelScope.launch {
            try {
                val response =
                    serverApi.categoryProducts(language(), 0, offset)

                saveProductsResponse(0, response) {
                    // A page with fewer than 10 products is the last one
                    if (response.products.size < 10)
                        loadAgain = false
                    // Replaces the previous page rather than appending to it.
                    _products.value = response.products
                }
            } catch (e: Exception) {
                log("error ${e.localizedMessage}")
            }
        }
    }

}
