/*
 * Binds a layout made of a name text view and a RecyclerView under a RelativeLayout root. inflate
 * builds the tree and passes the root to bind. bind looks up both views by id before constructing
 * the binding, so no instance exists with a null field.
 */
package fm.tp.mmelectronics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import fm.tp.mmelectronics.R;

public final class AttributesGroupsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView groupName;

  @NonNull
  public final RecyclerView groupRecycler;

  private AttributesGroupsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView groupName, @NonNull RecyclerView groupRecycler) {
    this.rootView = rootView;
    this.groupName = groupName;
    this.groupRecycler = groupRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttributesGroupsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttributesGroupsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but attach is false, so the inflated root, not the parent,
    // reaches bind; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.attributes_groups_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttributesGroupsItemBinding bind(@NonNull View rootView) {
    int id;
    // The block exits at the first lookup that returns null, leaving id on that view; if both are
    // absent only group_name is reported.
    missingId: {
      id = R.id.group_name;
      AppCompatTextView groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_recycler;
      RecyclerView groupRecycler = rootView.findViewById(id);
      if (groupRecycler == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new AttributesGroupsItemBinding((RelativeLayout) rootView, groupName, groupRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
