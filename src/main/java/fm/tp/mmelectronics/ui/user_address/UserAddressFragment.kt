/*
 * Page of OrderFragment's pager where the user picks a delivery address. The ViewModel loads the
 * user's addresses, and each emission builds a new adapter over a mutable copy, so deletions in
 * the adapter don't change the ViewModel's list. New addresses come from the create sheet through
 * viewModel.addAddress. The submit button passes the selected Address to the parent's
 * onAddressSubmit.
 */
package fm.tp.mmelectronics.ui.user_address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import fm.tp.mmelectronics.databinding.UserAddressFragmentBinding
import fm.tp.mmelectronics.ui.order.OrderFragment
import fm.tp.mmelectronics.utils.mainActivity
import fm.tp.mmelectronics.utils.user

class UserAddressFragment : Fragment() {
    // The OrderFragment whose pager holds this page, found again when the page is restored.
    private val fragment get() = requireParentFragment() as OrderFragment
    private lateinit var viewBinding: UserAddressFragmentBinding

    companion object {
        fun newInstance() = UserAddressFragment()
    }

    private lateinit var viewModel: UserAddressViewModel

    private var adapter: UserAddressAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = UserAddressFragmentBinding.inflate(inflater, container, false)
        viewBinding.userAddressButton.setOnClickListener {
            adapter?.run {
                // Bounds check for a stale selection, e.g. selectedItem 0 after every address was
                // deleted and data.size is 0.
                if (selectedItem != -1 && selectedItem < data.size)
                    fragment.onAddressSubmit(data[selectedItem])
            }
        }

        viewBinding.addressCreateButton.setOnClickListener {
            UserAddressCreateFragment { viewModel.addAddress(it) }
                .show(mainActivity.supportFragmentManager, "")
        }
        return viewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the loaded list survives recreation of the view.
        viewModel = ViewModelProvider(this).get(UserAddressViewModel::class.java)

        viewModel.address.observe(viewLifecycleOwner) {
            // A new adapter starts with selectedItem 0 again, so each emission resets the choice
            // to the first address.
            adapter = UserAddressAdapter(requireContext(), it.toMutableList())
            viewBinding.addressRecycler.adapter = adapter
        }

        viewModel.cache {
            // user!! throws if no user is set; a null id loads with 0 instead.
            viewModel.load(user!!.id ?: 0)
        }
    }
}
