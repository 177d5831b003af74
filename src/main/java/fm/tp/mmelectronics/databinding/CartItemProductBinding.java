/*
 * Binds the layout of one product row in the cart: image, title, vendor code, attributes text,
 * price, a spinner, a trash icon and a divider. inflate builds the tree from cart_item_product and
 * passes the root to bind. bind resolves all eight views by id in a fixed order and builds the
 * binding only after every lookup succeeds. The fields are final, so a binding stays tied to the
 * one row view it was built from.
 */
package fm.tp.mmelectronics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import fm.tp.mmelectronics.R;

public final class CartItemProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on the divider without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView productAttributes;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final MaterialTextView productPrice;

  @NonNull
  public final AppCompatSpinner productSpinner;

  @NonNull
  public final MaterialTextView productTitle;

  @NonNull
  public final AppCompatImageView productTrash;

  @NonNull
  public final MaterialTextView productVendorCode;

  private CartItemProductBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull MaterialTextView productAttributes, @NonNull AppCompatImageView productImage,
      @NonNull MaterialTextView productPrice, @NonNull AppCompatSpinner productSpinner,
      @NonNull MaterialTextView productTitle, @NonNull AppCompatImageView productTrash,
      @NonNull MaterialTextView productVendorCode) {
    this.rootView = rootView;
    this.divider = divider;
    this.productAttributes = productAttributes;
    this.productImage = productImage;
    this.productPrice = productPrice;
    this.productSpinner = productSpinner;
    this.productTitle = productTitle;
    this.productTrash = productTrash;
    this.productVendorCode = productVendorCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the inflated row root for bind; passing parent still
    // lets it produce matching layout params.
    View root = inflater.inflate(R.layout.cart_item_product, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null or
      // NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemProductBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the view being sought, so on a break it marks the first
    // missing one. For instance, if only product_price is absent, the first three lookups pass and
    // id is left at R.id.product_price.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.product_attributes;
      MaterialTextView productAttributes = rootView.findViewById(id);
      if (productAttributes == null) {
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

      id = R.id.product_spinner;
      AppCompatSpinner productSpinner = rootView.findViewById(id);
      if (productSpinner == null) {
        break missingId;
      }

      id = R.id.product_title;
      MaterialTextView productTitle = rootView.findViewById(id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.product_trash;
      AppCompatImageView productTrash = rootView.findViewById(id);
      if (productTrash == null) {
        break missingId;
      }

      id = R.id.product_vendor_code;
      MaterialTextView productVendorCode = rootView.findViewById(id);
      if (productVendorCode == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException after all
      // eight lookups have passed.
      return new CartItemProductBinding((RelativeLayout) rootView, divider, productAttributes,
          productImage, productPrice, productSpinner, productTitle, productTrash,
          productVendorCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
