/*
 * Holds the child categories of one category id and publishes them as LiveData. cache takes a
 * response from categoriesResponseCache with the loader shown, while load fetches from serverApi
 * in viewModelScope. Both set the requested id on the response, pass it to saveCategoriesResponse,
 * and publish its categories only inside that call's callback.
 */
package fm.tp.mmelectronics.ui.category_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fm.tp.mmelectronics.models.Category
import fm.tp.mmelectronics.utils.categoriesResponseCache
import fm.tp.mmelectronics.utils.mainActivity
import fm.tp.mmelectronics.utils.serverApi
import fm.tp.mmelectronics.utils.language
import fm.tp.mmelectronics.utils.log
import fm.tp.mmelectronics.utils.saveCategoriesResponse
import kotlinx.coroutines.launch

class CategoryListViewModel : ViewModel() {

    /**
     * Starts as a non-null empty list, so the `!!` in load's catch cannot throw, and an empty
     * value means nothing has been shown yet.
     */
    private val _categories = MutableLiveData<List<Category>>().apply { value = emptyList() }

    val categories: LiveData<List<Category>> = _categories

    fun cache(categoryId: Int, onComplete: () -> Unit) {
        mainActivity.showLoader()
        categoriesResponseCache(categoryId) { response ->
            mainActivity.hideLoader()

            if (response != null) {
                // The callback's response carries the requested id into saveCategoriesResponse,
                // for both cache and load.
                response.id = categoryId
                saveCategoriesResponse(response) {
                    _categories.value = response.categories
                }
            }
            // Runs whether or not a response arrived, so the caller continues even when nothing
            // was published.
            onComplete()
        }
    }

    fun load(categoryId: Int) {
        viewModelScope.launch {
            try {
                val response = serverApi.categories(language(), categoryId)
                response.id = categoryId
                saveCategoriesResponse(response) {
                    _categories.value = response.categories
                }
            } catch (e: Exception) {
                // Only offer a retry when nothing has been shown yet
                if (categories.value!!.isEmpty()) {
                    // The retry calls load again with the same categoryId.
                    mainActivity.showFailContainer { load(categoryId) }
                }
                log("error ${e.localizedMessage}")
            }
        }
    }
}
