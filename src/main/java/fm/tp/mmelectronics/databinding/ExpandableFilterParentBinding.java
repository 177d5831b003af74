/*
 * Binds the expandable_filter_parent layout: a LinearLayout root with a filterName text view.
 * inflate creates the tree and passes it to bind. bind looks the text view up once and throws,
 * naming filter_name, if the layout lacks it.
 */
package fm.tp.mmelectronics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import fm.tp.mmelectronics.R;

public final class ExpandableFilterParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView filterName;

  private ExpandableFilterParentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView filterName) {
    this.rootView = rootView;
    this.filterName = filterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableFilterParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableFilterParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. addView below does any attaching, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.expandable_filter_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableFilterParentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      MaterialTextView filterName = rootView.findViewById(R.id.filter_name);
      if (filterName == null) {
        id = R.id.filter_name;
        break missingId;
      }
      // The cast requires the layout's root element to be a LinearLayout.
      return new ExpandableFilterParentBinding((LinearLayout) rootView, filterName);
    }
    // getResourceName yields a package:type/entry name, here one ending in id/filter_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
