/*
 * Shows a paged list of products for one category or a special listing, with a filter drawer and a
 * switch between list and two-column grid layouts. The filter lives in the shared
 * productFilterModel LiveData: this fragment creates it in onCreate if absent, observes it in
 * onActivityCreated so every change reloads from offset 0, and sets it to null in onDestroy.
 * Scrolling to the last fully visible item requests the next page with append set. The view
 * model's products LiveData then fills the adapter and the item count.
 */
package fm.tp.mmelectronics.ui.products_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fm.tp.mmelectronics.R
import fm.tp.mmelectronics.databinding.ProductsListFragmentBinding
import fm.tp.mmelectronics.models.ProductFilterModel
import fm.tp.mmelectronics.ui.adapters.VerticalProductAdapter
import fm.tp.mmelectronics.utils.mainActivity
import fm.tp.mmelectronics.utils.navigateTo
import fm.tp.mmelectronics.utils.popBackStack
import fm.tp.mmelectronics.utils.productFilterModel

class ProductsListFragment : Fragment() {
    private lateinit var viewModel: ProductsListViewModel
    private lateinit var viewBinding: ProductsListFragmentBinding

    /**
     * Negative ids pick special listings in load; 0 is used when the argument is missing.
     */
    private var categoryId: Int = 0
    private var title: String = ""
    private var productsAdapter: VerticalProductAdapter? = null
    private var filterAdapter: FilterAdapter? = null

    /**
     * Paging fires only while this is true: it is set by a drag and after each products update,
     * and cleared by load.
     */
    private var isScrolled: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireArguments().apply {
            categoryId = getInt("category_id", 0)
            title = getString("title") ?: resources.getString(R.string.products)
        }

        // An existing filter LiveData and its current value are kept rather than replaced.
        if (productFilterModel == null)
            productFilterModel =
                MutableLiveData<ProductFilterModel>().apply { value = ProductFilterModel() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = ProductsListFragmentBinding.inflate(inflater, container, false)

        viewBinding.productsLinearView.setOnClickListener {
            viewBinding.productsRecycler.layoutManager =
                LinearLayoutManager(requireContext())
            // The active layout button is drawn at 0.4 alpha and the inactive one at 0.2.
            viewBinding.productsLinearView.alpha = 0.4f
            viewBinding.productsGridView.alpha = 0.2f
        }

        productsAdapter = VerticalProductAdapter(requireContext(), mutableListOf())
        viewBinding.productsRecycler.adapter = productsAdapter

        filterAdapter = FilterAdapter(requireContext(), listOf())
        viewBinding.filterRecycler.adapter = filterAdapter

        viewBinding.apply {
            categoryName.text = title

            backButton.setOnClickListener { mainActivity.popBackStack() }
            searchButton.setOnClickListener { mainActivity.navigateTo(R.id.nav_product_search) }

            productsGridView.setOnClickListener {
                viewBinding.productsRecycler.layoutManager = GridLayoutManager(requireContext(), 2)
                viewBinding.productsGridView.alpha = 0.4f
                viewBinding.productsLinearView.alpha = 0.2f
            }

            filterClean.setOnClickListener {
                // Assigning a default filter notifies the observer set up in onActivityCreated,
                // which reloads from offset 0.
                productFilterModel?.value = ProductFilterModel()

                // Rebuilding the adapter with the same attribute list discards any state the old
                // adapter instance held.
                filterAdapter = FilterAdapter(requireContext(), filterAdapter?.data ?: listOf())
                viewBinding.filterRecycler.adapter = filterAdapter
            }
        }

        // Captured once as a fallback, this cast assumes the recycler starts with a
        // LinearLayoutManager; GridLayoutManager extends LinearLayoutManager, so the later as?
        // cast also covers grid mode.
        val linearLayoutManager =
            viewBinding.productsRecycler.layoutManager as LinearLayoutManager

        viewBinding.productsRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only a user drag arms paging here; other scroll state changes leave the flag
                // alone.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isScrolled = true
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val size: Int = productsAdapter?.data?.size ?: 0
                // The layout manager is replaced when switching between list and grid view
                val currentLayoutManager =
                    recyclerView.layoutManager as? LinearLayoutManager ?: linearLayoutManager

                // This loads the next page only after a drag and once the last item is fully
                // visible; load clears isScrolled so repeated scroll events do not fire duplicate
                // requests.
                if (isScrolled && dy > 0 &&
                    currentLayoutManager.findLastCompletelyVisibleItemPosition() == size - 1
                ) {
                    val filter =
                        productFilterModel?.value ?: ProductFilterModel()

                    // The current item count serves as offset, e.g. after 20 items the next page
                    // starts at 20.
                    load(filter, productsAdapter?.data?.size ?: 0, true)
                }
            }
        })

        viewBinding.productsFilter.setOnClickListener {
            viewBinding.drawerLayout.openDrawer(GravityCompat.END)
        }

        return viewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ProductsListViewModel::class.java)

        viewModel.products.observe(viewLifecycleOwner, {
            // Re-arms paging after each page arrives, so continued scrolling can request the next
            // page without a new drag.
            isScrolled = true

            productsAdapter?.data = it.toMutableList()
            productsAdapter?.notifyDataSetChanged()

            // Shows the size of the list just delivered, e.g. 40 items give "40" followed by the
            // products_qtd text.
            viewBinding.productsItemsCount.text =
                String.format("%d %s", it.size, getString(R.string.products_qtd))
        })

        viewModel.attributeItems.observe(viewLifecycleOwner, {
            filterAdapter?.data = it
            filterAdapter?.notifyDataSetChanged()
        })

        // LiveData delivers the current value on observe, so this also triggers the first load
        // with offset 0 and no append.
        productFilterModel?.observe(viewLifecycleOwner, {
            load(it)
        })

        // Fills attributeItems, which the observer above passes to the filter drawer.
        viewModel.loadAttributes()
    }

    private fun load(
        productFilterModel: ProductFilterModel,
        offset: Int = 0,
        append: Boolean = false
    ) {
        // Cleared before the request so scroll events arriving while it is pending do not start a
        // duplicate page load.
        isScrolled = false

        // Example: categoryId -2 loads the latest products, while any id of 0 or above goes to the
        // per-category load.
        when (categoryId) {
            -3 -> viewModel.loadDiscountProducts(productFilterModel, offset, append)
            -2 -> viewModel.loadLastProducts(productFilterModel, offset, append)
            -1 -> viewModel.loadBestSellers(productFilterModel, offset, append)
            else -> viewModel.load(categoryId, productFilterModel, offset, append)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the shared filter means the next instance creates a fresh default
        // ProductFilterModel in onCreate.
        productFilterModel = null
    }
}
