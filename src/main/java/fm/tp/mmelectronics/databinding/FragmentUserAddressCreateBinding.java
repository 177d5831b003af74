/*
 * Binds the address-creation layout: inflate builds R.layout.fragment_user_address_create, and
 * bind collects the address box, the phone number box and the submit floating button from the
 * root's subtree. All three must be found before the constructor runs, so callers can read the two
 * boxes and attach a listener to submit with no null checks. A failed lookup ends in a
 * NullPointerException naming the missing resource.
 */
package fm.tp.mmelectronics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import fm.tp.mmelectronics.R;

public final class FragmentUserAddressCreateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText addressBox;

  @NonNull
  public final TextInputEditText phoneNumberBox;

  @NonNull
  public final FloatingActionButton submit;

  private FragmentUserAddressCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText addressBox, @NonNull TextInputEditText phoneNumberBox,
      @NonNull FloatingActionButton submit) {
    this.rootView = rootView;
    this.addressBox = addressBox;
    this.phoneNumberBox = phoneNumberBox;
    this.submit = submit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserAddressCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserAddressCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching layout params while
    // still returning the RelativeLayout itself to bind.
    View root = inflater.inflate(R.layout.fragment_user_address_create, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserAddressCreateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.address_box;
      TextInputEditText addressBox = rootView.findViewById(id);
      if (addressBox == null) {
        break missingId;
      }

      id = R.id.phone_number_box;
      TextInputEditText phoneNumberBox = rootView.findViewById(id);
      // phone_number_box is also an id in the registration layout, but this lookup searches only
      // this root's subtree, so it finds this layout's box.
      if (phoneNumberBox == null) {
        break missingId;
      }

      id = R.id.submit;
      FloatingActionButton submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      return new FragmentUserAddressCreateBinding((RelativeLayout) rootView, addressBox,
          phoneNumberBox, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
