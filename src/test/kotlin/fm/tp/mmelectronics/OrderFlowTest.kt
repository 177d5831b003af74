/*
 * Drives MainActivity's order flow against a shop server on a local port: cart lines, quantity and
 * removal, the address list and its entry sheet, payment, the order history and the step bar. Each
 * test starts with launchAs and moves through the UI, reading the current step from page. Server
 * state is checked separately through ask, whose JSON answers the assertions search as plain
 * strings. Anything the screens load off the main thread is awaited with waitUntil rather than
 * asserted at once, because those answers only land once the main looper runs. Some tests swap the
 * global user to see how the screens react to a missing, guest or signed-in user.
 */
package fm.tp.mmelectronics

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import fm.tp.mmelectronics.ui.auth.LoginFragment
import fm.tp.mmelectronics.ui.history.OrderHistoryFragment
import fm.tp.mmelectronics.ui.home.HomeFragment
import fm.tp.mmelectronics.ui.order.OrderFragment
import fm.tp.mmelectronics.utils.user
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

class OrderFlowTest : CustomerShopTest() {
    /**
     * Null once the app has taken the badge off the cart entry, which the tests expect when the
     * cart becomes empty.
     */
    private fun badge() = view<BottomNavigationView>(R.id.app_bottom_bar).getBadge(R.id.nav_cart)

    private fun total() = view<TextView>(R.id.cart_products_price).text.toString()

    /**
     * The chosen address card is painted colorPrimary and the others white, so this colour tells
     * which address is selected.
     */
    private fun cardColor(row: View) = row.findViewById<CardView>(R.id.address_card).cardBackgroundColor.defaultColor

    @Test
    fun cartShowsTheLinesAndFollowsQuantityAndRemoval() {
        launchAs(customer)
        val cart = openCart()
        val line = rows(cart)[0]
        // Row texts come in layout order: title, vendor code, chosen options, price and the
        // quantity shown by the spinner; trim evens out the spacing around them.
        assertEquals(listOf("Смартфон Xiaomi Redmi Note 13", "Артикул MM-1003", "Цвет: Чёрный   Память: 64 ГБ", "3900,0 TMT", "1"),
            shownTexts(line).map { it.trim() })
        assertEquals("3900,0 TMT", total())
        assertNotNull(badge())

        // Position 2 in the quantity spinner is quantity 3, so the total becomes 3 × 3900 = 11700.
        line.findViewById<Spinner>(R.id.product_spinner).setSelection(2)
        waitUntil("the new total") { total() == "11700,0 TMT" }
        // The new quantity must reach the server's cart too, not only the screen.
        assertTrue(ask("user_cart.php?customer_id=1").contains("\"quantity\":3"))

        click(line.findViewById(R.id.product_trash))
        waitUntil("the line removed") { cart.adapter!!.itemCount == 0 }
        assertEquals("0,0 TMT", total())
        assertNull(badge())
        assertTrue(ask("user_cart.php?customer_id=1").contains("\"products\":[]"))
        // An empty cart stays on its step.
        click(view(R.id.cart_products_button))
        assertEquals(0, page)
    }

    @Test
    fun quickRemovalsTakeTheTappedLinesAndAddresses() {
        // Two more products beside the one already in the cart give three cart lines.
        for (id in listOf(2, 3)) ask("product_add_to_cart.php?customer_id=1&product_id=$id&quantity=1&attributes=%5B%5D")
        // Two more addresses go in by POST, the request method that adds one, so the address list
        // also starts with three rows.
        for (n in 2..3) (URL("http://127.0.0.1:${server.port()}/api/v2/user_address.php?customer_id=1&address1=Mary%2C+$n&phone1=993612345678")
            .openConnection() as HttpURLConnection).run { requestMethod = "POST"; inputStream.readBytes() }
        fun texts(list: RecyclerView, id: Int) = rows(list).map { it.findViewById<TextView>(id).text.toString() }
        // Trashes the first two rows: the first removal is answered, and the second row tapped before the screen takes the answer in.
        fun trashTwo(list: RecyclerView, trash: Int) {
            // Both trash buttons are taken before any click, so the second tap lands on the row
            // that was second at layout, not on whatever row moves up.
            val (first, second) = rows(list).take(2).map { it.findViewById<View>(trash) }
            first.performClick()
            // Sleeping does not run the main looper, so the first answer waits in its queue and
            // the list still shows both rows when the second tap lands.
            Thread.sleep(1000)
            second.performClick()
            waitUntil("two rows removed") { list.adapter!!.itemCount == 1 }
        }
        launchAs(customer)
        val cart = openCart(3)
        val titles = texts(cart, R.id.product_title)
        trashTwo(cart, R.id.product_trash)
        // Only the third title is left, so each tap removed the line it was made on.
        assertEquals(titles.drop(2), texts(cart, R.id.product_title))

        val list = toAddresses(3)
        trashTwo(list, R.id.address_trash)
        // Of the first address and the two posted ones, only the last posted address remains.
        assertEquals(listOf("Mary, 3"), texts(list, R.id.address_home))
    }

    @Test
    fun orderStepsAndTheAddressSheetSurviveARecreate() {
        launchAs(customer)
        openCart()
        toAddresses()
        click(view(R.id.address_create_button))
        // recreate destroys and rebuilds the activity from its saved state, as on rotation; both
        // the step and the open sheet have to come back.
        controller.recreate()
        // Both the step and a filled list are awaited, because the list refills asynchronously
        // after the recreate.
        waitUntil("the address step again") { page == 1 && view<RecyclerView?>(R.id.address_recycler)?.adapter?.itemCount == 1 }
        // The sheet shown after the recreate is the latest dialog, so submitting it proves the
        // rebuilt sheet still works.
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.address_box).setText("Mary, 5")
        sheet.findViewById<EditText>(R.id.phone_number_box).setText("993612345678")
        click(sheet.findViewById(R.id.submit))
        waitUntil("the address stored") { ask("user_address.php?customer_id=1").contains("Mary, 5") }
        click(view(R.id.user_address_button))
        waitUntil("the payment step") { page == 2 }
        click(view(R.id.payments_cash))
        waitUntil("the order placed") { page == 3 }
        // The order is priced from the single cart line of 3900.
        assertTrue(ask("my_orders.php?customer_id=1").contains("\"price\":3900.0"))
    }

    @Test
    fun cartAndAddressesComeFromTheCacheWhileTheServerIsDown() {
        launchAs(customer)
        openCart()
        toAddresses()
        // Visiting the cart and address steps while the server answers is what fills the cache
        // read after it stops.
        tab(R.id.nav_home)
        server.stop()
        val cart = openCart()
        assertEquals("Смартфон Xiaomi Redmi Note 13", rows(cart)[0].findViewById<TextView>(R.id.product_title).text)
        assertEquals("99361234567", rows(toAddresses())[0].findViewById<TextView>(R.id.address_phone).text)
        // Cached data counts as success, so the failure panel stays hidden.
        assertFalse(view<View>(R.id.fail_container).isShown)
    }

    /** Settings for the current user: whether the login entry shows, and where "my orders" leads. */
    private fun settings(): Pair<Boolean, Fragment> {
        tab(R.id.nav_settings)
        val login = view<View>(R.id.settings_login).isShown
        // Tapping "my orders" navigates, so fragment() afterwards tells where it led.
        click(view(R.id.settings_orders))
        return login to fragment()
    }

    @Test
    fun loginAndContinueFollowTheUser() {
        launchAs(customer)
        // No user: settings lead to login; no cart lines, nothing to continue with.
        user = null
        settings().let { assertTrue(it.first && it.second is LoginFragment) }
        tab(R.id.nav_cart)
        waitUntil("the cart step") { view<View?>(R.id.cart_products_button) != null }
        click(view(R.id.cart_products_button))
        assertEquals(0, page)
        assertNull(ShadowDialog.getLatestDialog())

        // A guest: settings lead to login; continuing asks first, and log in opens the login
        // screen, continuing as guest the address step.
        user = customer.copy(guest = 1)
        settings().let { assertTrue(it.first && it.second is LoginFragment) }
        openCart()
        click(view(R.id.cart_products_button))
        // The neutral button of the question means log in and opens LoginFragment.
        click(dialog().getButton(DialogInterface.BUTTON_NEUTRAL))
        assertTrue(fragment() is LoginFragment)
        // Going back returns to OrderFragment, which reloads the cart before the next tap.
        back()
        assertTrue(fragment() is OrderFragment)
        waitUntil("the cart again") { view<RecyclerView?>(R.id.cart_products_recycler)?.adapter?.itemCount == 1 }
        click(view(R.id.cart_products_button))
        // The positive button continues as a guest and reaches the address step.
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE))
        assertEquals(1, page)

        // A signed-in customer: no login entry, the order history, and no question on continuing.
        user = customer
        settings().let { assertTrue(!it.first && it.second is OrderHistoryFragment) }
        // The latest dialog is remembered; had continuing asked again, a newer dialog would have
        // replaced it.
        val asked = ShadowDialog.getLatestDialog()
        openCart()
        toAddresses()
        assertTrue(asked === ShadowDialog.getLatestDialog())
    }

    @Test
    fun addressesAreListedAddedSelectedAndDeleted() {
        launchAs(customer)
        openCart()
        val list = toAddresses()
        val primary = ContextCompat.getColor(activity, R.color.colorPrimary)
        val white = ContextCompat.getColor(activity, R.color.white)
        // A row shows a label numbered by position, the address and the phone; the first address
        // starts selected.
        assertEquals(listOf("Address 1", "Ашхабад, ул. Махтумкули 12, кв. 5", "99361234567"), shownTexts(rows(list)[0]))
        assertEquals(primary, cardColor(rows(list)[0]))

        click(view(R.id.address_create_button))
        val sheet = ShadowDialog.getLatestDialog()
        fun submit(address: String, phone: String) {
            sheet.findViewById<EditText>(R.id.address_box).setText(address)
            sheet.findViewById<EditText>(R.id.phone_number_box).setText(phone)
            click(sheet.findViewById(R.id.submit))
        }
        // The sheet needs an address and a 12-character phone.
        submit("", "993612345678")
        submit("Mary, 5", "99361234567")
        assertTrue(sheet.isShowing)
        submit("Mary, 5", "993612345678")
        waitUntil("the new address") { list.adapter!!.itemCount == 2 }
        assertFalse(sheet.isShowing)
        // Counting "id" keys shows the server holds exactly two addresses, so the invalid submits
        // stored nothing.
        assertEquals(2, Regex("\"id\"").findAll(ask("user_address.php?customer_id=1")).count())
        assertEquals(listOf("Address 2", "Mary, 5", "993612345678"), shownTexts(rows(list)[1]))

        click(rows(list)[1].findViewById(R.id.address_card))
        // Tapping the second card moves the selection: the first turns white and the second
        // primary.
        assertEquals(listOf(white, primary), rows(list).map(::cardColor))
        click(view(R.id.user_address_button))
        waitUntil("the payment step") { page == 2 }

        // Back on the address step, the first address is deleted on the server and from the list.
        tapStep(1)
        waitUntil("the address step") { page == 1 }
        // The first row is the unselected address, so deleting it keeps the chosen one.
        click(rows(list)[0].findViewById(R.id.address_trash))
        waitUntil("the address removed") { list.adapter!!.itemCount == 1 }
        assertFalse(ask("user_address.php?customer_id=1").contains("Махтумкули"))
        // The order goes to the chosen address, the only one left on the server.
        tapStep(2)
        click(view(R.id.payments_cash))
        waitUntil("the order placed") { page == 3 }
    }

    @Test
    fun cashOrderCompletesAndShowsInTheHistory() {
        launchAs(customer)
        openCart()
        toAddresses()
        click(view(R.id.user_address_button))
        waitUntil("the payment step") { page == 2 }
        click(view(R.id.payments_cash))
        waitUntil("the completion step") { page == 3 && view<View?>(R.id.complete)?.isShown == true }
        assertTrue(ask("my_orders.php?customer_id=1").contains("\"price\":3900.0"))
        // Placing the order moves the user to a new cart, id 2, both in the app and on the server.
        assertEquals(2, user!!.userCart)
        assertTrue(ask("user_cart.php?customer_id=1").contains("\"cart_id\":2"))

        // complete leaves the order flow for the home screen.
        click(view(R.id.complete))
        assertTrue(fragment() is HomeFragment)
        tab(R.id.nav_settings)
        click(view(R.id.settings_orders))
        val orders = view<RecyclerView>(R.id.my_orders_recycler)
        waitUntil("two orders") { orders.adapter?.itemCount == 2 }
        val newest = rows(orders)[0]
        // The new order is listed first, with the layout for active orders.
        assertEquals(R.layout.my_order_item_active, orders.getChildViewHolder(newest).itemViewType)
        assertEquals("3900,0 TMT", newest.findViewById<TextView>(R.id.order_price).text)
    }

    @Test
    fun historyShowsTheCustomersOrders() {
        launchAs(customer)
        tab(R.id.nav_settings)
        click(view(R.id.settings_orders))
        assertTrue(fragment() is OrderHistoryFragment)
        val orders = view<RecyclerView>(R.id.my_orders_recycler)
        waitUntil("the order") { orders.adapter?.itemCount == 1 }
        val row = rows(orders)[0]
        assertEquals(R.layout.my_order_item_complete, orders.getChildViewHolder(row).itemViewType)
        // A completed order row shows its reference, price and date.
        assertEquals(listOf("CRBNCXUBQ", "4550,0 TMT", "2024-03-15"), shownTexts(row))
    }

    @Test
    fun stepViewGoesBackOnlyToReachedSteps() {
        launchAs(customer)
        openCart()
        // The address step is not reached yet, so tapping it keeps the cart.
        tapStep(1)
        assertEquals(0, page)
        toAddresses()
        // Only steps already reached respond: step 2 lies ahead, so the tap is ignored, while
        // steps 0 and 1 can be revisited.
        tapStep(2)
        assertEquals(1, page)
        tapStep(0)
        waitUntil("the cart step") { page == 0 }
        tapStep(1)
        waitUntil("the address step") { page == 1 }
        click(view(R.id.user_address_button))
        waitUntil("the payment step") { page == 2 }
        // Before a payment is chosen, the last step ignores taps.
        tapStep(3)
        assertEquals(2, page)
        // Online payment only makes the last step reachable.
        click(view(R.id.payments_online))
        assertEquals(2, page)
        tapStep(3)
        waitUntil("the last step") { page == 3 }
        tapStep(2)
        waitUntil("the payment step") { page == 2 }
        // After a cash order no step can be revisited.
        click(view(R.id.payments_cash))
        waitUntil("the completion step") { page == 3 }
        tapStep(0)
        assertEquals(3, page)
    }
}
