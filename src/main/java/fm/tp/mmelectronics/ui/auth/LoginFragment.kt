/*
 * Runs the phone-number login screen. onCreateView wires a registration link, a login button and a
 * close button. login runs a main-dispatcher coroutine that shows the loader, queries the server
 * and stores the returned customer in the shared user value. A null customer opens a dialog
 * offering registration; otherwise the customer is saved and the screen is popped. onResume and
 * onPause hide and restore the bottom bar while the screen is shown.
 */
package fm.tp.mmelectronics.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import fm.tp.mmelectronics.R
import fm.tp.mmelectronics.databinding.FragmentLoginBinding
import fm.tp.mmelectronics.utils.log
import fm.tp.mmelectronics.utils.mainActivity
import fm.tp.mmelectronics.utils.navigateTo
import fm.tp.mmelectronics.utils.popBackStack
import fm.tp.mmelectronics.utils.saveUser
import fm.tp.mmelectronics.utils.serverApi
import fm.tp.mmelectronics.utils.user
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginFragment : Fragment() {

    private lateinit var viewBinding: FragmentLoginBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentLoginBinding.inflate(inflater, container, false)

        viewBinding.loginMessage.setOnClickListener {
            mainActivity.navigateTo(R.id.nav_registration)
        }

        viewBinding.loginButton.setOnClickListener {
            // Sends the field text exactly as typed, with no check on emptiness or length.
            login(viewBinding.phoneEditText.text.toString())
        }

        viewBinding.fragmentClose.setOnClickListener {
            mainActivity.onNavigateUp()
        }

        return viewBinding.root
    }

    fun login(phoneNumber: String) {
        // A new scope is made on each call and is not tied to the fragment's lifecycle, so the
        // request keeps running after the view is gone.
        CoroutineScope(Dispatchers.Main).launch {
            mainActivity.showLoader()
            try {
                // The account login is the phone number turned into an e-mail address
                val response = serverApi.login(phoneNumber + "@gmail.com")
                // Assigned before the null check, so a missing customer also clears the shared
                // user.
                user = response.customer
                    if (response.customer == null) {
                        MaterialAlertDialogBuilder(mainActivity)
                            .setMessage("Такого пользователя не существует! Желаете зарегистрироваться")
                            .setPositiveButton("Yes") { _, _ ->
                                mainActivity.navigateTo(R.id.nav_registration)
                            }
                            .setNegativeButton("No", null)
                            .setCancelable(false)
                            .show()
                    } else {
                        saveUser(response.customer!!) {
                            // saveUser reports completion through a callback; posting to the UI
                            // thread keeps popBackStack on the main thread whichever thread calls
                            // back.
                            mainActivity.runOnUiThread { mainActivity.popBackStack() }
                        }
                    }
            } catch (e: Exception) {
                mainActivity.showFailContainer {
                    // The retry calls login again, which starts a fresh coroutine with its own
                    // loader cycle.
                    login(phoneNumber)
                }
                log("error ${e.localizedMessage}")
            }
            // Reached after both the success path and a caught exception, so a failed request does
            // not leave the loader shown.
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
        fun newInstance() = LoginFragment()
    }
}
