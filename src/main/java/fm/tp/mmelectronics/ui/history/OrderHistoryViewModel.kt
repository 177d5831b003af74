/*
 * Fetches the current user's orders from the server in viewModelScope and publishes them as
 * LiveData, with the main activity's loader shown around the request.
 */
package fm.tp.mmelectronics.ui.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fm.tp.mmelectronics.models.Order
import fm.tp.mmelectronics.utils.log
import fm.tp.mmelectronics.utils.mainActivity
import fm.tp.mmelectronics.utils.serverApi
import fm.tp.mmelectronics.utils.user
import kotlinx.coroutines.launch

class OrderHistoryViewModel : ViewModel() {

    private val _orders = MutableLiveData<List<Order>>().apply { value = listOf() }
    val orders: LiveData<List<Order>> = _orders

    fun load() {
        mainActivity.showLoader()
        viewModelScope.launch {
            try {
                // A null user throws here, inside the try, so it takes the failure path; a null id
                // is sent as 0.
                val response = serverApi.getMyOrders(userId = user!!.id ?: 0)
                _orders.value = response.orders
            } catch (e: Exception) {
                // The retry action re-runs load(), which shows the loader again.
                mainActivity.showFailContainer { load() }
                log(e.message ?: "")
            }
            mainActivity.hideLoader()
        }
    }
}
