package fm.tp.mmelectronics

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.viewpager2.widget.ViewPager2
import com.shuhart.stepview.StepView
import fm.tp.mmelectronics.models.User
import fm.tp.mmelectronics.room.AppDatabase
import fm.tp.mmelectronics.utils.DATABASE_NAME
import fm.tp.mmelectronics.utils.database
import fm.tp.mmelectronics.utils.saveUser
import fm.tp.mmelectronics.utils.user
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/** Helpers for the account and order jobs: a stored customer, the order steps, the server's own answers. */
abstract class CustomerShopTest : ShopTest() {
    /** The seed's known customer as the app stores it after logging in. */
    val customer = User(id = 1, phoneNumber = "99361234567", firstname = "Мерген", lastname = "Аннаев", userCart = 1)

    /** Stores the user in Room the way the app does, then launches; the app loads it at start. */
    fun launchAs(stored: User): MainActivity {
        database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, DATABASE_NAME).build()
        var saved = false
        saveUser(stored) { saved = true }
        waitUntil("the user stored") { saved }
        database.close()
        launch()
        waitUntil("the user loaded") { user?.id == stored.id }
        return activity
    }

    fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /** A call answered by the stand-in server, to see what it holds. */
    fun ask(call: String) = URL("http://127.0.0.1:${server.port()}/api/v2/$call").readText()

    val page get() = view<ViewPager2>(R.id.order_pager).currentItem

    /** Opens the cart tab and waits for the given number of lines. */
    fun openCart(lines: Int = 1): RecyclerView {
        tab(R.id.nav_cart)
        waitUntil("$lines cart lines") { view<RecyclerView?>(R.id.cart_products_recycler)?.adapter?.itemCount == lines }
        return view(R.id.cart_products_recycler)
    }

    /** Goes from the cart to the address step and waits for the addresses. */
    fun toAddresses(count: Int = 1): RecyclerView {
        click(view(R.id.cart_products_button))
        waitUntil("$count addresses") { page == 1 && view<RecyclerView?>(R.id.address_recycler)?.adapter?.itemCount == count }
        return view(R.id.address_recycler)
    }

    /** Taps the middle of a step of the step view, as a finger would. */
    fun tapStep(step: Int) {
        val steps = view<StepView>(R.id.step_view)
        val x = steps.paddingLeft + (steps.width - steps.paddingLeft - steps.paddingRight) * (step + 0.5f) / steps.stepCount
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            steps.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, steps.height / 2f, 0))
        waitUntil("the tap handled") { true }
    }
}
