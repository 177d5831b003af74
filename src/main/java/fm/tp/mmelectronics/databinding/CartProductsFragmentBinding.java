/*
 * Binds the cart products screen layout: a RecyclerView and a bottom container with a price text
 * view and a button. inflate builds the tree from cart_products_fragment and hands its root to
 * bind. bind finds the four views by id and constructs the binding only when all four exist;
 * otherwise it throws a NullPointerException naming the first missing id.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import fm.tp.mmelectronics.R;

public final class CartProductsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The button and price text are searched from the root, not from this container, so they are
   * found wherever they sit in the tree.
   */
  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final MaterialButton cartProductsButton;

  @NonNull
  public final MaterialTextView cartProductsPrice;

  @NonNull
  public final RecyclerView cartProductsRecycler;

  private CartProductsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomContainer, @NonNull MaterialButton cartProductsButton,
      @NonNull MaterialTextView cartProductsPrice,
      @NonNull RecyclerView cartProductsRecycler) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.cartProductsButton = cartProductsButton;
    this.cartProductsPrice = cartProductsPrice;
    this.cartProductsRecycler = cartProductsRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartProductsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartProductsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but attach false, so the root itself is
    // returned for bind.
    View root = inflater.inflate(R.layout.cart_products_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartProductsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when several views are missing only the earliest absent one,
    // starting with bottom_container, is reported.
    missingId: {
      id = R.id.bottom_container;
      RelativeLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.cart_products_button;
      MaterialButton cartProductsButton = rootView.findViewById(id);
      if (cartProductsButton == null) {
        break missingId;
      }

      id = R.id.cart_products_price;
      MaterialTextView cartProductsPrice = rootView.findViewById(id);
      if (cartProductsPrice == null) {
        break missingId;
      }

      id = R.id.cart_products_recycler;
      RecyclerView cartProductsRecycler = rootView.findViewById(id);
      if (cartProductsRecycler == null) {
        break missingId;
      }

      return new CartProductsFragmentBinding((RelativeLayout) rootView, bottomContainer,
          cartProductsButton, cartProductsPrice, cartProductsRecycler);
    }
    // getResourceName turns the numeric id into a readable name such as
    // package:id/cart_products_button for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
