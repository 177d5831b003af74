/*
 * Exercises the account screens end to end against a local ShopServer seeded from seed.json. It
 * covers logging in a known phone, retrying a login after the server went down, turning an unknown
 * phone into a registration, and the settings entries for favorites, contact and language. The
 * private helpers open login from the settings tab, submit a phone, and read the user back from
 * Room. The view helpers reach views through the running activity, so each test launches first,
 * directly or through openLogin.
 */
package fm.tp.mmelectronics

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.view.View
import android.widget.EditText
import fm.tp.mmelectronics.ui.auth.LoginFragment
import fm.tp.mmelectronics.ui.auth.RegistrationFragment
import fm.tp.mmelectronics.ui.favorites.FavoritesFragment
import fm.tp.mmelectronics.ui.home.HomeFragment
import fm.tp.mmelectronics.ui.settings.SettingsFragment
import fm.tp.mmelectronics.utils.loadUser
import fm.tp.mmelectronics.utils.user
import fm.tp.mmelectronics.models.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import shop.ShopServer
import java.nio.file.Paths
import java.time.Duration
import java.util.Locale

class AccountTest : CustomerShopTest() {
    private fun openLogin() {
        launch()
        tab(R.id.nav_settings)
        click(view(R.id.settings_login))
        assertTrue(fragment() is LoginFragment)
    }

    private fun logIn(phone: String) {
        view<EditText>(R.id.phone_edit_text).setText(phone)
        click(view(R.id.login_button))
    }

    /**
     * loadUser answers through a callback, so the flag lets waitUntil wait until Room has replied;
     * the result stays null when no user is stored.
     */
    private fun storedUser(): User? {
        var stored: User? = null
        var done = false
        loadUser { stored = it; done = true }
        waitUntil("Room answers") { done }
        return stored
    }

    @Test
    fun loginStoresAKnownCustomerAndCloses() {
        openLogin()
        // The login screen hides the bottom bar; the bar must show again once login has closed.
        assertEquals(View.GONE, view<View>(R.id.app_bottom_bar).visibility)
        logIn("99361234567")
        waitUntil("login closed") { fragment() is SettingsFragment }
        // The loader fades out and stays gone, leaving the screen free to touch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, view<View>(R.id.progress_bar).visibility)
        assertEquals(1, user!!.id)
        // The seed's known customer has id 1 and cart 1, so Room must hold both values after
        // login.
        assertEquals(listOf(1, 1), storedUser()!!.let { listOf(it.id, it.userCart) })
        assertEquals(View.VISIBLE, view<View>(R.id.app_bottom_bar).visibility)
        assertEquals(View.GONE, view<View>(R.id.settings_login).visibility)
        // Navigation knows the login screen is gone: back leads home.
        back()
        assertTrue(fragment() is HomeFragment)
    }

    @Test
    fun loginOffersRetryWhileTheServerIsDown() {
        openLogin()
        // The port is kept so the restarted server answers at the same address the app is already
        // pointed at.
        val port = server.port()
        server.stop()
        logIn("99361234567")
        waitUntil("the fail panel") { view<View>(R.id.fail_container).isShown }
        server = ShopServer.start(port, Paths.get("stubs/shop-server/seed.json"))
        // The retry button repeats the failed login, this time against the restarted server.
        click(view(R.id.try_again_button))
        waitUntil("login closed") { fragment() is SettingsFragment }
        assertEquals(1, user!!.id)
    }

    @Test
    fun unknownPhoneLeadsToRegistrationWhichNeedsAllFields() {
        openLogin()
        // This phone matches no customer in the seed, so login ends in a dialog offering
        // registration.
        logIn("993650000001")
        waitUntil("the registration offer") { org.robolectric.shadows.ShadowDialog.getLatestDialog() != null }
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue(fragment() is RegistrationFragment)
        fun register(first: String, last: String, phone: String) {
            view<EditText>(R.id.first_name_box).setText(first)
            view<EditText>(R.id.last_name_box).setText(last)
            view<EditText>(R.id.phone_number_box).setText(phone)
            click(view(R.id.registration_button))
        }
        // Each of the first three attempts misses something: an empty first name, an empty last
        // name, or a phone one digit shorter than the others. After all three the registration
        // form must still be open.
        register("", "Amanow", "993650000002")
        register("Aman", "", "993650000003")
        register("Aman", "Amanow", "99365000004")
        assertTrue(fragment() is RegistrationFragment)
        // Registering with the phone that failed login creates the customer and logs in, closing
        // back to settings.
        register("Aman", "Amanow", "993650000001")
        waitUntil("registration and login closed") { fragment() is SettingsFragment }
        assertEquals("Aman", user!!.firstname)
        assertEquals(user!!.id, storedUser()!!.id)
        back()
        assertTrue(fragment() is HomeFragment)
        // Only the complete form reached the server.
        assertTrue(ask("login.php?email=993650000001@gmail.com").contains("Aman"))
        for (phone in listOf("993650000002", "993650000003", "99365000004"))
            // The server looks customers up by an email built from the phone, so none of the
            // rejected phones may answer with a customer.
            assertFalse(ask("login.php?email=$phone@gmail.com").contains("customer"))
    }

    @Test
    fun settingsOffersFavoritesContactAndLanguage() {
        launch()
        tab(R.id.nav_settings)
        click(view(R.id.settings_favorites))
        assertTrue(fragment() is FavoritesFragment)
        tab(R.id.nav_settings)
        // No mail app: the tap does nothing; with one it gets the e-mail.
        click(view(R.id.settings_contact_us))
        assertNull(shadowOf(activity).nextStartedActivity)
        // Registering a handler for ACTION_SEND of any type makes the same tap start the mail
        // intent.
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("*/*"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail"; name = "mail.Compose" } })
        click(view(R.id.settings_contact_us))
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals(listOf("support@shop.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())

        click(view(R.id.settings_language))
        // Choosing item 1 of the language dialog stores 3 under language and restarts
        // MainActivity, so the old activity is finishing.
        dialog().listView.performItemClick(null, 1, 1)
        assertEquals(3, activity.getSharedPreferences("mm_electronics", Context.MODE_PRIVATE).getInt("language", 0))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        // The fresh launch applies the stored language: the default locale and the resource
        // configuration both report tk, and the catalog text shows in that language.
        launch()
        assertEquals("tk", Locale.getDefault().language)
        assertEquals("tk", activity.resources.configuration.locales[0].language)
        waitForText("smartfony")
    }
}
