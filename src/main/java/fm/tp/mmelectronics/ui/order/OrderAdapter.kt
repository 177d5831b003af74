/*
 * Supplies the four pages of OrderFragment's checkout pager in order: cart, address, payment and
 * completion.
 */
package fm.tp.mmelectronics.ui.order

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import fm.tp.mmelectronics.ui.cart.CartProductsFragment
import fm.tp.mmelectronics.ui.user_address.UserAddressFragment

class OrderAdapter(fragment: OrderFragment) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> CartProductsFragment.newInstance()
            1 -> UserAddressFragment.newInstance()
            2 -> OrderPaymentsFragment.newInstance()
            3 -> OrderCompleteFragment.newInstance()
            else -> CartProductsFragment.newInstance()
        }
    }

    /**
     * Four pages means the pager only asks for positions 0 to 3, so the else branch is only a
     * fallback to the cart page.
     */
    override fun getItemCount(): Int = 4
}
