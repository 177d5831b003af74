/*
 * Wraps the views of the my_order_item_active layout so callers get typed references instead of
 * repeated lookups. Both inflate overloads build the hierarchy and pass it to bind. bind looks up
 * the date, price and title texts and the product image under the root, then stores them with the
 * root in final fields. A caller that already has an inflated view can call bind directly. If any
 * required view is absent, no binding is built and a NullPointerException names the missing id.
 */
package fm.tp.mmelectronics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import fm.tp.mmelectronics.R;

public final class MyOrderItemActiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView orderDate;

  @NonNull
  public final MaterialTextView orderPrice;

  @NonNull
  public final MaterialTextView orderTitle;

  @NonNull
  public final AppCompatImageView productImage;

  private MyOrderItemActiveBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView orderDate, @NonNull MaterialTextView orderPrice,
      @NonNull MaterialTextView orderTitle, @NonNull AppCompatImageView productImage) {
    this.rootView = rootView;
    this.orderDate = orderDate;
    this.orderPrice = orderPrice;
    this.orderTitle = orderTitle;
    this.productImage = productImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached until the caller adds it.
   */
  @NonNull
  public static MyOrderItemActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached and then added by hand when attachToParent is true. A
   * null parent is acceptable only when attachToParent is false, because addView on null throws
   * NullPointerException.
   */
  @NonNull
  public static MyOrderItemActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_order_item_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order below, so when several are absent the message names the first.
   * For example, if order_date exists but order_price and order_title do not, it names
   * order_price. The root is cast to RelativeLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  public static MyOrderItemActiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.order_date;
      MaterialTextView orderDate = rootView.findViewById(id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_price;
      MaterialTextView orderPrice = rootView.findViewById(id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_title;
      MaterialTextView orderTitle = rootView.findViewById(id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.product_image;
      AppCompatImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      return new MyOrderItemActiveBinding((RelativeLayout) rootView, orderDate, orderPrice,
          orderTitle, productImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
