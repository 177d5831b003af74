/*
 * Checks the home screen against the shop server's seed: the banner pager and its dots, the six
 * category rows and their cards, lists opened from rows and brands, feed paging, the offline
 * cache, and favorite hearts kept in Room. Tests launch the app and wait for the rows before
 * reading them. Some restart the activity or the server midway to see what survives, and one binds
 * adapters directly to check that reused rows are reset.
 */
package fm.tp.mmelectronics

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.rd.PageIndicatorView
import fm.tp.mmelectronics.models.Banner
import fm.tp.mmelectronics.models.Brand
import fm.tp.mmelectronics.models.Category
import fm.tp.mmelectronics.ui.favorites.FavoritesFragment
import fm.tp.mmelectronics.ui.home.HomeFragment
import fm.tp.mmelectronics.ui.home.adapters.HomeBannerAdapter
import fm.tp.mmelectronics.ui.home.adapters.HomeCategoriesAdapter
import fm.tp.mmelectronics.ui.products_list.ProductsListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import shop.ShopServer
import java.nio.file.Files
import java.nio.file.Paths

// A phone-sized screen, where a whole product card fits in a list (the lists page once their last card is fully shown).
@Config(qualifiers = "w411dp-h891dp")
class HomeTest : ShopTest() {
    private val seed = Paths.get("stubs/shop-server/seed.json")

    /**
     * Waits for the six home rows: three product rows, the brands row, and two banner rows.
     */
    private fun homeRows(): RecyclerView {
        val list = view<RecyclerView>(R.id.home_recycler_view)
        waitUntil("the home rows") { (list.adapter?.itemCount ?: 0) == 6 }
        return list
    }

    /**
     * The cards of a row are the rows of its inner category_products list.
     */
    private fun cards(row: View) = rows(row.findViewById(R.id.category_products))

    @Test
    fun homeShowsBannersRowsAndFeed() {
        launch()
        val rowsList = homeRows()
        val pager = view<ViewPager2>(R.id.home_banner_pager)
        val dots = view<PageIndicatorView>(R.id.home_banner_indicator)
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(3, dots.getCount())
        // Next stops at the last of three banners rather than wrapping, and the dots follow the
        // pager in both directions.
        repeat(3) { click(view(R.id.banner_next)) }
        assertEquals(2, pager.currentItem)
        assertEquals(2, dots.getSelection())
        click(view(R.id.banner_prev))
        assertEquals(1, dots.getSelection())

        val rows = rows(rowsList)
        // The two banner rows have an empty title.
        assertEquals(listOf("Хиты продаж", "Новинки", "Скидки", "Бренды", "", ""), rows.map { it.findViewById<TextView>(R.id.category_name).text.toString() })
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), rows.drop(3).map { it.findViewById<View>(R.id.category_banner).visibility })
        val best = cards(rowWith(rowsList, "Хиты продаж"))
        // A card shows name, article, price and cart button, then its labels; product 3 has only
        // the discount label, while the iPhone has both.
        assertEquals(listOf("Смартфон Xiaomi Redmi Note 13", "Артикул MM-1003", "3900,0 TMT", "В корзину", "Скидка"), shownTexts(best[0]))
        assertEquals(listOf("Смартфон Apple iPhone 15", "Артикул MM-1002", "14500,0 TMT", "В корзину", "Новинка", "Скидка"), shownTexts(best[2]))
        // The brands row shows names only and hides its show all link.
        assertEquals(listOf("Samsung", "Apple", "Xiaomi", "Lenovo"), cards(rowWith(rowsList, "Бренды")).flatMap { shownTexts(it) })
        assertEquals(View.GONE, rowWith(rowsList, "Бренды").findViewById<View>(R.id.category_show_all).visibility)
        assertEquals(13, view<RecyclerView>(R.id.home_products_recycler).adapter!!.itemCount)
    }

    @Test
    fun reusedRowsForgetTheItemTheyShowedBefore() {
        launch()
        val parent = homeRows()
        val link = Banner(image = "a.jpg", url = "https://shop.example/sale")
        // One holder is bound first to the brands row, which hides show all, then to an ordinary
        // category, where the link must show again. So binding has to undo what the previous item
        // changed.
        val rows = HomeCategoriesAdapter(activity, listOf(Category(id = -4, name = "Бренды", brands = listOf(Brand(1, "Samsung"))), Category(id = 5, name = "Телефоны")))
        val row = rows.createViewHolder(parent, R.layout.home_categories_item)
        rows.bindViewHolder(row, 0); rows.bindViewHolder(row, 1)
        assertEquals(View.VISIBLE, row.categoryShowAll.visibility)

        // A banner row bound first to a linked banner and then to one without a url must open
        // nothing on a tap; the same holds for the top pager's pages.
        val bannerRows = HomeCategoriesAdapter(activity, listOf(Category(banner = link), Category(banner = Banner(image = "b.jpg"))))
        val bannerRow = bannerRows.createViewHolder(parent, R.layout.home_categories_banner_item)
        bannerRows.bindViewHolder(bannerRow, 0); bannerRows.bindViewHolder(bannerRow, 1)
        click(bannerRow.categoryBanner)
        assertNull(shadowOf(activity).nextStartedActivity)

        val banners = HomeBannerAdapter(activity, listOf(link, Banner(image = "b.jpg")))
        val page = banners.createViewHolder(parent, 0)
        banners.bindViewHolder(page, 0); banners.bindViewHolder(page, 1)
        click(page.itemView)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun specialListsAndBrandsLoadTheirOwnProducts() {
        launch()
        // Waits for the list titled by the row, checks its first product names and its total, then
        // goes back home for the next row.
        fun opened(title: String, count: Int, vararg first: String) {
            waitUntil("the list $title") { fragment() is ProductsListFragment && texts().contains(title) && (view<RecyclerView>(R.id.products_recycler).adapter?.itemCount ?: 0) > 0 }
            val titles = rows(view(R.id.products_recycler)).map { shownTexts(it)[0] }
            assertEquals(first.toList(), titles.take(first.size))
            assertEquals(count, titles.size)
            back()
        }
        for ((row, first) in listOf("Хиты продаж" to arrayOf("Смартфон Xiaomi Redmi Note 13", "Наушники Xiaomi Redmi Buds 4"),
            "Новинки" to arrayOf("Телевизор Xiaomi Mi TV A2 43\"", "Ноутбук Apple MacBook Air M2"),
            "Скидки" to arrayOf("Смартфон Apple iPhone 15", "Смартфон Xiaomi Redmi Note 13", "Ноутбук Apple MacBook Air M2",
                "Планшет Lenovo Tab M10", "Наушники Xiaomi Redmi Buds 4", "Чехол для iPhone 15"))) {
            click(rowWith(homeRows(), row).findViewById(R.id.category_show_all))
            // Скидки holds 6 products; the other lists stop at their first page of 10.
            opened(row, if (row == "Скидки") 6 else 10, *first)
        }
        // Tapping a brand card opens that brand's products, four for Samsung.
        click(cards(rowWith(homeRows(), "Бренды"))[0])
        opened("Samsung", 4, "Смартфон Samsung Galaxy A54", "Кнопочный телефон Samsung B310E", "Планшет Samsung Galaxy Tab A9", "Зарядное устройство Samsung 25W")
    }

    @Test
    fun homeFeedAppendsTheNextPageAtItsEnd() {
        // 25 products: the feed's first page holds 20, its end asks for the rest from offset 20.
        val json = JsonParser.parseString(Files.readString(seed)).asJsonObject
        val products = json.getAsJsonArray("products")
        // Copies of the first product get ids 14 to 25, with no sales and an old date, making 25
        // products so the feed needs two pages.
        for (id in 14..25) products.add(products[0].deepCopy().asJsonObject.apply {
            addProperty("id", id); addProperty("sales", 0); addProperty("date_add", "2000-01-01 00:00:00")
            add("title", JsonObject().apply { addProperty("ru", "Товар $id"); addProperty("tk", "Haryt $id") })
        })
        val bigSeed = Files.createTempFile("seed", ".json")
        Files.writeString(bigSeed, json.toString())
        server.stop()
        // Port 0 lets the server take a free port, and pointAt sends the app there before launch.
        server = ShopServer.start(0, bigSeed)
        pointAt("http://127.0.0.1:${server.port()}/api/")

        launch()
        val feed = view<RecyclerView>(R.id.home_products_recycler)
        waitUntil("the first page") { (feed.adapter?.itemCount ?: 0) == 20 }
        drag(feed, 100000)
        waitUntil("the second page") { feed.adapter!!.itemCount == 25 }
        // The second page follows the first in id order, with no gap and no repeat.
        assertEquals((1..25).toList(), (fragment() as HomeFragment).productsAdapter!!.data.map { it.id })
        // Back from another tab, the feed holds each product once.
        tab(R.id.nav_catalog)
        back()
        assertTrue(fragment() is HomeFragment)
        assertEquals((1..25).toList(), (fragment() as HomeFragment).productsAdapter!!.data.map { it.id })
    }

    @Test
    fun homeFallsBackToTheCacheWhenTheServerIsDown() {
        launch()
        homeRows()
        // Destroying the activity makes the next launch a fresh start, which, with the server
        // stopped, must read home from the cache.
        controller.pause().stop().destroy()
        val port = server.port()
        server.stop()

        launch()
        waitUntil("the fail panel") { view<View>(R.id.fail_container).visibility == View.VISIBLE }
        val rowsList = homeRows()
        // The cached first row still carries its title.
        assertEquals("Хиты продаж", shownTexts(rows(rowsList)[0])[1])
        assertEquals(3, view<PageIndicatorView>(R.id.home_banner_indicator).getCount())

        server = ShopServer.start(port, seed)
        click(view(R.id.try_again_button))
        // The fail panel hides at the tap; the reload itself finishes later, when the view model
        // reports loaded.
        assertEquals(View.GONE, view<View>(R.id.fail_container).visibility)
        waitUntil("the reload") { (fragment() as HomeFragment).viewModel!!.isLoaded }
    }

    @Test
    fun favoritesToggleOnCardsAndSurviveARestart() {
        fun heart(card: View) = card.findViewById<ImageView>(R.id.favorite)
        // A heart counts as filled when it shows favorite_fill tinted with danger, and as outlined
        // when it shows favorite_outline tinted with gray_400.
        fun filled(card: View): Boolean {
            val h = heart(card)
            return shadowOf(h.drawable).createdFromResId == R.drawable.favorite_fill &&
                h.colorFilter == PorterDuffColorFilter(activity.getColor(R.color.danger), PorterDuff.Mode.SRC_ATOP)
        }
        fun outlined(card: View) = shadowOf(heart(card).drawable).createdFromResId == R.drawable.favorite_outline &&
            heart(card).colorFilter == PorterDuffColorFilter(activity.getColor(R.color.gray_400), PorterDuff.Mode.SRC_ATOP)

        launch()
        val bestCard = cards(rowWith(homeRows(), "Хиты продаж"))[0]      // product 3, a horizontal card
        val feedCard = rowWith(R.id.home_products_recycler, "Galaxy A54")   // product 1, a vertical card
        waitUntil("outlined hearts") { outlined(bestCard) && outlined(feedCard) }
        // Hearts toggle: a second tap removes the favorite and a third adds it again.
        click(heart(bestCard)); click(heart(feedCard))
        waitUntil("filled hearts") { filled(bestCard) && filled(feedCard) }
        click(heart(feedCard))
        waitUntil("the feed heart outlined again") { outlined(feedCard) }
        click(heart(feedCard))
        waitUntil("the feed heart filled again") { filled(feedCard) }

        controller.pause().stop().destroy()
        launch()
        val again = cards(rowWith(homeRows(), "Хиты продаж"))
        // After the restart the hearts come from Room: product 3 is still filled, and the row's
        // second card is outlined.
        waitUntil("hearts read from Room") { filled(again[0]) && outlined(again[1]) }

        tab(R.id.nav_settings)
        click(view(R.id.settings_favorites))
        assertTrue(fragment() is FavoritesFragment)
        val favorites = rowsOf(R.id.favorites_recycler, 2)
        // The favorites screen lists both saved products, each with a filled heart.
        assertEquals(listOf("Смартфон Xiaomi Redmi Note 13", "Смартфон Samsung Galaxy A54"), favorites.map { shownTexts(it)[0] })
        waitUntil("filled hearts in favorites") { favorites.all { filled(it) } }
    }
}
