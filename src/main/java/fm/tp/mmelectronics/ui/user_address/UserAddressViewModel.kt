/*
 * Keeps a user's address list in LiveData, filled either from a local cache through
 * userAddressResponseCache or from the server through serverApi and saveUserAddress. Both paths
 * and addAddress replace the whole list value, so observers of address always get a new list.
 */
package fm.tp.mmelectronics.ui.user_address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fm.tp.mmelectronics.models.Address
import fm.tp.mmelectronics.utils.mainActivity
import fm.tp.mmelectronics.utils.saveUserAddress
import fm.tp.mmelectronics.utils.serverApi
import fm.tp.mmelectronics.utils.userAddressResponseCache
import kotlinx.coroutines.launch

class UserAddressViewModel : ViewModel() {
    private val _address = MutableLiveData( listOf<Address>() )
    val address: LiveData<List<Address>> = _address

    fun addAddress(address: Address) {
        // The current list is copied before adding, so observers see a new list instance. If the
        // value were ever null, nothing would be added.
        _address.value?.toMutableList()?.apply {
            add(address)
            _address.value = this
        }
    }

    /**
     * The callback's argument may be null. In that case the list keeps its old value, but
     * onComplete still runs and the loader is still hidden.
     */
    fun cache(onComplete: () -> Unit) {
        mainActivity.showLoader()
        userAddressResponseCache {
            it?.let {
                _address.value = it.address
            }
            onComplete()
            mainActivity.hideLoader()
        }
    }

    fun load(userId: Int) {
        viewModelScope.launch {
            try {
                val response = serverApi.userAddress(userId)
                // The requested userId overwrites the response's id before the response is passed
                // to saveUserAddress.
                response.id = userId
                saveUserAddress(response) { _address.value = it.address }
            } catch (e: Exception) {
                // The fail screen appears only when nothing is shown yet, so cached addresses stay
                // visible after a failed refresh. Its retry calls load again with the same userId.
                if (_address.value!!.isEmpty())
                    mainActivity.showFailContainer {
                        load(userId)
                    }
            }
        }
    }
}
