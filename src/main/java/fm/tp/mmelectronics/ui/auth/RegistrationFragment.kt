/*
 * Runs the registration screen. The button handler checks the form and passes its values to
 * registration, a main-dispatcher coroutine that shows the loader, calls the server and stores the
 * returned customer in the shared user value. A non-null customer is saved, and two back-stack
 * entries are popped once saving calls back. A failure shows a retry container, and the loader is
 * hidden afterwards.
 */
package fm.tp.mmelectronics.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import fm.tp.mmelectronics.databinding.FragmentRegistrationBinding
import fm.tp.mmelectronics.utils.log
import fm.tp.mmelectronics.utils.mainActivity
import fm.tp.mmelectronics.utils.popBackStack
import fm.tp.mmelectronics.utils.saveUser
import fm.tp.mmelectronics.utils.serverApi
import fm.tp.mmelectronics.utils.user
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RegistrationFragment : Fragment() {
    private lateinit var viewBinding: FragmentRegistrationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentRegistrationBinding.inflate(inflater, container, false)

        viewBinding.fragmentClose.setOnClickListener {
            mainActivity.onNavigateUp()
        }

        viewBinding.registrationButton.setOnClickListener {
            // Both names must be non-empty and the phone field exactly 12 characters; a phone of
            // 11 or 13 characters makes the click do nothing, with no message.
            if (viewBinding.let {
                    it.firstNameBox.length() > 0 && it.lastNameBox.length() > 0 && it.phoneNumberBox.length() == 12
                }) {
                val phoneNumber = viewBinding.phoneNumberBox.text.toString()
                val firstName = viewBinding.firstNameBox.text.toString()
                val lastName = viewBinding.lastNameBox.text.toString()
                registration(phoneNumber, firstName, lastName)
            }
        }

        return viewBinding.root
    }

    fun registration(phoneNumber: String, firstName: String, lastName: String) {
        CoroutineScope(Dispatchers.Main).launch {
            mainActivity.showLoader()
            try {
                // The account login is the phone number turned into an e-mail address
                val response = serverApi.registration(phoneNumber + "@gmail.com", firstName, lastName)
                // A null customer clears the shared user and skips saving, leaving the screen open
                // without feedback.
                user = response.customer
                user?.let {
                    saveUser(it) {
                        mainActivity.runOnUiThread {
                            mainActivity.popBackStack()
                            // Two pops remove this screen and the entry beneath it, such as the
                            // login screen when registration was opened from there.
                            mainActivity.popBackStack()
                        }
                    }
                }
            } catch (e: Exception) {
                mainActivity.showFailContainer {
                    // Retries with the values captured at first submission, not the current field
                    // contents.
                    registration(phoneNumber, firstName, lastName)
                }
                log("error ${e.localizedMessage}")
            }
            mainActivity.hideLoader()
        }
    }

    override fun onResume() {
        super.onResume()
        mainActivity.hideBottomBar()
    }

    override fun onPause() {
        super.onPause()
        mainActivity.showBottomBar()
    }

    companion object {
        fun newInstance() = RegistrationFragment()
    }
}
