/*
 * Wraps the color_card layout, exposing only its CardView root; no child views are looked up.
 * inflate builds the tree and bind wraps it, checking only that a root was given.
 */
package fm.tp.mmelectronics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import fm.tp.mmelectronics.R;

public final class ColorCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ColorCardBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching to it is done manually below.
    View root = inflater.inflate(R.layout.color_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorCardBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure bind checks for. A root that is not a
    // CardView fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ColorCardBinding((CardView) rootView);
  }
}
