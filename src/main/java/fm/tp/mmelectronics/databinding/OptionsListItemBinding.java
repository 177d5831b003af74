/*
 * Binds one option row of the options_list_item layout, exposing its checkbox and its name text
 * next to the RelativeLayout root. Callers inflate through either inflate overload or pass an
 * existing view to bind. Both paths end in the same lookups, so the binding exists only when both
 * views are present. Otherwise bind throws a NullPointerException with the missing resource name.
 */
package fm.tp.mmelectronics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import fm.tp.mmelectronics.R;

public final class OptionsListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCheckBox optionCheckbox;

  @NonNull
  public final MaterialTextView optionName;

  private OptionsListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCheckBox optionCheckbox, @NonNull MaterialTextView optionName) {
    this.rootView = rootView;
    this.optionCheckbox = optionCheckbox;
    this.optionName = optionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the row has no container layout params, which matters if it is later added
   * to a list.
   */
  @NonNull
  public static OptionsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The row is inflated unattached either way. addView runs only for attachToParent true, which
   * then requires a non-null parent.
   */
  @NonNull
  public static OptionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.options_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * option_checkbox is checked before option_name. If both are missing, the message names
   * option_checkbox. The root must be a RelativeLayout, or the cast throws ClassCastException.
   */
  @NonNull
  public static OptionsListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.option_checkbox;
      MaterialCheckBox optionCheckbox = rootView.findViewById(id);
      if (optionCheckbox == null) {
        break missingId;
      }

      id = R.id.option_name;
      MaterialTextView optionName = rootView.findViewById(id);
      if (optionName == null) {
        break missingId;
      }

      return new OptionsListItemBinding((RelativeLayout) rootView, optionCheckbox, optionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
