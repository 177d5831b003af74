/*
 * Runs a four-step checkout in a pager that only code can move. onProductsSubmit and
 * onAddressSubmit store each step's result and advance the pager, and the payments page calls
 * paymentCash or paymentOnline. reachedStep tracks the furthest unlocked step, so the step
 * indicator can only jump back. The stored choices and reachedStep go into the saved state and are
 * restored on recreation.
 */
package fm.tp.mmelectronics.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import fm.tp.mmelectronics.R
import fm.tp.mmelectronics.databinding.OrderFragmentBinding
import fm.tp.mmelectronics.models.Address
import fm.tp.mmelectronics.models.Product
import fm.tp.mmelectronics.ui.objects.AppPagerListener
import fm.tp.mmelectronics.utils.continuedAsGuest
import fm.tp.mmelectronics.utils.mainActivity
import fm.tp.mmelectronics.utils.navigateTo
import fm.tp.mmelectronics.utils.orderCreate
import fm.tp.mmelectronics.utils.totalPrice
import fm.tp.mmelectronics.utils.user

class OrderFragment : Fragment() {
    private lateinit var viewBinding: OrderFragmentBinding
    private lateinit var viewModel: OrderFragmentViewModel
    private lateinit var products: List<Product>
    /**
     * Starts at 0, so only the cart is reachable. It rises only through the submit methods and is
     * set to -1 once a cash order is created, which blocks every step tap.
     */
    private var reachedStep: Int = 0
    private lateinit var address: Address

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = OrderFragmentBinding.inflate(inflater, container, false)

        viewBinding.orderPager.adapter = OrderAdapter(this)
        // Only steps already reached can be revisited
        viewBinding.stepView.setOnStepClickListener {
            // With reachedStep 2, tapping step 0 or 1 moves the pager there, but tapping step 3 is
            // ignored.
            if (reachedStep >= it) {
                viewBinding.orderPager.setCurrentItem(it, true)
            }
        }
        viewBinding
            .orderPager
            .registerOnPageChangeCallback(AppPagerListener {
                // Keeps the indicator matched to the pager, because every page change here comes
                // from setCurrentItem.
                viewBinding.stepView.go(it, true)
            })
        // Swiping is off, so the user cannot reach a step before its predecessor is submitted.
        viewBinding
            .orderPager
            .isUserInputEnabled = false

        return viewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(OrderFragmentViewModel::class.java)
        // A recreated screen comes back on the same page, so the steps' choices come back too.
        savedInstanceState?.let { state ->
            reachedStep = state.getInt("step")
            state.getParcelableArrayList<Product>("products")?.let { products = it }
            state.getParcelable<Address>("address")?.let { address = it }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("step", reachedStep)
        // Unset lateinit fields would throw when read, so steps not yet submitted are skipped.
        if (this::products.isInitialized) outState.putParcelableArrayList("products", ArrayList(products))
        if (this::address.isInitialized) outState.putParcelable("address", address)
    }

    fun onProductsSubmit(products: List<Product>) {
        // An empty cart never leaves the first page.
        if(products.isEmpty()) {
            return
        }

        // A signed-in non-guest goes straight on. Otherwise the continuedAsGuest callback decides:
        // 1 proceeds to the address step, 2 opens login, and any other value leaves the pager
        // where it is.
        if (user != null && user?.guest != 1) {
            this.products = products
            // reachedStep only rises, so going back to an earlier step keeps later steps reachable.
            if (reachedStep <= 1) {
                reachedStep = 1
            }
            viewBinding.orderPager.setCurrentItem(1, true)
        } else {
            mainActivity.continuedAsGuest {
                when (it) {
                    1 -> {
                        this.products = products
                        if (reachedStep <= 1) {
                            reachedStep = 1
                        }
                        viewBinding.orderPager.setCurrentItem(1, true)
                    }
                    2 -> mainActivity.navigateTo(R.id.nav_login)
                }
            }
        }
    }

    fun onAddressSubmit(address: Address) {
        this.address = address
        // If reachedStep is already 3, resubmitting an address keeps it at 3 and only moves to
        // page 2.
        if (reachedStep <= 2) {
            reachedStep = 2
        }
        viewBinding.orderPager.setCurrentItem(2, true)
    }

    fun paymentOnline() {
        if (reachedStep <= 3) {
            reachedStep = 3
        }
    }

    fun paymentCash() {
        // Needs products and address from the earlier steps; the order uses the address id, the
        // method "cash" and the products' total.
        val total = totalPrice(products)
        mainActivity.orderCreate(address.id, "cash", total) {
            // Setting -1 locks the indicator after the order. The cart handed to the callback
            // replaces the user's cart before the completion page shows.
            reachedStep = -1
            user!!.userCart = it
            viewBinding.orderPager.setCurrentItem(3, true)
        }
    }

    companion object {
        /**
         * This method will create a new OrderFragment object.
         */
        fun newInstance() = OrderFragment()
    }
}
