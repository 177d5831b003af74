/*
 * Forwards each ViewPager2 page selection to a lambda, passing only the new page index.
 */
package fm.tp.mmelectronics.ui.objects

import androidx.viewpager2.widget.ViewPager2

class AppPagerListener (val onPageChange: (page: Int) -> Unit) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        onPageChange(position)
    }
}
