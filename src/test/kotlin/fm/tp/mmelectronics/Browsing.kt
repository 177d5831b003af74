package fm.tp.mmelectronics

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf

/** Helpers of the browsing tests. */

/** Waits until the list holds at least n items, then lays it out and returns its rows. */
fun ShopTest.rowsOf(id: Int, n: Int = 1): List<View> {
    val list = view<RecyclerView>(id)
    waitUntil("$n items in list") { (list.adapter?.itemCount ?: 0) >= n }
    return rows(list)
}

/** The row (or card) of the list that shows the text. */
fun ShopTest.rowWith(list: RecyclerView, text: String): View =
    rows(list).firstOrNull { row -> shownTexts(row).any { it.contains(text) } }
        ?: throw AssertionError("no row shows \"$text\" in ${rows(list).map { shownTexts(it) }}")

fun ShopTest.rowWith(id: Int, text: String): View {
    waitUntil("a row with \"$text\"") { rows(view(id)).any { row -> shownTexts(row).any { it.contains(text) } } }
    return rowWith(view<RecyclerView>(id), text)
}

fun ShopTest.tab(id: Int) = click(activity.findViewById(id))

/** The device's back button. */
fun ShopTest.back() {
    activity.onBackPressedDispatcher.onBackPressed()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Draws the screen once, which steps animations that advance only while drawn (a drawer sliding in). */
fun ShopTest.drawFrame() {
    val root = activity.window.decorView
    root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
}

/** A finger dragging the view up by dy pixels, in steps, as a user scrolls down a list. */
fun drag(view: View, dy: Int) {
    val t = SystemClock.uptimeMillis()
    val x = view.width / 2f
    var y = view.height - 1f
    fun send(action: Int, at: Long) = MotionEvent.obtain(t, t + at, action, x, y, 0).also { view.dispatchTouchEvent(it); it.recycle() }
    send(MotionEvent.ACTION_DOWN, 0)
    for (i in 1..20) { y -= dy / 20f; send(MotionEvent.ACTION_MOVE, i * 50L) }
    send(MotionEvent.ACTION_UP, 1100)
}
