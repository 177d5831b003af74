/*
 * Gives the settings screen typed access to its six text entries and its scrolling root. Inflating
 * R.layout.fragment_settings yields a tree whose root bind casts to NestedScrollView. Bind then
 * finds the contact-us, favorites, language, login, orders and version text views by id, in that
 * order. The constructor runs only after all six were found, so every public field is non-null for
 * the binding's lifetime, and getRoot returns the root the caller puts on screen.
 */
package fm.tp.mmelectronics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import fm.tp.mmelectronics.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as NestedScrollView so callers need no
   * cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialTextView settingsContactUs;

  @NonNull
  public final MaterialTextView settingsFavorites;

  @NonNull
  public final MaterialTextView settingsLanguage;

  @NonNull
  public final MaterialTextView settingsLogin;

  @NonNull
  public final MaterialTextView settingsOrders;

  @NonNull
  public final MaterialTextView settingsVersion;

  private FragmentSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialTextView settingsContactUs, @NonNull MaterialTextView settingsFavorites,
      @NonNull MaterialTextView settingsLanguage, @NonNull MaterialTextView settingsLogin,
      @NonNull MaterialTextView settingsOrders, @NonNull MaterialTextView settingsVersion) {
    this.rootView = rootView;
    this.settingsContactUs = settingsContactUs;
    this.settingsFavorites = settingsFavorites;
    this.settingsLanguage = settingsLanguage;
    this.settingsLogin = settingsLogin;
    this.settingsOrders = settingsOrders;
    this.settingsVersion = settingsVersion;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; returning the inflated root instead of the
    // parent is what lets bind see the NestedScrollView.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.settings_contact_us;
      MaterialTextView settingsContactUs = rootView.findViewById(id);
      // findViewById searches the whole subtree, so the entries need not be direct children of the
      // scroll view; a missing settings_contact_us is reported before any later id is tried.
      if (settingsContactUs == null) {
        break missingId;
      }

      id = R.id.settings_favorites;
      MaterialTextView settingsFavorites = rootView.findViewById(id);
      if (settingsFavorites == null) {
        break missingId;
      }

      id = R.id.settings_language;
      MaterialTextView settingsLanguage = rootView.findViewById(id);
      if (settingsLanguage == null) {
        break missingId;
      }

      id = R.id.settings_login;
      MaterialTextView settingsLogin = rootView.findViewById(id);
      if (settingsLogin == null) {
        break missingId;
      }

      id = R.id.settings_orders;
      MaterialTextView settingsOrders = rootView.findViewById(id);
      if (settingsOrders == null) {
        break missingId;
      }

      id = R.id.settings_version;
      MaterialTextView settingsVersion = rootView.findViewById(id);
      if (settingsVersion == null) {
        break missingId;
      }

      // Casting the root to NestedScrollView throws ClassCastException if bind is given some other
      // root view.
      return new FragmentSettingsBinding((NestedScrollView) rootView, settingsContactUs,
          settingsFavorites, settingsLanguage, settingsLogin, settingsOrders, settingsVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
