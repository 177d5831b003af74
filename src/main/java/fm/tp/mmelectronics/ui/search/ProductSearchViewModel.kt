/*
 * Runs keyword searches against the server API in the view model's coroutine scope and publishes
 * the returned products through read-only LiveData. A failed request shows the activity's failure
 * container, whose retry repeats the same search, and logs the error message.
 */
package fm.tp.mmelectronics.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fm.tp.mmelectronics.models.Product
import fm.tp.mmelectronics.utils.log
import fm.tp.mmelectronics.utils.mainActivity
import fm.tp.mmelectronics.utils.serverApi
import kotlinx.coroutines.launch

class ProductSearchViewModel : ViewModel() {

    private val _products = MutableLiveData<List<Product>>()
    val products: LiveData<List<Product>> = _products

    fun load(keyword: String) {
        viewModelScope.launch {
            try {
                serverApi.productSearch(keyword).also {
                    _products.value = it.products
                }
            } catch (e: Exception) {
                mainActivity.showFailContainer {
                    load(keyword)
                }
                log(e.message)
            }
        }
    }

    init {
        // Starts with an empty list so observers receive a value before any search completes.
        _products.value = emptyList()
    }
}
