/*
 * Holds the favorites as LiveData seeded with an empty list, so the first observer callback gets
 * an empty list rather than null.
 */
package fm.tp.mmelectronics.ui.favorites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fm.tp.mmelectronics.models.Favorite
import fm.tp.mmelectronics.utils.favorites
import kotlinx.coroutines.launch

class FavoritesViewModel : ViewModel() {

    private val _favorites = MutableLiveData<List<Favorite>>().apply { value = listOf() }
    val favorites: LiveData<List<Favorite>> = _favorites

    fun load() {
        viewModelScope.launch {
            // The callback passed to favorites writes whatever list it receives into the LiveData.
            favorites { this@FavoritesViewModel._favorites.value = it }
        }
    }
}
