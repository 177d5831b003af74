package fm.tp.mmelectronics.utils

import fm.tp.mmelectronics.models.Favorite
import fm.tp.mmelectronics.models.Product
import fm.tp.mmelectronics.models.User
import fm.tp.mmelectronics.response.AddressResponse
import fm.tp.mmelectronics.response.CartResponse
import fm.tp.mmelectronics.response.CategoriesResponse
import fm.tp.mmelectronics.response.HomeResponse
import fm.tp.mmelectronics.response.ProductsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

const val DATABASE_NAME = "t12"

/**
 * HANDLE USER DATA FROM ROOM
 */

/**
 * Save User data in Room database
 *
 * @param user    User object
 * @param onComplete   Notifies when the saving complete
 */
fun saveUser(user: User, onComplete: (User) -> Unit) {
    // Each call launches in a new scope tied to no lifecycle, and onComplete runs on an IO thread,
    // so callers must switch threads before touching views.
    CoroutineScope(Dispatchers.IO).launch {
        database.userDao().insert(user)
        onComplete(user)
    }
}

/**
 * Load last User data from Room database
 *
 * @param onComplete   Notifies when the loading complete
 */
fun loadUser(onComplete: (User?) -> Unit) {
    // onComplete receives null when no user has been saved.
    CoroutineScope(Dispatchers.IO).launch {
        val user = database.userDao().last()
        onComplete(user)
    }
}

/**
 * Get user cart size by customer id from room cache
 *
 * @param onComplete    Notifies when the check completes
 */
fun cartSize(onComplete: (Int) -> Unit) {
    // Throws if no user is loaded; a user without an id is looked up as customer 0.
    cartResponseCache(user!!.id ?: 0) {
        // A customer with no cached cart counts as an empty cart.
        if (it == null) {
            onComplete(0)
        } else {
            onComplete(it.products.size)
        }
    }
}


/**
 * HANDLE SHOP DATA FROM ROOM CACHE
 */

/**
 * Save home response in Room cache
 *
 * @param homeResponse  Home data
 * @param onComplete Notifies when the saving complete
 */
fun saveHomeResponse(homeResponse: HomeResponse, onComplete: (HomeResponse) -> Unit) {
    // Unlike saveUser and loadUser, this and the other cache helpers run onComplete on the main
    // thread.
    CoroutineScope(Dispatchers.Main).launch {
        database.cacheDao().insert(homeResponse)
        onComplete(homeResponse)
    }
}

/**
 * Save categories in Room cache
 *
 * @param categoriesResponse  Categories data
 * @param onComplete Notifies when the saving complete
 */
fun saveCategoriesResponse(
    categoriesResponse: CategoriesResponse,
    onComplete: (CategoriesResponse) -> Unit
) {
    CoroutineScope(Dispatchers.Main).launch {
        database.cacheDao().insert(categoriesResponse)
        onComplete(categoriesResponse)
    }
}

/**
 * Save products by category in Room cache
 *
 * @param categoryId  Category id
 * @param productsResponse  Products data
 * @param onComplete Notifies when the saving complete
 */
fun saveProductsResponse(
    categoryId: Int,
    productsResponse: ProductsResponse,
    onComplete: (ProductsResponse) -> Unit
) {
    CoroutineScope(Dispatchers.Main).launch {
        // The category id is written onto the response before saving so
        // productsResponseCache(categoryId) finds it with the same id.
        productsResponse.id = categoryId
        database.cacheDao().insert(productsResponse)
        onComplete(productsResponse)
    }
}

/**
 * Save cart response in Room cache
 *
 * @param cartResponse  Cart response
 * @param onComplete Notifies when the saving complete
 */
fun saveCartResponse(cartResponse: CartResponse, onComplete: (CartResponse) -> Unit) {
    CoroutineScope(Dispatchers.Main).launch {
        database.cacheDao().insert(cartResponse)
        onComplete(cartResponse)
    }
}

/**
 * Save user address response in Room cache
 *
 * @param userAddress  User address data
 * @param onComplete Notifies when the saving complete
 */
fun saveUserAddress(userAddress: AddressResponse, onComplete: (AddressResponse) -> Unit) {
    CoroutineScope(Dispatchers.Main).launch {
        database.cacheDao().insert(userAddress)
        onComplete(userAddress)
    }
}


/**
 * LOAD SHOP DATA FROM ROOM CACHE
 */

/**
 * Get home response from Room cache
 *
 * @param onComplete Notifies when the loading complete
 */
fun homeResponseCache(onComplete: (HomeResponse?) -> Unit) {
    // onComplete receives null when nothing has been cached yet; the other cache lookups below
    // behave the same way.
    CoroutineScope(Dispatchers.Main).launch {
        val response = database.cacheDao().lastHomeResponse()
        onComplete(response)
    }
}

/**
 * Get categories response from Room cache
 *
 * @param categoryId   Category id
 * @param onComplete Notifies when the loading complete
 */
fun categoriesResponseCache(categoryId: Int, onComplete: (CategoriesResponse?) -> Unit) {
    CoroutineScope(Dispatchers.Main).launch {
        val response = database.cacheDao().findCategoriesResponseById(categoryId)
        onComplete(response)
    }
}

/**
 * Get product response from Room cache
 *
 * @param categoryId    Category id
 * @param onComplete    Notifies when the loading complete
 */
fun productsResponseCache(categoryId: Int, onComplete: (ProductsResponse?) -> Unit) {
    CoroutineScope(Dispatchers.Main).launch {
        val response = database.cacheDao().findProductsResponseById(categoryId)
        onComplete(response)
    }
}

/**
 * Get cart responses from Room cache
 *
 * @param customerId    User id
 * @param onComplete    Notifies when the loading complete
 */
fun cartResponseCache(customerId: Int, onComplete: (CartResponse?) -> Unit) {
    CoroutineScope(Dispatchers.Main).launch {
        val response = database.cacheDao().findCartByCustomerId(customerId)
        onComplete(response)
    }
}

/**
 * Get user address response from Room cache
 *
 * @param onComplete    Notifies when the loading complete
 */
fun userAddressResponseCache(onComplete: (AddressResponse?) -> Unit) {
    CoroutineScope(Dispatchers.Main).launch {
        val response = database.cacheDao().lastUserAddress()
        onComplete(response)
    }
}

/**
 * Reports true only when a favorite row exists for this product id.
 */
fun isFavorite(productId: Int, onComplete: (Boolean) -> Unit) {
    CoroutineScope(Dispatchers.Main).launch {
        val isFavorite = database.favoriteDao().findFavoriteById(productId) != null
        onComplete(isFavorite)
    }
}

fun favorites(onComplete: (List<Favorite>) -> Unit) {
    CoroutineScope(Dispatchers.Main).launch {
        // A null result becomes an empty list, so onComplete never receives null.
        val favorites = database.favoriteDao().favorites() ?: listOf()
        onComplete(favorites)
    }
}

fun saveFavorite(product: Product, onComplete: () -> Unit) {
    CoroutineScope(Dispatchers.Main).launch {
        // The favorite is stored under the product's id, the same id isFavorite and deleteFavorite
        // look up.
        val favorite = Favorite(product.id, product)
        database.favoriteDao().insert(favorite)
        onComplete()
    }
}

fun deleteFavorite(product: Product, onComplete: () -> Unit) {
    CoroutineScope(Dispatchers.Main).launch {
        val dao = database.favoriteDao()
        val favorite = dao.findFavoriteById(product.id)
        // Removing a product that is not a favorite changes nothing, but onComplete still runs.
        if (favorite != null) {
            dao.delete(favorite)
        }
        onComplete()
    }
}
