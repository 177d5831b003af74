package fm.tp.mmelectronics

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import fm.tp.mmelectronics.utils.BASE_URL_KEY
import fm.tp.mmelectronics.utils.user
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import shop.ShopServer
import java.nio.file.Paths
import java.time.Duration

/** Points the app's base-URL setting at a shop server, as a user's install would be. */
fun pointAt(baseUrl: String) {
    RuntimeEnvironment.getApplication().getSharedPreferences("mm_electronics", Context.MODE_PRIVATE)
        .edit().putString(BASE_URL_KEY, baseUrl).commit()
}

/** Runs the main looper, a frame at a time, until the condition holds; network and Room answer on other threads. */
fun waitUntil(what: String, timeoutMs: Long = 15000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        Thread.sleep(10)
    }
}

/** The texts of the TextViews that are shown, in layout order. */
fun shownTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Each test gets a fresh stand-in server on a free port and MainActivity pointed at it. */
@RunWith(RobolectricTestRunner::class)
abstract class ShopTest {
    lateinit var server: ShopServer
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    @Before
    fun startServer() {
        server = ShopServer.start(0, Paths.get("stubs/shop-server/seed.json"))
        user = null
        pointAt("http://127.0.0.1:${server.port()}/api/")
    }

    @After
    fun stopServer() = server.stop()

    fun launch(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return activity
    }

    fun fragment(): Fragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    fun texts() = shownTexts(activity.window.decorView)

    fun waitForText(text: String) = waitUntil("\"$text\" on screen") { texts().any { it.contains(text) } }

    fun <T : View?> view(id: Int): T = activity.findViewById(id)

    fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lays the list out, so its rows exist, and returns the row views. */
    fun rows(recycler: RecyclerView): List<View> {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        recycler.layout(0, 0, 1080, recycler.measuredHeight)
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
    }
}
