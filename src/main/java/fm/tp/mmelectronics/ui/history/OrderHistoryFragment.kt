/*
 * Shows the order history: it inflates its layout with view binding, gets a fragment-scoped
 * OrderHistoryViewModel, observes its orders and then calls load(), building a new recycler
 * adapter for every published list.
 */
package fm.tp.mmelectronics.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import fm.tp.mmelectronics.databinding.MyOrderFragmentBinding

class OrderHistoryFragment : Fragment() {

    companion object {
        /**
         * Takes no arguments and is equivalent to calling the constructor.
         */
        fun newInstance() = OrderHistoryFragment()
    }

    private lateinit var viewModel: OrderHistoryViewModel
    private lateinit var viewBinding: MyOrderFragmentBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        viewBinding = MyOrderFragmentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(OrderHistoryViewModel::class.java)

        viewModel.orders.observe(viewLifecycleOwner, Observer {
            viewBinding.myOrdersRecycler.adapter = OrderHistoryAdapter(requireContext(), it)
        })

        // This runs on every onActivityCreated, so each view creation fetches the orders again,
        // even when the ViewModel has survived.
        viewModel.load()
    }

}
