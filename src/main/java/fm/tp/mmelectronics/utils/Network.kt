/*
 * Builds a Retrofit client for ServerApi and wraps its cart, order and address calls as
 * MainActivity extensions that run in the activity's lifecycleScope. Each wrapper reads the shop
 * user held in this package, sends the request and passes a result to the caller's onComplete.
 * Cart update, trash and order failures show a toast, while add-to-cart and address failures show
 * a fail container whose retry reruns the same call with the same arguments. Most wrappers bracket
 * the request with showLoader and hideLoader.
 */
package fm.tp.mmelectronics.utils

import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import fm.tp.mmelectronics.MainActivity
import fm.tp.mmelectronics.R
import fm.tp.mmelectronics.ServerApi
import fm.tp.mmelectronics.models.Address
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// In these MainActivity extensions a bare `user` would be the activity's own user handle under
// Robolectric's android-all, so the shop user is named in full.

fun serverApi(): ServerApi {
    // Only fields marked with @Expose are serialized or deserialized; unannotated model fields are
    // ignored both ways.
    val gson = GsonBuilder()
        .excludeFieldsWithoutExposeAnnotation()
        .create()

    // The base URL is read from shared preferences under BASE_URL_KEY, with BASE_URL used when the
    // read gives null. A new client is built on every call, so a stored override applies from the
    // next call.
    return Retrofit.Builder()
        .baseUrl(getFromSP(BASE_URL_KEY, BASE_URL) ?: BASE_URL)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(ServerApi::class.java)
}

fun MainActivity.productUpdate(productId: Int, quantity: Int, onComplete: (Int) -> Unit = {}) {
    lifecycleScope.launch {
        try {
            val response =
                serverApi.cartProductUpdate(fm.tp.mmelectronics.utils.user!!.userCart, productId, quantity)
            // onComplete receives the code field of the returned response.
            onComplete(response.code)
        } catch (e: Exception) {
            toast(getString(R.string.network_error_message))
            log(e.localizedMessage ?: "error")
        }
    }
}

fun MainActivity.productTrash(
    productId: Int,
    productAttributeId: Int,
    onComplete: (Int) -> Unit = {}
) {
    // The loader is hidden after the try/catch, so it goes away on both success and failure.
    mainActivity.showLoader()
    lifecycleScope.launch {
        try {
            val response = serverApi.cartProductTrash(
                fm.tp.mmelectronics.utils.user!!.userCart,
                productId,
                productAttributeId
            )
            onComplete(response.code)
        } catch (e: Exception) {
            toast(getString(R.string.network_error_message))
            log(e.localizedMessage ?: "error")
        }
        mainActivity.hideLoader()
    }
}

fun MainActivity.orderCreate(
    addressId: Int,
    paymentMethod: String,
    price: Float,
    onComplete: (Int) -> Unit
) {
    lifecycleScope.launch {
        mainActivity.showLoader()
        try {
            val response = serverApi.orderCreate(
                fm.tp.mmelectronics.utils.user!!.id ?: 0,
                fm.tp.mmelectronics.utils.user!!.userCart,
                addressId,
                paymentMethod,
                price
            )
            // Unlike the cart wrappers, onComplete gets the response's cartId rather than a status
            // code.
            onComplete(response.cartId)
        } catch (e: Exception) {
            toast(mainActivity.getString(R.string.network_error_message))
            log(e.message ?: "error")
        }
        mainActivity.hideLoader()
    }
}

fun MainActivity.productAddToCart(
    productId: Int,
    quantity: Int,
    attributes: List<Int>,
    onComplete: () -> Unit
) {
    lifecycleScope.launch {
        mainActivity.showLoader()
        try {
            val response = serverApi.productAddToCart(
                fm.tp.mmelectronics.utils.user?.id ?: 0,
                productId,
                quantity,
                Gson().toJson(attributes)
            )
            // When a customer comes back, saveUser's callback replaces the shared user, so later
            // calls use its userCart.
            response.customer?.let { customer ->
                saveUser(customer) { fm.tp.mmelectronics.utils.user = it }
            }
            onComplete()
        } catch (e: Exception) {
            // Each retry launches a new coroutine with its own loader.
            mainActivity.showFailContainer {
                productAddToCart(productId, quantity, attributes, onComplete)
            }
            log(e.message)
        }
        mainActivity.hideLoader()
    }
}

fun MainActivity.userAddressCreate(
    phone: String,
    address: String,
    city: String = "Ashgabat",
    onComplete: (Address) -> Unit
) {
    lifecycleScope.launch {
        mainActivity.showLoader()
        try {
            val response = serverApi.userAddressCreate(
                fm.tp.mmelectronics.utils.user!!.id ?: 0,
                address,
                phone1 = phone,
                city = city
            )
            // With no address in the response, onComplete is skipped and no error is shown.
            response.address?.let { address ->
                onComplete(address)
            }
        } catch (e: Exception) {
            mainActivity.showFailContainer {
                userAddressCreate(phone, address, city, onComplete)
            }
            log(e.message ?: "error")
        }
        mainActivity.hideLoader()
    }
}

fun MainActivity.userAddressTrash(
    addressId: Int,
    onComplete: () -> Unit
) {
    lifecycleScope.launch {
        mainActivity.showLoader()
        try {
            // The response is ignored, so any call that returns without throwing counts as
            // success.
            serverApi.userAddressTrash(addressId)
            onComplete()
        } catch (e: Exception) {
            mainActivity.showFailContainer {
                userAddressTrash(addressId, onComplete)
            }
            log(e.message ?: "error")
        }
        mainActivity.hideLoader()
    }
}
