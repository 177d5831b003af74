/*
 * Wraps the cart_recycler_adapter layout, giving typed access to its ConstraintLayout root and the
 * order_cart_recycler list. Both inflate methods build the view tree and end in bind. Callers can
 * also call bind on a tree they already have. bind looks the list up and throws, naming the
 * missing id, if it is absent.
 */
package fm.tp.mmelectronics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import fm.tp.mmelectronics.R;

public final class CartRecyclerAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView orderCartRecycler;

  private CartRecyclerAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView orderCartRecycler) {
    this.rootView = rootView;
    this.orderCartRecycler = orderCartRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartRecyclerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartRecyclerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching happens
    // below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.cart_recycler_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartRecyclerAdapterBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      RecyclerView orderCartRecycler = rootView.findViewById(R.id.order_cart_recycler);
      if (orderCartRecycler == null) {
        id = R.id.order_cart_recycler;
        break missingId;
      }
      // The cast requires the layout's root to be a ConstraintLayout.
      return new CartRecyclerAdapterBinding((ConstraintLayout) rootView, orderCartRecycler);
    }
    // getResourceName yields a package:type/entry name, so the message ends in
    // id/order_cart_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
