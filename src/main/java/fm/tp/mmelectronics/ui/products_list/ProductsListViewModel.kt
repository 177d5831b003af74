/*
 * Holds the product list and the filter attribute groups for a products screen, each exposed as
 * read-only LiveData backed by a private mutable field. Four loaders fetch one page from serverApi
 * for a category, best sellers, last products or discounts. Each passes the page to
 * saveProductsResponse with a key (the category id, or -1, -2 or -3), and its callback replaces or
 * extends the list. If a request fails while the list is empty, the activity's fail container
 * offers a retry of the same call. loadAttributes builds the filter groups separately, with a
 * brands group placed first.
 */
package fm.tp.mmelectronics.ui.products_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fm.tp.mmelectronics.R
import fm.tp.mmelectronics.models.AttributeGroup
import fm.tp.mmelectronics.models.Product
import fm.tp.mmelectronics.models.ProductFilterModel
import fm.tp.mmelectronics.utils.language
import fm.tp.mmelectronics.utils.log
import fm.tp.mmelectronics.utils.mainActivity
import fm.tp.mmelectronics.utils.saveProductsResponse
import fm.tp.mmelectronics.utils.serverApi
import fm.tp.mmelectronics.utils.toAttribute
import fm.tp.mmelectronics.utils.toast
import kotlinx.coroutines.launch

class ProductsListViewModel : ViewModel() {
        /**
         * Starts as an empty list so the failure checks can read value with !! and decide whether
         * anything is on screen.
         */
        private val _products = MutableLiveData<List<Product>>().apply {  value = listOf<Product>()}
        private val _attributeItems = MutableLiveData<List<AttributeGroup>>().apply { value = listOf() }
        val products: LiveData<List<Product>> = _products
        val attributeItems: LiveData<List<AttributeGroup>> = _attributeItems
        // False while the last response signals that no further pages should be requested
        private var loadAgain =  true

        /**
         * Runs onComplete at once, synchronously, without reading categoryId.
         */
        fun cache( categoryId:Int, onComplete: () -> Unit){
                onComplete()
        }
        fun load( categoryId:Int, filter: ProductFilterModel, offset: Int, add: Boolean = false) {
                // loadAgain is shared by all four loaders and set by each response, so a short
                // page stops further pages until a new filter brings a full one.
                if (!loadAgain && add)
                        // Only paging calls are blocked; a call with add false always sends a
                        // request, and its response sets loadAgain again.
                        return
                // Runs on viewModelScope, so a pending request is cancelled when the ViewModel is
                // cleared.
                viewModelScope.launch {
                        try {
                                // Brand and attribute filters are sent as JSON strings built by
                                // the filter model, together with the page offset.
                                val response = serverApi.categoryProducts(language(), categoryId, offset, brands = filter.brandsToJson(), attributes = filter.attributesToJson())
                                // A further page (add) is appended after the products already
                                // held; otherwise the page replaces them.
                                saveProductsResponse(categoryId, response) {
                                        // Paging stops while a response holds fewer than 10
                                        // products.
                                        loadAgain = response.products.size >= 10
                                        // A new list is built each time so observers receive a
                                        // fresh instance. For example, with 10 products held and
                                        // add true, a 7-product page gives 17 products and sets
                                        // loadAgain to false.
                                        val list = ArrayList<Product>()
                                        if (add) list.addAll(_products.value ?: emptyList())
                                        list.addAll(response.products)
                                        _products.value =list}
                        } catch (e: Exception) {
                                // The retry screen appears only when nothing is displayed; a
                                // failed page on top of an existing list is only logged.
                                if (_products.value!!.isEmpty())
                                        mainActivity.showFailContainer {
                                                // The retry omits add, so its result replaces the
                                                // list using the same offset.
                                                load( categoryId,filter, offset)
                                        }

                                log("error "+e.localizedMessage)
                        }
                }

        }

    fun loadBestSellers( filter: ProductFilterModel,
        offset: Int,
        add: Boolean = false
    ) {
        if (!loadAgain && add) return

        viewModelScope.launch {
            try {
                val response =
                    serverApi.bestSellers(
                        language(),
                        filter.brandsToJson(),
                        filter.attributesToJson(),
                        offset = offset
                    )
                    // Best sellers are saved under key -1, separate from any real category id.
                    saveProductsResponse(-1, response) {
                        loadAgain = response.products.size >= 10

                        val list = arrayListOf<Product>()
                        if (add) list.addAll(_products.value ?: emptyList())
                        list.addAll(response.products)
                        _products.value = list}
            } catch (e: Exception) {
                if (_products.value!!.isEmpty())
                mainActivity.showFailContainer{
                    loadBestSellers(filter, offset)
                }
                    log("error "+e.localizedMessage)
            }
        }
    }

    fun loadLastProducts( filter: ProductFilterModel,
                            offset: Int,
                            add: Boolean = false
    ) {
        if (!loadAgain && add) return

        viewModelScope.launch {
            try {
                val response =
                    serverApi.lastProducts(
                        language(),
                        filter.brandsToJson(),
                        filter.attributesToJson(),
                        offset = offset)
                // Only this loader writes the key into the response itself before saving it under
                // -2.
                response.id=-2

                saveProductsResponse(-2,  response) {
                    // Paging stops when a page returns fewer than 10 products.
                    loadAgain = response.products.size >= 10

                    val list = arrayListOf<Product>()
                    if (add) list.addAll(_products.value ?: emptyList())
                    list.addAll(response.products)
                    _products.value = list
                }
            } catch (e: Exception) {
                if (_products.value!!.isEmpty())
                    mainActivity.showFailContainer {
                    loadLastProducts( filter, offset)
                }
                log("error "+e.localizedMessage)
            }
        }
    }

    fun loadDiscountProducts( filter: ProductFilterModel,
    offset: Int,
    add: Boolean = false
) {
// The same paging guard as the other loaders; discounts are saved under key -3.
if (!loadAgain && add) return
viewModelScope.launch {
    try {
        val response = serverApi.discountProducts(
            language(),
        filter.brandsToJson(),
            filter.attributesToJson(),
            offset
        )
            saveProductsResponse(-3,  response) {
            loadAgain = response.products.size >= 10

            val list = arrayListOf<Product>()
            if (add) list.addAll(_products.value ?: emptyList())
            list.addAll(response.products)
            _products.value = list
        }
    } catch (e: Exception) {
        if (_products.value!!.isEmpty())
        mainActivity.showFailContainer {
            loadDiscountProducts( filter, offset)
        }
        log("error "+e.localizedMessage)
    }
}
}

        /**
         * Not affected by loadAgain and does not touch the product list.
         */
        fun loadAttributes(){
                viewModelScope.launch {
                        try {
                                val response = serverApi.filterItems()
                                // Brands come back as their own list and are converted to
                                // attributes so they can sit in a group of the same type as the
                                // server's groups.
                                val list = response.brands.map{ it.toAttribute()}
                                // Id -1 marks the synthetic brands group; its title is read from
                                // string resources through mainActivity.
                                val brandGroup = AttributeGroup(-1, mainActivity.getString(R.string.brands), list)

                                val groups = mutableListOf<AttributeGroup>()
                                groups.add(brandGroup)
                                groups.addAll(response.groups)
                                _attributeItems.value = groups

                        } catch (e: Exception) {
                            // Unlike the product loaders, a failure here only shows a toast,
                            // falling back to a fixed text when the exception has no message.
                            toast(e.message?:"Network error")
                                log("error "+e.localizedMessage)
                        }
                }
        }




}
