/*
 * Shows a search box whose submitted queries go to ProductSearchViewModel.load, and lists the
 * returned products in a recycler. The binding is made in onCreateView and the view model is
 * fetched and observed in onActivityCreated, so the query listener and the observer meet only
 * through the viewModel field.
 */
package fm.tp.mmelectronics.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import fm.tp.mmelectronics.databinding.ProductSearchFragmentBinding
import fm.tp.mmelectronics.ui.adapters.VerticalProductAdapter
import fm.tp.mmelectronics.ui.objects.AppQueryTextListener

class ProductSearchFragment : Fragment() {

    private lateinit var viewModel: ProductSearchViewModel
    private lateinit var viewBinding: ProductSearchFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = ProductSearchFragmentBinding.inflate(inflater, container, false)

        // viewModel is only assigned in onActivityCreated, so it is read when a query arrives
        viewBinding.searchView.setOnQueryTextListener(AppQueryTextListener { viewModel.load(it) })

        return viewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the same instance and its last product list come back when
        // the fragment is recreated after a configuration change.
        viewModel = ViewModelProvider(this).get(ProductSearchViewModel::class.java)

        // Each emission, including the initial empty list, replaces the adapter with a new one
        // built from a mutable copy of the list.
        viewModel.products.observe(viewLifecycleOwner, {
            viewBinding.productSearchRecycler.adapter = VerticalProductAdapter(requireContext(), it.toMutableList())
        })
    }
}
