/*
 * Gives typed access to the views of the my_order_item_complete layout: a date, price and title
 * text and a product image, plus the root. The inflate overloads create the hierarchy and always
 * finish through bind, which does every lookup once and keeps the results in final fields. Holding
 * the binding is therefore the same as holding these exact view instances. If a lookup fails, bind
 * throws a NullPointerException naming the missing id.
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

public final class MyOrderItemCompleteBinding implements ViewBinding {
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

  private MyOrderItemCompleteBinding(@NonNull RelativeLayout rootView,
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
   * Passes a null parent and no attach, so the root is built without parent layout params.
   */
  @NonNull
  public static MyOrderItemCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself. The root is added to parent afterwards only when
   * attachToParent is true, and in that case parent must not be null.
   */
  @NonNull
  public static MyOrderItemCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_order_item_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. The lookups run in a fixed order and stop
   * at the first null, so the exception reports that id even when later ones are also absent. For
   * example, a layout lacking only product_image fails after the three text views were found. A
   * root that is not a RelativeLayout fails the cast with ClassCastException.
   */
  @NonNull
  public static MyOrderItemCompleteBinding bind(@NonNull View rootView) {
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

      return new MyOrderItemCompleteBinding((RelativeLayout) rootView, orderDate, orderPrice,
          orderTitle, productImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
