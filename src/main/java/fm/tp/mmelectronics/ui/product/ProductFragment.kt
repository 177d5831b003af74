/*
 * Shows one product's details and lets the user add it to the cart with a chosen quantity and
 * attribute selections. The product from the fragment arguments is handed to ProductViewModel
 * first, so the header can render before the network call returns. The view model then fetches
 * full details, and the LiveData observers fill the image pager, the features list and the
 * attribute groups. Attribute selections live in the data of the current AttributeGroupsAdapter,
 * which getAttributes reads when the add-to-cart button is pressed.
 */
package fm.tp.mmelectronics.ui.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import fm.tp.mmelectronics.R
import fm.tp.mmelectronics.databinding.ProductFragmentBinding
import fm.tp.mmelectronics.models.Product
import fm.tp.mmelectronics.ui.product.adapters.AttributeGroupsAdapter
import fm.tp.mmelectronics.ui.product.adapters.FeaturesAdapter
import fm.tp.mmelectronics.ui.product.adapters.ImagesAdapter
import fm.tp.mmelectronics.utils.mainActivity
import fm.tp.mmelectronics.utils.navigateTo
import fm.tp.mmelectronics.utils.popBackStack
import fm.tp.mmelectronics.utils.productAddToCart
import fm.tp.mmelectronics.utils.toast

class ProductFragment : Fragment() {
    lateinit var product: Product

    private lateinit var viewModel: ProductViewModel
    lateinit var viewBinding: ProductFragmentBinding

    /**
     * Null until the first attributeGroups emission, and replaced on every emission, so
     * getAttributes reads the groups currently on screen.
     */
    private var attributeGroupsAdapter: AttributeGroupsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The caller must put a Parcelable under "product"; if it is absent, the non-null
        // assertion throws here.
        product = requireArguments().getParcelable("product")!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = ProductFragmentBinding.inflate(inflater, container, false)

        viewBinding.productAddToCart.setOnClickListener {
            mainActivity.productAddToCart(
                product.id,
                viewBinding.productSpinner.selectedItemPosition + 1,
                getAttributes()
            ) {
                // Runs only once the cart call reports success: the badge grows by one, the screen
                // closes and a confirmation toast appears.
                mainActivity.updateBadge(1)
                mainActivity.popBackStack()
                toast(getString(R.string.added_to_cart))
            }
        }

        viewBinding.backButton.setOnClickListener {
            mainActivity.popBackStack()
        }

        viewBinding.searchButton.setOnClickListener {
            mainActivity.navigateTo(R.id.nav_product_search)
        }

        // Left blank until the product observer supplies the title.
        viewBinding.toolbarTitle.text = ""

        return viewBinding.root
    }

    /**
     * Collects the ids of every selected attribute across all groups, in group order; returns an
     * empty list if the groups have not loaded yet.
     */
    fun getAttributes(): List<Int> {
        val attributes = mutableListOf<Int>()
        attributeGroupsAdapter?.data?.forEach {
            it.attributes.forEach { attribute ->
                if (attribute.selected) {
                    attributes += attribute.id
                }
            }
        }
        return attributes
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ProductViewModel::class.java)

        viewModel.product.observe(viewLifecycleOwner) {
            viewBinding.toolbarTitle.text = it.title ?: ""
            viewBinding.productName.text = it.title ?: ""
            // Formats the price with one decimal, e.g. 1234.56 becomes "1234.6 TMT".
            viewBinding.productPrice.text = "%.1f TMT".format(it.price)
            viewBinding.productSpinner.setSelection(it.quantity - 1)
        }

        viewModel.images.observe(viewLifecycleOwner) {
            // Orders images by their position field, e.g. positions 3, 1, 2 are paged as 1, 2, 3.
            val images = it.sortedBy { image -> image.position }
            viewBinding.productPager.adapter = ImagesAdapter(requireContext(), images)
        }

        viewModel.features.observe(viewLifecycleOwner) {
            // The view model starts with an empty list, so this section stays hidden until
            // features arrive.
            if (it.isEmpty()) {
                viewBinding.featureLayout.visibility = View.GONE
            } else {
                viewBinding.featureLayout.visibility = View.VISIBLE
            }
            viewBinding.productFeaturesRecycler.adapter = FeaturesAdapter(requireContext(), it)
        }

        viewModel.attributeGroups.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                viewBinding.attrubutesLayout.visibility = View.GONE
            } else {
                viewBinding.attrubutesLayout.visibility = View.VISIBLE
            }
            attributeGroupsAdapter = AttributeGroupsAdapter(requireContext(), it)
            viewBinding.productAttributesRecycler.adapter = attributeGroupsAdapter
        }

        // The observers are registered first; setProduct then shows the argument product at once,
        // and load later replaces it with the server copy.
        viewModel.setProduct(product)
        viewModel.load(product.id)
    }
}
