/*
 * Holds app-wide state and helpers: the server URLs, the globals set up by initFields, navigation
 * shortcuts, a guest-or-login dialog, price totals and image URL builders. initFields must run
 * before mainActivity, serverApi or database is read, and toast and the view models depend on
 * those too.
 */
package fm.tp.mmelectronics.utils

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import fm.tp.mmelectronics.MainActivity
import fm.tp.mmelectronics.R
import fm.tp.mmelectronics.ServerApi
import fm.tp.mmelectronics.models.Attribute
import fm.tp.mmelectronics.models.Banner
import fm.tp.mmelectronics.models.Brand
import fm.tp.mmelectronics.models.Image
import fm.tp.mmelectronics.models.Order
import fm.tp.mmelectronics.models.Product
import fm.tp.mmelectronics.models.ProductFilterModel
import fm.tp.mmelectronics.models.User
import fm.tp.mmelectronics.room.AppDatabase

const val BASE_URL = "https://shop.example/api/"
const val BANNER_URL = "https://shop.example/upload/"
const val BRAND_URL = "https://shop.example/img/m"
const val PRODUCTS_URL = "https://shop.example/img/p"

/**
 * These are lateinit, so reading any of them before initFields assigns it throws
 * UninitializedPropertyAccessException.
 */
lateinit var mainActivity: MainActivity
lateinit var serverApi: ServerApi
lateinit var database: AppDatabase
var productFilterModel: MutableLiveData<ProductFilterModel>? = null
var user: User? = null

/**
 * The fragment in fragment_container must be a NavHostFragment. Otherwise the cast throws, and it
 * throws also when no fragment is found. Calls that pass no options use the shared enter, exit and
 * pop animations.
 */
fun MainActivity.navigateTo(fragmentId: Int, args: Bundle? = null, options: NavOptions = navOptions) {
    val navController: NavController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
    navController.navigate(fragmentId, args, options)
}

fun MainActivity.popBackStack() {
    val navController: NavController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
    navController.popBackStack()
}

/**
 * The getter builds a new NavOptions on every access.
 */
val navOptions: NavOptions
    get() = NavOptions.Builder()
        .setEnterAnim(R.anim.nav_default_enter_anim)
        .setExitAnim(R.anim.nav_default_exit_anim)
        .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
        .setPopExitAnim(R.anim.nav_default_pop_exit_anim)
        .build()

fun MainActivity.initFields() {
    mainActivity = this
    serverApi = serverApi()
    database = Room.databaseBuilder(this, AppDatabase::class.java, DATABASE_NAME) .build()
    // user stays null until loadUser delivers its result to this callback.
    loadUser {
        fm.tp.mmelectronics.utils.user = it
    }
}

fun MainActivity.composeEmail(
    address: String = "support@shop.example",
    subject: String = "Письмо с приложения") {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "*/*"
        putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
        putExtra(Intent.EXTRA_SUBJECT, subject)
    }

    // The intent starts only if some app can handle it; otherwise the call does nothing.
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    }
}

/**
 * onComplete gets 1 for guest and 2 for login. If the dialog is dismissed any other way, it is
 * never called.
 */
fun MainActivity.continuedAsGuest(onComplete: (Int) -> Unit) {
    MaterialAlertDialogBuilder(this)
        .setTitle(getString(R.string.login))
        .setPositiveButton(getString(R.string.continue_as_guest)) { dialog, _ ->
            dialog.dismiss()
            onComplete(1)
        }
        .setNeutralButton(getString(R.string.auth)) { dialog, _ ->
            dialog.dismiss()
            onComplete(2)
        }
        .show()
}

/**
 * Sums price times quantity; an empty list gives 0f. For example, price 10.5 with quantity 2, plus
 * price 3 with quantity 1, gives 24.0.
 */
fun totalPrice(products: List<Product>): Float {
    var total = 0f
    for (product in products) total += product.price * product.quantity
    return total
}

fun language() = getFromSP(LANGUAGE_KEY, 2)

fun toast(message: String) = Toast.makeText(mainActivity, message, Toast.LENGTH_LONG).show()

/**
 * When message is null, the fallback interpolates that null, so the text logged is "error message
 * null".
 */
fun log(message: String?) = Log.e(
    "ShopApp",
    message ?: "error message $message"
)

fun Banner.url() = "${BANNER_URL}$image"

// Product images are stored in nested folders, one per digit of the image id.
fun Product.cover() =
    "${PRODUCTS_URL}/${image.toString().map { "${it}/" }.joinToString("")}$image-medium_default.jpg"

/**
 * Uses the same one-folder-per-digit path as Product.cover but without the size suffix. For
 * example, cover 123 gives PRODUCTS_URL followed by /1/2/3/123.jpg.
 */
fun Order.cover() =
    "${PRODUCTS_URL}/${cover.toString().map { "${it}/" }.joinToString("")}$cover.jpg"

/**
 * Brand images are flat, named only by id, for example id 7 gives BRAND_URL followed by /7.jpg.
 */
fun Brand.cover() = "${BRAND_URL}/$id.jpg"

fun Brand.toAttribute() = Attribute(id, name)

/**
 * Builds the same digit-per-folder path from the image id.
 */
fun Image.url() =
    "${PRODUCTS_URL}/${id.toString().map { "$it/" }.joinToString("")}$id.jpg"

fun ImageView.loadImage(url: String) {
    Glide.with(this).load(url).into(this)
}
