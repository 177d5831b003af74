/*
 * Shows the home screen: a banner pager with previous and next buttons and a page indicator, a
 * list of categories, and a vertical product list that grows page by page as the user scrolls
 * down. The view model is created in onActivityCreated, and its categories, banners and products
 * live data fill the adapters. onStart asks for categories and the first page only while the view
 * model is not yet loaded. The binding and the product adapter outlive a recreated view, so
 * products keep accumulating in one adapter.
 */
package fm.tp.mmelectronics.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fm.tp.mmelectronics.R
import fm.tp.mmelectronics.databinding.HomeFragmentBinding
import fm.tp.mmelectronics.models.Product
import fm.tp.mmelectronics.ui.adapters.VerticalProductAdapter
import fm.tp.mmelectronics.ui.home.adapters.HomeBannerAdapter
import fm.tp.mmelectronics.ui.home.adapters.HomeCategoriesAdapter
import fm.tp.mmelectronics.ui.objects.AppPagerListener
import fm.tp.mmelectronics.utils.mainActivity
import fm.tp.mmelectronics.utils.navigateTo

class HomeFragment : Fragment() {

    var viewModel: HomeViewModel? = null
    var productsAdapter: VerticalProductAdapter? = null

    // Set once the user starts dragging the product list
    var isScrolled = false

    /**
     * onActivityCreated runs before this, so viewModel is set here; the isLoaded check stops a
     * return to the screen from loading categories and the first page again.
     */
    override fun onStart() {
        super.onStart()
        viewModel?.let {
            if (!it.isLoaded) {
                it.loadCategory()
                it.loadProducts(0)
            }
        }
    }

    private var viewBinding: HomeFragmentBinding? = null

    companion object {
        fun newInstance() = HomeFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // An existing binding's root is returned as is, so the listeners below are registered only
        // once per binding.
        viewBinding.let {
            if (null != it)
                return it.root
        }

        viewBinding = HomeFragmentBinding.inflate(inflater, container, false)

        viewBinding?.apply {
            homeBannerPager.registerOnPageChangeCallback(AppPagerListener { position ->
                homeBannerIndicator.setSelection(position)
            })

            homeSearch.setOnClickListener {
                mainActivity.navigateTo(R.id.nav_product_search)
            }

            bannerNext.setOnClickListener {
                // With 3 banners and currentItem 1, 3 > 2 moves the pager to 2; at 2, 3 > 3 fails
                // and it stays. With no adapter the count is 0 and nothing moves.
                if ((homeBannerPager.adapter?.itemCount ?: 0) > homeBannerPager.currentItem + 1) {
                    homeBannerPager.currentItem = homeBannerPager.currentItem + 1
                }
            }

            bannerPrev.setOnClickListener {
                // Stops at the first banner instead of wrapping round.
                if (homeBannerPager.currentItem != 0) {
                    homeBannerPager.currentItem = homeBannerPager.currentItem - 1
                }
            }

            homeCart.setOnClickListener {
                mainActivity.navigateTo(R.id.nav_cart)
            }

            // Guarded so that products already appended are not lost when the view is built again.
            if (productsAdapter == null) {
                productsAdapter = VerticalProductAdapter(requireContext(), ArrayList())
                homeProductsRecycler.adapter = productsAdapter
            }

            // The cast needs the recycler to already have a LinearLayoutManager; any other or no
            // layout manager makes it throw.
            val manager: LinearLayoutManager =
                homeProductsRecycler.layoutManager as LinearLayoutManager
            // Loads the next page once the last product is fully visible
            homeProductsRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        isScrolled = true
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val count = productsAdapter?.data?.size ?: 0

                    // Only downward scrolls after a user drag count, so layout passes with dy 0 do
                    // not request pages.
                    if (isScrolled && dy > 0) {
                        val currentItem = manager.findLastCompletelyVisibleItemPosition()

                        // With 20 products, a last fully visible position of 19 matches count - 1
                        // and requests loadProducts(20).
                        if (currentItem == count - 1) {
                            // The offset is the number of products already shown.
                            viewModel?.loadProducts(count)
                        }
                    }

                }
            })
        }

        return viewBinding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to this fragment, so the same view model is returned after the view is recreated.
        viewModel = ViewModelProvider(this).get(HomeViewModel::class.java).apply {
            // Each update replaces the whole categories adapter.
            categories.observe(viewLifecycleOwner, Observer { allCategories ->
                val categories = allCategories.filter {
                    // Keeps categories with products, a banner or brands, in ascending position
                    // order.
                    it.products.isNotEmpty() || it.banner != null || it.brands.isNotEmpty()
                }.sortedBy {
                    it.position
                }

                viewBinding?.homeRecyclerView?.adapter =
                    HomeCategoriesAdapter(requireContext(), categories)
            })

            banners.observe(viewLifecycleOwner, Observer { allBanners ->
                val banners = allBanners.sortedBy {
                    it.position
                }

                // The indicator gets the sorted count, so its positions match the pager's pages.
                viewBinding?.homeBannerIndicator?.setCount(banners.size)
                viewBinding?.homeBannerPager?.adapter =
                    HomeBannerAdapter(requireContext(), banners)
            })

            // Observed once for the fragment, like the adapter: an observer for each new view
            // would get the last page again and append it twice.
            if (!products.hasObservers()) products.observe(this@HomeFragment, Observer { productList ->
                if (productList != null && productList.isNotEmpty()) {
                    // New pages go after the shown ones: 20 shown plus 10 arriving gives 30 in
                    // that order. Null or empty pages change nothing.
                    val allProducts = ArrayList<Product>()
                    allProducts.addAll(productsAdapter?.data ?: emptyList())
                    allProducts.addAll(productList)
                    productsAdapter?.data = allProducts
                    productsAdapter?.notifyDataSetChanged()
                }
            })
        }
    }
}
