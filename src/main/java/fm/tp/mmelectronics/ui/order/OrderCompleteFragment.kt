package fm.tp.mmelectronics.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import fm.tp.mmelectronics.R
import fm.tp.mmelectronics.utils.mainActivity
import fm.tp.mmelectronics.utils.navigateTo
import fm.tp.mmelectronics.utils.popBackStack

/**
 * Final page of the order flow; it reports nothing back to OrderFragment.
 */
class OrderCompleteFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_order_complete, container, false)
        // complete must exist in fragment_order_complete, or this call throws when the view is
        // created.
        view.findViewById<View>(R.id.complete)
            .setOnClickListener {
                mainActivity.popBackStack()
                mainActivity.navigateTo(R.id.nav_home)
            }

        return view
    }

    companion object {
        /**
         * This method will be used to initialize the OrderCompleteFragment object.
         */
        fun newInstance() = OrderCompleteFragment()
    }
}
