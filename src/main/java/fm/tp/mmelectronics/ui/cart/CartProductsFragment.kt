/*
 * Shows the cart page inside `OrderFragment`'s pager. It observes `CartProductsViewModel.products`
 * and builds a fresh adapter for each emitted list, then refreshes the total price and the
 * activity badge count. The adapter's `onUpdate` callback repeats that price and badge refresh
 * after a quantity change or a removal. The submit button hands the adapter's current list to the
 * parent fragment, but only when the list is not empty. Data is requested only when a user is
 * present.
 */
package fm.tp.mmelectronics.ui.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import fm.tp.mmelectronics.databinding.CartProductsFragmentBinding
import fm.tp.mmelectronics.models.Product
import fm.tp.mmelectronics.ui.order.OrderFragment
import fm.tp.mmelectronics.utils.mainActivity
import fm.tp.mmelectronics.utils.totalPrice
import fm.tp.mmelectronics.utils.user

class CartProductsFragment : Fragment() {
    // The OrderFragment whose pager holds this page, found again when the page is restored.
    private val fragment get() = requireParentFragment() as OrderFragment
    private lateinit var viewModel: CartProductsViewModel
    private lateinit var viewBinding: CartProductsFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = CartProductsFragmentBinding.inflate(inflater, container, false)

        viewBinding.cartProductsButton.setOnClickListener {
            viewBinding.cartProductsRecycler.adapter?.let {
                val adapter = it as CartProductsAdapter
                if (adapter.data.isNotEmpty()) {
                    // This passes the adapter's live list, so it includes the quantity changes and
                    // removals made since the last emission.
                    fragment.onProductsSubmit(adapter.data)
                }
            }
        }
        return viewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this).get(CartProductsViewModel::class.java)
        viewModel.products.observe(viewLifecycleOwner, {
            // Each emission replaces the adapter, which discards any local edits in favour of the
            // view model's list. `toMutableList` makes a copy, so removals in the adapter leave
            // the observed list unchanged.
            viewBinding.cartProductsRecycler.adapter =
                CartProductsAdapter(requireContext(), it.toMutableList(), onUpdate = { data ->
                    this@CartProductsFragment.updatePrice(data)
                    mainActivity.updateBadge(data.size)
                })
            updatePrice(it)
            mainActivity.updateBadge(it.size)
        })

        if (user != null) {
            val userId = user?.id ?: 0
            // `load` is started only from `cache`'s callback, so the two calls run in that order.
            viewModel.cache(userId) {
                viewModel.load(userId)
            }
        }
    }

    fun updatePrice(products: List<Product>) {
        val price = totalPrice(products)
        // The price is shown with one decimal place, so a total of 12.34 is shown as "12.3 TMT".
        viewBinding.cartProductsPrice.text = "%.1f TMT".format(price)
    }

    companion object {
        fun newInstance(): CartProductsFragment {
            return CartProductsFragment()
        }
    }
}
