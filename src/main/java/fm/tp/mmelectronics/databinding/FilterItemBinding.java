/*
 * Binds the filter_item layout: a LinearLayout root holding one ExpandableLayout. inflate builds
 * the tree and delegates to bind. bind finds the expandable view and throws, naming its id, when
 * it is missing.
 */
package fm.tp.mmelectronics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.skydoves.expandablelayout.ExpandableLayout;

import fm.tp.mmelectronics.R;

public final class FilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableLayout expandable;

  private FilterItemBinding(@NonNull LinearLayout rootView, @NonNull ExpandableLayout expandable) {
    this.rootView = rootView;
    this.expandable = expandable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params. When attachToParent is
    // true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The view found under id expandable must be an ExpandableLayout, since this assignment
      // casts it to that type.
      ExpandableLayout expandable = rootView.findViewById(R.id.expandable);
      if (expandable == null) {
        id = R.id.expandable;
        break missingId;
      }
      // The cast requires the root to be a LinearLayout.
      return new FilterItemBinding((LinearLayout) rootView, expandable);
    }
    // The name ends in id/expandable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
