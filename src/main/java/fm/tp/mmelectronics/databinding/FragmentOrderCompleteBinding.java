/*
 * Binds the fragment_order_complete layout: a LinearLayout root holding one complete button.
 * inflate builds the tree and delegates to bind. bind finds the button and throws, naming its id,
 * if it is absent.
 */
package fm.tp.mmelectronics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import fm.tp.mmelectronics.R;

public final class FragmentOrderCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton complete;

  private FragmentOrderCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton complete) {
    this.rootView = rootView;
    this.complete = complete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. Attaching is done manually below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderCompleteBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // findViewById searches the root's descendants. A view with id complete that is not a
      // MaterialButton fails at this assignment.
      MaterialButton complete = rootView.findViewById(R.id.complete);
      if (complete == null) {
        id = R.id.complete;
        break missingId;
      }
      // The cast requires a LinearLayout root.
      return new FragmentOrderCompleteBinding((LinearLayout) rootView, complete);
    }
    // The name ends in id/complete, the only id that can reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
