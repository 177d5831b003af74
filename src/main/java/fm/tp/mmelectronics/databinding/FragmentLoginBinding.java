/*
 * Binds the fragment_login layout: a RelativeLayout root holding a close image, a login button, a
 * message text view and a phone number input. Both inflate methods build the view tree and pass it
 * to bind, which can also be called on an existing tree. bind resolves the four views in field
 * order and throws a NullPointerException naming the first id not found. A constructed binding
 * therefore holds all four views.
 */
package fm.tp.mmelectronics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import fm.tp.mmelectronics.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView fragmentClose;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final MaterialTextView loginMessage;

  @NonNull
  public final TextInputEditText phoneEditText;

  private FragmentLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView fragmentClose, @NonNull MaterialButton loginButton,
      @NonNull MaterialTextView loginMessage, @NonNull TextInputEditText phoneEditText) {
    this.rootView = rootView;
    this.fragmentClose = fragmentClose;
    this.loginButton = loginButton;
    this.loginMessage = loginMessage;
    this.phoneEditText = phoneEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params only. The manual addView below means a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      AppCompatImageView fragmentClose = rootView.findViewById(R.id.fragment_close);
      if (fragmentClose == null) {
        id = R.id.fragment_close;
        break missingId;
      }
      // Each later lookup runs only after the earlier ones succeed. For example, with login_button
      // and phone_edit_text both missing, only login_button appears in the message.
      MaterialButton loginButton = rootView.findViewById(R.id.login_button);
      if (loginButton == null) {
        id = R.id.login_button;
        break missingId;
      }
      MaterialTextView loginMessage = rootView.findViewById(R.id.login_message);
      if (loginMessage == null) {
        id = R.id.login_message;
        break missingId;
      }
      TextInputEditText phoneEditText = rootView.findViewById(R.id.phone_edit_text);
      if (phoneEditText == null) {
        id = R.id.phone_edit_text;
        break missingId;
      }
      // The cast requires the layout root to be a RelativeLayout.
      return new FragmentLoginBinding((RelativeLayout) rootView, fragmentClose, loginButton,
          loginMessage, phoneEditText);
    }
    // The message gives the full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
