/*
 * Holds typed references to the views of the registration layout, so callers avoid repeated id
 * lookups and casts. Either inflate overload builds R.layout.fragment_registration and passes its
 * root to bind, and bind can also wrap a tree inflated elsewhere. Bind finds the three text boxes,
 * the close image and the registration button before anything is constructed. An instance
 * therefore exists only when all five were found, and its fields never hold null.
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

import fm.tp.mmelectronics.R;

public final class FragmentRegistrationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText firstNameBox;

  @NonNull
  public final AppCompatImageView fragmentClose;

  @NonNull
  public final TextInputEditText lastNameBox;

  @NonNull
  public final TextInputEditText phoneNumberBox;

  @NonNull
  public final MaterialButton registrationButton;

  private FragmentRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText firstNameBox, @NonNull AppCompatImageView fragmentClose,
      @NonNull TextInputEditText lastNameBox, @NonNull TextInputEditText phoneNumberBox,
      @NonNull MaterialButton registrationButton) {
    this.rootView = rootView;
    this.firstNameBox = firstNameBox;
    this.fragmentClose = fragmentClose;
    this.lastNameBox = lastNameBox;
    this.phoneNumberBox = phoneNumberBox;
    this.registrationButton = registrationButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no container layout params, and the tree stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false still lets the inflater derive layout params for that parent,
    // yet it returns the layout's own root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      // Attaching here by hand needs a non-null parent; a null one throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.first_name_box;
      TextInputEditText firstNameBox = rootView.findViewById(id);
      // Lookups run in field order, so the first absent view decides the message: with
      // last_name_box missing, id holds R.id.last_name_box and the thrown text ends in
      // id/last_name_box.
      if (firstNameBox == null) {
        break missingId;
      }

      id = R.id.fragment_close;
      AppCompatImageView fragmentClose = rootView.findViewById(id);
      if (fragmentClose == null) {
        break missingId;
      }

      id = R.id.last_name_box;
      TextInputEditText lastNameBox = rootView.findViewById(id);
      if (lastNameBox == null) {
        break missingId;
      }

      id = R.id.phone_number_box;
      TextInputEditText phoneNumberBox = rootView.findViewById(id);
      if (phoneNumberBox == null) {
        break missingId;
      }

      id = R.id.registration_button;
      MaterialButton registrationButton = rootView.findViewById(id);
      if (registrationButton == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException.
      return new FragmentRegistrationBinding((RelativeLayout) rootView, firstNameBox, fragmentClose,
          lastNameBox, phoneNumberBox, registrationButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
