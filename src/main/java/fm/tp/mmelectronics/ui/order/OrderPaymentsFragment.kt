/*
 * Shows the checkout's cash and online payment choices and forwards each tap to the matching
 * OrderFragment method. This fragment keeps no state of its own.
 */
package fm.tp.mmelectronics.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import fm.tp.mmelectronics.databinding.FragmentOrderPaymentsBinding

/**
 * Reports the chosen payment method straight to the parent OrderFragment whose pager holds it.
 */
class OrderPaymentsFragment : Fragment() {
    /**
     * A getter, so the parent is looked up at each tap rather than stored. requireParentFragment
     * throws when there is no parent, and the cast fails when the parent is not an OrderFragment.
     */
    private val fragment get() = requireParentFragment() as OrderFragment
    private lateinit var viewBinding: FragmentOrderPaymentsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentOrderPaymentsBinding.inflate(inflater, container, false)
        viewBinding
            .paymentsCash
            .setOnClickListener {
                fragment.paymentCash()
            }
        viewBinding
            .paymentsOnline
            .setOnClickListener {
                fragment.paymentOnline()
            }

        return viewBinding.root
    }

    companion object {
        fun newInstance() = OrderPaymentsFragment()
    }
}
