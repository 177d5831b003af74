/*
 * Checks the first screen after launch: the navigation host shows HomeFragment, and the bottom bar
 * holds exactly four entries (home, catalog, cart, settings) in that order.
 */
package fm.tp.mmelectronics

import com.google.android.material.bottomnavigation.BottomNavigationView
import fm.tp.mmelectronics.ui.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MainActivityTest : ShopTest() {
    @Test
    fun startsOnHomeWithTheBottomBar() {
        launch()
        assertTrue(fragment() is HomeFragment)
        val menu = view<BottomNavigationView>(R.id.app_bottom_bar).menu
        assertEquals(listOf(R.id.nav_home, R.id.nav_catalog, R.id.nav_cart, R.id.nav_settings),
            (0 until menu.size()).map { menu.getItem(it).itemId })
    }
}
