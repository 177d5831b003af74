/*
 * Binds the expandable_filter_child layout: a RelativeLayout root holding the
 * filter_child_recycler list. Both inflate variants end in bind, which resolves the list and
 * throws with its resource name when the layout lacks it. A binding that is successfully built
 * therefore always has a non-null list.
 */
package fm.tp.mmelectronics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import fm.tp.mmelectronics.R;

public final class ExpandableFilterChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView filterChildRecycler;

  private ExpandableFilterChildBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView filterChildRecycler) {
    this.rootView = rootView;
    this.filterChildRecycler = filterChildRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableFilterChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this form when no parent is known; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableFilterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent-based layout params. A true
    // attachToParent requires parent to be non-null for the addView below.
    View root = inflater.inflate(R.layout.expandable_filter_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableFilterChildBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so the list may sit at any depth.
      RecyclerView filterChildRecycler = rootView.findViewById(R.id.filter_child_recycler);
      if (filterChildRecycler == null) {
        id = R.id.filter_child_recycler;
        break missingId;
      }
      return new ExpandableFilterChildBinding((RelativeLayout) rootView, filterChildRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup surfaces as a NullPointerException naming the id, rather than as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
