/*
 * Binds my_order_fragment, a FrameLayout root holding the orders RecyclerView. Inflate builds the
 * layout and bind finds my_orders_recycler under it, so a binding exists only when that list is
 * present. A missing list makes bind throw a NullPointerException whose message ends in
 * id/my_orders_recycler.
 */
package fm.tp.mmelectronics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import fm.tp.mmelectronics.R;

public final class MyOrderFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView myOrdersRecycler;

  private MyOrderFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView myOrdersRecycler) {
    this.rootView = rootView;
    this.myOrdersRecycler = myOrdersRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields parent-matched layout params while
    // returning the FrameLayout root to bind.
    View root = inflater.inflate(R.layout.my_order_fragment, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.my_orders_recycler;
      RecyclerView myOrdersRecycler = rootView.findViewById(id);
      if (myOrdersRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, unlike the RelativeLayout
      // roots of the other layouts.
      return new MyOrderFragmentBinding((FrameLayout) rootView, myOrdersRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
