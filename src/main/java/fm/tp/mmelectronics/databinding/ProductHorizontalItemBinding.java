/*
 * Binds one product_horizontal_item row. It exposes a title, price, vendor code, discount and
 * new-view text, the product image, a favorite image, an add-to-cart button and an inner
 * LinearLayout container. The inflate overloads create the row and pass it to bind. bind resolves
 * all nine children once and stores them, with the RelativeLayout root, in final fields. If any
 * child is absent, binding fails with a NullPointerException naming the first missing id in lookup
 * order.
 */
package fm.tp.mmelectronics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import fm.tp.mmelectronics.R;

public final class ProductHorizontalItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. rootContainer is a different view, a LinearLayout found by the id
   * root_container inside this root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView discountView;

  @NonNull
  public final AppCompatImageView favorite;

  @NonNull
  public final MaterialTextView newView;

  @NonNull
  public final MaterialButton productAddToCart;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final MaterialTextView productPrice;

  @NonNull
  public final MaterialTextView productTitle;

  @NonNull
  public final MaterialTextView productVendorCode;

  @NonNull
  public final LinearLayout rootContainer;

  /**
   * Five of the parameters are MaterialTextViews and two are AppCompatImageViews. An exchange
   * among those would compile and bind the wrong views, so the order must stay in step with the
   * call in bind.
   */
  private ProductHorizontalItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView discountView, @NonNull AppCompatImageView favorite,
      @NonNull MaterialTextView newView, @NonNull MaterialButton productAddToCart,
      @NonNull AppCompatImageView productImage, @NonNull MaterialTextView productPrice,
      @NonNull MaterialTextView productTitle, @NonNull MaterialTextView productVendorCode,
      @NonNull LinearLayout rootContainer) {
    this.rootView = rootView;
    this.discountView = discountView;
    this.favorite = favorite;
    this.newView = newView;
    this.productAddToCart = productAddToCart;
    this.productImage = productImage;
    this.productPrice = productPrice;
    this.productTitle = productTitle;
    this.productVendorCode = productVendorCode;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the row carries no container layout params until it
   * is added somewhere.
   */
  @NonNull
  public static ProductHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is always unattached. The row is added to parent only when attachToParent is true,
   * and then parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ProductHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_horizontal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The nine lookups run in the order below and stop at the first null. For example, a layout with
   * every view except new_view and root_container reports new_view. Views with the right id but a
   * different class throw ClassCastException at assignment. A root that is not a RelativeLayout
   * fails the final cast.
   */
  @NonNull
  public static ProductHorizontalItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.discount_view;
      MaterialTextView discountView = rootView.findViewById(id);
      if (discountView == null) {
        break missingId;
      }

      id = R.id.favorite;
      AppCompatImageView favorite = rootView.findViewById(id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.new_view;
      MaterialTextView newView = rootView.findViewById(id);
      if (newView == null) {
        break missingId;
      }

      id = R.id.product_add_to_cart;
      MaterialButton productAddToCart = rootView.findViewById(id);
      if (productAddToCart == null) {
        break missingId;
      }

      id = R.id.product_image;
      AppCompatImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_price;
      MaterialTextView productPrice = rootView.findViewById(id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_title;
      MaterialTextView productTitle = rootView.findViewById(id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.product_vendor_code;
      MaterialTextView productVendorCode = rootView.findViewById(id);
      if (productVendorCode == null) {
        break missingId;
      }

      // Found by id under the root and typed as LinearLayout. It is distinct from the
      // RelativeLayout root passed to the constructor.
      id = R.id.root_container;
      LinearLayout rootContainer = rootView.findViewById(id);
      if (rootContainer == null) {
        break missingId;
      }

      // Argument order mirrors the constructor. The text views productPrice, productTitle and
      // productVendorCode sit next to each other and must not be reordered.
      return new ProductHorizontalItemBinding((RelativeLayout) rootView, discountView, favorite,
          newView, productAddToCart, productImage, productPrice, productTitle, productVendorCode,
          rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
