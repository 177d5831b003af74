/*
 * Holds typed references to the views of the product_vertical_item layout, so callers can fill one
 * product card without repeated lookups. Either inflate overload builds the view tree and hands it
 * to bind. bind looks up each of the nine child views by id and builds the instance only if all
 * are present; otherwise it throws, naming the first missing id. getRoot returns the
 * RelativeLayout at the top of the tree, and the public fields cannot be reassigned once built.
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

public final class ProductVerticalItemBinding implements ViewBinding {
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

    /**
     * A LinearLayout found by id inside the tree; despite its name it is not the view that getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout rootContainer;

    /**
     * Private, so instances come only from bind, which passes a view here only after its lookup
     * came back non-null.
     */
    private ProductVerticalItemBinding(@NonNull RelativeLayout rootView,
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

    @NonNull
    public static ProductVerticalItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to supply layout params, and the tree is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the returned view is the layout's own root
        // rather than the parent, while parent still supplies layout params. The addView below
        // then does the attaching, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.product_vertical_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductVerticalItemBinding bind(@NonNull View rootView) {
        // Always holds the id currently being looked up, so after a break it identifies the view
        // that was missing.
        int id;
        // Each lookup breaks out of this block at its first null, so reaching the return means all
        // nine views exist. For example, if both favorite and product_price are absent, the
        // exception reports favorite, because checking stops there and id still holds
        // R.id.favorite.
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

            id = R.id.root_container;
            LinearLayout rootContainer = rootView.findViewById(id);
            if (rootContainer == null) {
                break missingId;
            }

            // The root is cast only after every lookup has succeeded, so a missing view is
            // reported before any type mismatch of the root.
            return new ProductVerticalItemBinding((RelativeLayout) rootView, discountView,
                    favorite, newView, productAddToCart, productImage, productPrice, productTitle,
                    productVendorCode, rootContainer);
        }
        // Turns the numeric id into its full resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
