/*
 * Builds a settings screen whose rows act through the main activity: login, order history,
 * favorites, a contact email and a language picker. Picking a language stores the choice under
 * LANGUAGE_KEY and restarts MainActivity. Both the orders row and the login row's visibility
 * depend on whether the current user is missing or a guest.
 */
package fm.tp.mmelectronics.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import fm.tp.mmelectronics.MainActivity
import fm.tp.mmelectronics.R
import fm.tp.mmelectronics.databinding.FragmentSettingsBinding
import fm.tp.mmelectronics.utils.LANGUAGE_KEY
import fm.tp.mmelectronics.utils.composeEmail
import fm.tp.mmelectronics.utils.mainActivity
import fm.tp.mmelectronics.utils.navigateTo
import fm.tp.mmelectronics.utils.setToSP
import fm.tp.mmelectronics.utils.user

class SettingsFragment : Fragment() {

    private lateinit var viewBinding: FragmentSettingsBinding

    companion object {
        @JvmStatic
        fun newInstance() = SettingsFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentSettingsBinding.inflate(inflater, container, false)

        viewBinding.settingsLogin.setOnClickListener {
            mainActivity.navigateTo(R.id.nav_login)
        }
        viewBinding.settingsLanguage.setOnClickListener {
            MaterialAlertDialogBuilder(mainActivity).setItems(R.array.languages) { _, i ->
                setToSP(LANGUAGE_KEY, i + 2)
                // A new MainActivity is started and the current one finished, so the screen is
                // rebuilt from a fresh activity after the choice is stored.
                val intent = Intent(mainActivity, MainActivity::class.java)
                startActivity(intent)
                mainActivity.finish()
            }.show()
        }
        viewBinding.settingsOrders.setOnClickListener {
            // A missing user, or one whose guest field is 1, is sent to login; only other users
            // reach order history.
            if (user?.guest == 1 || user == null) mainActivity.navigateTo(R.id.nav_login)
            else mainActivity.navigateTo(R.id.nav_order_history)
        }
        viewBinding.settingsFavorites.setOnClickListener {
            mainActivity.navigateTo(R.id.nav_favorites)
        }
        viewBinding.settingsContactUs.setOnClickListener {
            mainActivity.composeEmail()
        }
        // a signed-in, non-guest user has no need for the login entry
        if (user != null && user?.guest != 1) viewBinding.settingsLogin.visibility = View.GONE

        return viewBinding.root
    }
}
