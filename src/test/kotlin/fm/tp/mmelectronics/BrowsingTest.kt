/*
 * Drives browsing through the running app on a phone-sized screen. It covers the catalog tree and
 * its name filter, a product list with paging, its layout toggle and filter drawer, search, the
 * product page adding to the cart, and the image zoom. Each test launches, reaches a screen by
 * taps, and waits with waitUntil for the server's answers before asserting. The expected names,
 * counts and prices are those the shop server's seed holds.
 */
package fm.tp.mmelectronics

import android.view.Gravity
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.skydoves.expandablelayout.ExpandableLayout
import fm.tp.mmelectronics.ui.category_list.CategoryListFragment
import fm.tp.mmelectronics.ui.home.HomeFragment
import fm.tp.mmelectronics.ui.product.ProductFragment
import fm.tp.mmelectronics.ui.product.ZoomableFragment
import fm.tp.mmelectronics.ui.products_list.ProductsListFragment
import fm.tp.mmelectronics.ui.search.ProductSearchFragment
import fm.tp.mmelectronics.utils.database
import fm.tp.mmelectronics.utils.serverApi
import fm.tp.mmelectronics.utils.user
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

// A phone-sized screen, where a whole product card fits in a list (the lists page once their last card is fully shown).
@Config(qualifiers = "w411dp-h891dp")
class BrowsingTest : ShopTest() {
    /**
     * The first shown text of each row is taken as its name; by default these are the catalog's
     * category rows.
     */
    private fun names(id: Int = R.id.category_recycler) = rows(view(id)).map { shownTexts(it)[0] }

    /**
     * Waits until the catalog shows exactly these names in this order, so a list still holding the
     * previous level does not match.
     */
    private fun catalog(vararg expected: String) =
        waitUntil("the categories ${expected.toList()}") { fragment() is CategoryListFragment && names() == expected.toList() }

    @Test
    fun catalogOpensChildrenAndLeaves() {
        launch()
        tab(R.id.nav_catalog)
        catalog("Телефоны", "Компьютеры", "Аксессуары", "Телевизоры")
        // The root level hides the category toolbar; a child level shows its parent's name there.
        assertEquals(View.GONE, view<View>(R.id.category_toolbar).visibility)

        click(rowWith(R.id.category_recycler, "Телефоны"))
        catalog("Смартфоны", "Кнопочные телефоны")
        assertEquals("Телефоны", view<TextView>(R.id.category_name).text.toString())
        // The toolbar back returns to the root level within the same screen, so a single device
        // back then leaves the catalog for home.
        click(view(R.id.category_back))
        catalog("Телефоны", "Компьютеры", "Аксессуары", "Телевизоры")
        back()
        waitUntil("home after one back") { fragment() is HomeFragment }

        tab(R.id.nav_catalog)
        catalog("Телефоны", "Компьютеры", "Аксессуары", "Телевизоры")
        click(rowWith(R.id.category_recycler, "Телевизоры"))
        // A category without children opens the product list instead of another level; Телевизоры
        // holds one product.
        waitUntil("the TV list") { fragment() is ProductsListFragment && (view<RecyclerView>(R.id.products_recycler).adapter?.itemCount ?: 0) == 1 }
        assertEquals("Телевизоры", view<TextView>(R.id.category_name).text.toString())

        // Categories are cached per parent: with the server down the visited ones still show.
        server.stop()
        // Switching tabs rebuilds the catalog, which now has to come from the per-parent cache.
        tab(R.id.nav_home)
        tab(R.id.nav_catalog)
        catalog("Телефоны", "Компьютеры", "Аксессуары", "Телевизоры")
        click(rowWith(R.id.category_recycler, "Телефоны"))
        catalog("Смартфоны", "Кнопочные телефоны")
    }

    @Test
    fun categoryNameFilterIgnoresCaseAndKeepsOnlyMatches() {
        launch()
        tab(R.id.nav_catalog)
        catalog("Телефоны", "Компьютеры", "Аксессуары", "Телевизоры")
        val box = view<TextView>(R.id.categories_list_search_box)
        // Uppercase ТЕЛЕ still finds two names, ры matches inside three, чехлы matches none, and
        // an empty box brings back the full list in its first order.
        for ((keyword, expected) in listOf("ТЕЛЕ" to listOf("Телефоны", "Телевизоры"), "ры" to listOf("Компьютеры", "Аксессуары", "Телевизоры"),
            "чехлы" to listOf(), "" to listOf("Телефоны", "Компьютеры", "Аксессуары", "Телевизоры"))) {
            box.text = keyword
            assertEquals(keyword, expected, names())
        }
    }

    @Test
    fun productListPagesTogglesAndFilters() {
        launch()
        val rowsList = view<RecyclerView>(R.id.home_recycler_view)
        waitUntil("home") { (rowsList.adapter?.itemCount ?: 0) > 0 }
        click(rowWith(rowsList, "Хиты продаж").findViewById(R.id.category_show_all))
        val list = view<RecyclerView>(R.id.products_recycler)
        val count = view<TextView>(R.id.products_items_count)
        // The best sellers list loads 10 products as its first page, and the counter shows the
        // loaded number.
        waitUntil("the first page") { list.adapter?.itemCount == 10 }
        assertEquals("Хиты продаж", view<TextView>(R.id.category_name).text.toString())
        assertEquals("10 товаров", count.text.toString())
        waitUntil("laid out") { list.height > 0 }
        // Dragging far past the end shows the last card in full, which asks for the next page;
        // three more best sellers make 13.
        drag(list, 100000)
        waitUntil("the next page") { list.adapter?.itemCount == 13 }
        assertEquals("13 товаров", count.text.toString())

        click(view(R.id.products_grid_view))
        assertEquals(2, (list.layoutManager as GridLayoutManager).spanCount)
        click(view(R.id.products_linear_view))
        assertFalse(list.layoutManager is GridLayoutManager)

        click(view(R.id.products_filter))
        // The drawer slides in only while frames are drawn, so each check draws one before asking
        // whether it is open.
        waitUntil("the filter drawer") { drawFrame(); (fragment().view as DrawerLayout).isDrawerOpen(Gravity.END) }
        val groups = rowsOf(R.id.filter_recycler, 3)
        assertEquals(listOf("Бренды", "Цвет", "Память"), groups.map { shownTexts(it)[0] })
        // Finds an option row in a group's inner list by its exact name, not by a substring.
        fun option(group: View, name: String): View {
            val options = group.findViewById<RecyclerView>(R.id.filter_child_recycler)
            return rows(options).first { it.findViewById<TextView>(R.id.option_name).text.toString() == name }
        }
        fun expand(group: View) = click(group.findViewById<ExpandableLayout>(R.id.expandable).parentLayout)
        // Groups start collapsed, so their options exist in the list but are not shown until the
        // header is tapped.
        assertFalse(option(groups[0], "Samsung").isShown)
        expand(groups[0])
        assertTrue(option(groups[0], "Samsung").isShown)
        click(option(groups[0], "Samsung"))
        // Choosing Samsung reloads the list with only the Samsung best sellers, in the server's
        // order.
        waitUntil("Samsung best sellers") { names(R.id.products_recycler) == listOf("Смартфон Samsung Galaxy A54", "Планшет Samsung Galaxy Tab A9", "Зарядное устройство Samsung 25W", "Кнопочный телефон Samsung B310E") }
        expand(groups[1])
        // Options of different groups combine: Samsung and white leave a single product, and the
        // counter follows.
        click(option(groups[1], "Белый"))
        waitUntil("white Samsung") { names(R.id.products_recycler) == listOf("Смартфон Samsung Galaxy A54") }
        assertEquals("1 товаров", count.text.toString())
        click(view(R.id.filter_clean))
        // Clearing the filter reloads the unfiltered first page of 10.
        waitUntil("no filter") { list.adapter?.itemCount == 10 }
        // A full page after the short filtered one lets paging go on.
        drag(list, 100000)
        waitUntil("the next page again") { list.adapter?.itemCount == 13 }

        // Search opens over the list, so back returns to the list; the list's own back button then
        // returns home.
        click(view(R.id.search_button))
        assertTrue(fragment() is ProductSearchFragment)
        back()
        waitUntil("the list again") { fragment() is ProductsListFragment }
        click(view(R.id.back_button))
        waitUntil("home") { fragment() is HomeFragment }
    }

    @Test
    fun searchListsMatchingProducts() {
        launch()
        click(view(R.id.home_search))
        assertTrue(fragment() is ProductSearchFragment)
        val search = view<SearchView>(R.id.search_view)
        // Submitting the query searches at once; iphone matches two product names.
        search.setQuery("iphone", true)
        waitUntil("two results") { (view<RecyclerView>(R.id.product_search_recycler).adapter?.itemCount ?: 0) == 2 }
        assertEquals(listOf("Смартфон Apple iPhone 15", "Чехол для iPhone 15"), names(R.id.product_search_recycler))
        search.setQuery("утюг", true)
        waitUntil("no result") { view<RecyclerView>(R.id.product_search_recycler).adapter?.itemCount == 0 }
    }

    @Test
    fun productPageAddsToCartWithTheChosenAttributes() {
        launch()
        val feed = view<RecyclerView>(R.id.home_products_recycler)
        waitUntil("the feed") { (feed.adapter?.itemCount ?: 0) == 13 }
        click(rowWith(feed, "Чехол для iPhone 15").findViewById(R.id.root_container))
        // This product has one attribute group and no features, so the feature section stays
        // hidden.
        waitUntil("product 13") { fragment() is ProductFragment && (view<RecyclerView>(R.id.product_attributes_recycler).adapter?.itemCount ?: 0) == 1 }
        assertEquals(View.GONE, view<View>(R.id.feature_layout).visibility)
        back()

        waitUntil("home") { fragment() is HomeFragment }
        // The page opens at once, and the attribute groups arrive later with the server's copy of
        // the product.
        click(rowWith(R.id.home_products_recycler, "Redmi Note 13").findViewById(R.id.root_container))
        assertTrue(fragment() is ProductFragment)
        assertEquals("Смартфон Xiaomi Redmi Note 13", view<TextView>(R.id.product_name).text.toString())
        assertEquals("3900,0 TMT", view<TextView>(R.id.product_price).text.toString())
        val groups = view<RecyclerView>(R.id.product_attributes_recycler)
        waitUntil("the server's copy") { (groups.adapter?.itemCount ?: 0) == 2 }
        assertEquals(View.VISIBLE, view<View>(R.id.feature_layout).visibility)
        assertEquals(2, view<RecyclerView>(R.id.product_features_recycler).adapter!!.itemCount)
        assertEquals(2, view<ViewPager2>(R.id.product_pager).adapter!!.itemCount)
        val (color, memory) = rows(groups)
        assertEquals(listOf("Цвет", "Чёрный", "Синий"), shownTexts(color))
        assertEquals(listOf("Память", "64 ГБ", "128 ГБ"), shownTexts(memory))
        fun choose(group: View, name: String) = click(rows(group.findViewById(R.id.group_recycler)).first { shownTexts(it) == listOf(name) })
        // Within a group a later choice replaces an earlier one, so after Синий then Чёрный only
        // Чёрный is sent, together with 128 ГБ.
        choose(color, "Синий"); choose(color, "Чёрный"); choose(memory, "128 ГБ")
        // Spinner position 1 reaches the server cart as quantity 2.
        view<Spinner>(R.id.product_spinner).setSelection(1)
        click(view(R.id.product_add_to_cart))

        waitUntil("the added toast") { ShadowToast.getTextOfLatestToast() == "Товар добавлен в корзину" }
        waitUntil("back on home") { fragment() is HomeFragment }
        val badge = view<BottomNavigationView>(R.id.app_bottom_bar).getBadge(R.id.nav_cart)
        assertNotNull(badge); assertTrue(badge!!.isVisible)
        waitUntil("the stored user") { user != null }
        // No one logged in, so adding to the cart stored a guest user, which is also the last row
        // in Room.
        assertEquals(1, user!!.guest)
        assertEquals(user!!.id, runBlocking { database.userDao().last() }.id)
        // The server's cart for that user holds product 3 with quantity 2 and the two chosen
        // attribute values.
        val cart = runBlocking { serverApi.userCart(user!!.id!!) }
        assertEquals(listOf(3 to 2), cart.products.map { it.id to it.quantity })
        assertEquals(listOf("Чёрный", "128 ГБ"), cart.products[0].attributes.map { it.name })
        back()
        assertTrue("back on home leaves the app", activity.isFinishing)
    }

    @Test
    fun imageZoomShowsAllImages() {
        launch()
        click(rowWith(R.id.home_products_recycler, "Galaxy A54").findViewById(R.id.root_container))
        val pager = view<ViewPager2>(R.id.product_pager)
        waitUntil("three images") { (pager.adapter?.itemCount ?: 0) == 3 }
        // ViewPager2 keeps its pages in an inner RecyclerView, its child 0; tapping the first page
        // opens the zoom screen at image 1.
        click(rows(pager.getChildAt(0) as RecyclerView)[0])
        assertTrue(fragment() is ZoomableFragment)
        val indicator = view<TextView>(R.id.indicator)
        assertEquals("1 / 3", indicator.text.toString())
        // Moving the zoom pager to index 2 updates the indicator to the third of three images.
        view<ViewPager2>(R.id.pager).currentItem = 2
        waitUntil("page 3") { indicator.text.toString() == "3 / 3" }
        click(view(R.id.close))
        waitUntil("the product again") { fragment() is ProductFragment }
    }
}
