/*
 * Bottom sheet form that takes an address and a phone number and sends them to
 * mainActivity.userAddressCreate. When that call returns the created Address, the sheet passes it
 * to callback and then closes itself. A tap on submit with invalid input does nothing.
 */
package fm.tp.mmelectronics.ui.user_address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import fm.tp.mmelectronics.databinding.FragmentUserAddressCreateBinding
import fm.tp.mmelectronics.models.Address
import fm.tp.mmelectronics.utils.mainActivity
import fm.tp.mmelectronics.utils.userAddressCreate

// The default callback lets the system recreate the sheet; the address is then listed on the next load.
class UserAddressCreateFragment(val callback: (Address) -> Unit = {}) : BottomSheetDialogFragment() {
    private lateinit var viewBinding: FragmentUserAddressCreateBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = FragmentUserAddressCreateBinding.inflate(inflater, container, false)
        viewBinding.submit.setOnClickListener {
            // Input is ignored silently unless the address is non-empty and the phone has exactly
            // 12 characters; an 11-character phone shows no error.
            if (viewBinding.addressBox.length() > 0 && viewBinding.phoneNumberBox.length() == 12)
                mainActivity.userAddressCreate(
                    viewBinding.phoneNumberBox.text.toString(),
                    viewBinding.addressBox.text.toString()
                ) {
                    // The callback runs before dismiss, so the caller gets the address while the
                    // sheet is still attached.
                    callback(it)
                    this.dismiss()
                }
        }

        return viewBinding.root
    }
}
