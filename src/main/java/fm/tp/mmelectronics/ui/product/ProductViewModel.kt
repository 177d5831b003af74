/*
 * Holds the product screen's state as LiveData and fetches the product details from the server
 * API. setProduct supplies a product for immediate display. load then replaces it and the image,
 * attribute group and feature lists with the server response, showing the activity's loader while
 * the request runs.
 */
package fm.tp.mmelectronics.ui.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fm.tp.mmelectronics.models.AttributeGroup
import fm.tp.mmelectronics.models.Feature
import fm.tp.mmelectronics.models.Image
import fm.tp.mmelectronics.models.Product
import fm.tp.mmelectronics.utils.log
import fm.tp.mmelectronics.utils.mainActivity
import fm.tp.mmelectronics.utils.serverApi
import kotlinx.coroutines.launch

class ProductViewModel : ViewModel() {
    private val _product = MutableLiveData<Product>()
    /**
     * The lists start empty, so observers first receive an empty list, and the non-null reads in
     * load's failure branch never see null.
     */
    private val _images = MutableLiveData<List<Image>>().apply { value = emptyList() }
    private val _attributeGroups = MutableLiveData<List<AttributeGroup>>().apply { value = emptyList() }
    private val _features = MutableLiveData<List<Feature>>().apply { value = emptyList() }

    val product : LiveData<Product> = _product
    val images : LiveData<List<Image>> = _images
    val attributeGroups : LiveData<List<AttributeGroup>> = _attributeGroups
    val features : LiveData<List<Feature>> = _features

    fun setProduct(product: Product) {
        _product.value = product
    }

    fun load(productId: Int) {
        mainActivity.showLoader()
        // viewModelScope cancels this work when the view model is cleared and runs on the main
        // thread, so setting value directly is valid.
        viewModelScope.launch {
            try {
                val productDetails = serverApi.productDetails(productId)
                _product.value = productDetails.product
                _images.value = productDetails.images
                _attributeGroups.value = productDetails.attributeGroups
                _features.value = productDetails.features

            } catch (ex: Exception) {
                // A retry screen is offered only while attribute groups or features are still
                // empty; if an earlier load filled both, a later failure is only logged. The retry
                // callback calls load again, which shows the loader again.
                if (_attributeGroups.value!!.isEmpty() || _features.value!!.isEmpty()) {
                    mainActivity.showFailContainer {
                        load(productId)
                    }
                }
                log(ex.localizedMessage ?: "")
            }
            // Reached after both success and a caught exception, so the loader is hidden either
            // way.
            mainActivity.hideLoader()
        }
    }
}
