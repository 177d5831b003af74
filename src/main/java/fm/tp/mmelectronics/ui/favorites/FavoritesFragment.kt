/*
 * Shows a list of favorite products: the layout is inflated with view binding, then a
 * fragment-scoped FavoritesViewModel is observed and asked to load, and every list it publishes
 * replaces the recycler's adapter.
 */
package fm.tp.mmelectronics.ui.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import fm.tp.mmelectronics.databinding.FavoritesFragmentBinding
import fm.tp.mmelectronics.ui.adapters.VerticalProductAdapter

class FavoritesFragment : Fragment() {

    private lateinit var viewModel: FavoritesViewModel
    private lateinit var viewBinding: FavoritesFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FavoritesFragmentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(FavoritesViewModel::class.java)
        
        // The observer is bound to the view lifecycle, and the initial empty list is delivered
        // too, so the recycler holds an empty adapter until load() publishes.
        viewModel.favorites.observe(viewLifecycleOwner, Observer {
            viewBinding.favoritesRecycler.adapter = VerticalProductAdapter(
                requireContext(),
                it.map { it.product }.toMutableList()
            )
        })
        
        viewModel.load()
    }

}
