/*
 * Hosts the navigation host and bottom bar and offers helpers for screens to call: a cart badge, a
 * fading loader, a retry panel and bottom-bar visibility. onCreate runs in a set order:
 * preferences first, then the stored language is applied to resources, then the layout is
 * inflated, so views are built in that locale. Only after that is the bottom bar wired to the
 * NavController. The helpers all use viewBinding, which is assigned only in onCreate, so they must
 * not be called before it.
 */
package fm.tp.mmelectronics

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import fm.tp.mmelectronics.databinding.ActivityMainBinding
import fm.tp.mmelectronics.ui.objects.AppAnimatorListener
import fm.tp.mmelectronics.utils.LANGUAGE_KEY
import fm.tp.mmelectronics.utils.getFromSP
import fm.tp.mmelectronics.utils.initFields
import fm.tp.mmelectronics.utils.initSharedPreferences
import fm.tp.mmelectronics.utils.navigateTo
import java.util.Locale

class MainActivity : AppCompatActivity() {
    private lateinit var viewBinding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before setLanguage, which reads the stored language through getFromSP.
        initSharedPreferences()

        setLanguage()
        initFields()

        window.statusBarColor = resources.getColor(R.color.white)

        viewBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.navController

        viewBinding.appBottomBar.setupWithNavController(navController)
        // This listener replaces the selection handling that setupWithNavController installed, so
        // every tap goes through navigateTo; returning true keeps the tapped item shown as
        // selected.
        viewBinding.appBottomBar.setOnNavigationItemSelectedListener {
            this@MainActivity.navigateTo(it.itemId, null)
            true
        }
    }

    override fun onNavigateUp(): Boolean {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.navController
        // Returns false when the back stack has nothing left to pop.
        return navController.popBackStack()
    }

    private fun setLanguage() {
        // Stored language 2 means Russian, anything else Turkmen
        val lang = if (getFromSP(LANGUAGE_KEY, 2) == 2) "ru" else "tk"
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val config = Configuration()
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    fun updateBadge(number: Int) {
        // Zero or negative counts remove the badge instead of showing 0, e.g. updateBadge(3) shows
        // 3 while updateBadge(0) hides it.
        if (number <= 0) {
            viewBinding.appBottomBar.removeBadge(R.id.nav_cart)
        } else {
            viewBinding.appBottomBar.getOrCreateBadge(R.id.nav_cart).number = number
        }
    }

    fun showLoader() {
        viewBinding.progressBar.visibility = View.VISIBLE
        // Clearing the listener drops the one hideLoader set, so its GONE action does not run at
        // the end of this fade-in.
        viewBinding.progressBar.animate().alphaBy(0F).alpha(1F).setListener(null).start()
    }

    fun hideLoader() {
        // The bar goes GONE only once the fade-out ends, so it stays visible while it fades.
        viewBinding.progressBar.animate().alphaBy(1F).alpha(0F).setListener(AppAnimatorListener {
            viewBinding.progressBar.visibility = View.GONE
        }).start()
    }

    fun showFailContainer(onTryAgain: () -> Unit) {
        viewBinding.failContainer.visibility = View.VISIBLE
        // Each call replaces both click listeners, so only the latest onTryAgain runs. The panel
        // is hidden before the callback, so the callback may show it again.
        viewBinding.tryAgainButton.setOnClickListener {
            viewBinding.failContainer.visibility = View.GONE
            onTryAgain()
        }
        viewBinding.failContainerClose.setOnClickListener {
            viewBinding.failContainer.visibility = View.GONE
        }
    }

    fun hideBottomBar() {
        viewBinding.appBottomBar.visibility = View.GONE
    }

    fun showBottomBar() {
        viewBinding.appBottomBar.visibility = View.VISIBLE
    }
}
