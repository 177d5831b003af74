/*
 * Keeps one app-wide SharedPreferences file and wraps string and int reads, writes and removals on
 * it. initSharedPreferences must run on an Activity before any other function here is called, or
 * reading the lateinit property throws.
 */
package fm.tp.mmelectronics.utils

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

lateinit var sharedPreferences: SharedPreferences
const val LANGUAGE_KEY = "language"
// Points the app at another shop server; without it BASE_URL is used.
const val BASE_URL_KEY = "base_url"

fun getFromSP(key: String, data: String? = null): String? {
    return sharedPreferences.getString(key, data)
}

fun getFromSP(key: String, data: Int = 0): Int {
    return sharedPreferences.getInt(key, data)
}

/**
 * The write uses apply, which updates the in-memory value at once and saves it to disk in the
 * background.
 */
fun setToSP(key : String, data : String?) {

    val edit = sharedPreferences.edit()

    if (edit != null) {
        edit.putString(key, data)
        edit.apply()
    }
}

fun setToSP(key : String, data : Int) {

    val edit = sharedPreferences.edit()

    if (edit != null) {
        edit.putInt(key, data)
        edit.apply()
    }
}

fun removeFromSP(key: String) {

    val edit = sharedPreferences.edit()

    if (edit != null) {
        edit.remove(key)
        edit.apply()
    }
}

fun Activity.initSharedPreferences() {
    sharedPreferences = getSharedPreferences("mm_electronics", Context.MODE_PRIVATE)
}
