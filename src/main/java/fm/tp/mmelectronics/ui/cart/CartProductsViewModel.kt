/*
 * Holds the cart's product list as observable data and fills it from two sources. cache reads a
 * locally stored cart response while the loader is shown, then hides the loader and runs the
 * callback. load fetches the cart from the server, stores its cart id on the user and saves the
 * response before publishing its products.
 */
package fm.tp.mmelectronics.ui.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fm.tp.mmelectronics.models.Product
import fm.tp.mmelectronics.utils.cartResponseCache
import fm.tp.mmelectronics.utils.log
import fm.tp.mmelectronics.utils.mainActivity
import fm.tp.mmelectronics.utils.saveCartResponse
import fm.tp.mmelectronics.utils.serverApi
import fm.tp.mmelectronics.utils.user
import kotlinx.coroutines.launch

class CartProductsViewModel : ViewModel() {
    private val _products: MutableLiveData<List<Product>> = MutableLiveData()
    val products: LiveData<List<Product>> = _products

    init {
        // Starting with an empty list lets the error branch in load use `!!` and test for
        // emptiness.
        _products.value = listOf()
    }

    fun cache(userId: Int, onComplete: () -> Unit) {
        mainActivity.showLoader()

        cartResponseCache(userId) { cartResponse ->
            cartResponse?.let {
                _products.value = it.products
            }

            mainActivity.hideLoader()

            onComplete()
        }
    }

    fun load(userId: Int) {
        viewModelScope.launch {
            try {
                val cartResponse = serverApi.userCart(userId)
                user?.userCart = cartResponse.cartId
                // The response is tagged with the requested userId before it is saved.
                cartResponse.userId = userId
                saveCartResponse(cartResponse) {
                    _products.value = cartResponse.products
                }
            } catch (e: Exception) {
                // The retry screen appears only when nothing is on display; if products are
                // already shown, the failure is just logged.
                when(_products.value!!.isEmpty()) {
                    true -> mainActivity.showFailContainer { load(userId) }
                    else -> {}
                }
                log("error ${e.localizedMessage}")
            }
        }
    }
}
