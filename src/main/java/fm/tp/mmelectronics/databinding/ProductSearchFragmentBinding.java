/*
 * Binds the product_search_fragment layout, exposing a RecyclerView and an appcompat SearchView
 * beneath a RelativeLayout root. Either inflate overload builds the views and calls bind. bind
 * looks up both children once and keeps them in final fields. If a child cannot be found, bind
 * throws a NullPointerException naming the missing id.
 */
package fm.tp.mmelectronics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import fm.tp.mmelectronics.R;

public final class ProductSearchFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView productSearchRecycler;

  @NonNull
  public final SearchView searchView;

  private ProductSearchFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView productSearchRecycler, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.productSearchRecycler = productSearchRecycler;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the hierarchy with no parent, so it has no container layout params and is not attached.
   */
  @NonNull
  public static ProductSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. The root is added only for attachToParent true, which requires a
   * non-null parent.
   */
  @NonNull
  public static ProductSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * product_search_recycler is checked before search_view, so a layout missing both reports the
   * recycler. The root must be a RelativeLayout, or the cast throws ClassCastException.
   */
  @NonNull
  public static ProductSearchFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.product_search_recycler;
      RecyclerView productSearchRecycler = rootView.findViewById(id);
      if (productSearchRecycler == null) {
        break missingId;
      }

      id = R.id.search_view;
      // The field is androidx.appcompat.widget.SearchView. A view with this id of a different
      // class, such as the platform SearchView, would throw ClassCastException here instead of
      // returning null.
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      return new ProductSearchFragmentBinding((RelativeLayout) rootView, productSearchRecycler,
          searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
