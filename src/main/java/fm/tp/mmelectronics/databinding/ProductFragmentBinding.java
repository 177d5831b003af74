/*
 * Binds the product_fragment layout and exposes sixteen of its views under a RelativeLayout root.
 * Among them are toolbar parts, a pager, two recyclers, a spinner, text views, an add-to-cart
 * button and several containers. Both inflate overloads funnel into bind, which resolves every
 * view in a fixed sequence and builds the binding only after all sixteen are found. The fields are
 * final and point at the live views of that one inflated hierarchy. The first absent id aborts
 * binding with a NullPointerException carrying its resource name.
 */
package fm.tp.mmelectronics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import fm.tp.mmelectronics.R;
import fm.tp.mmelectronics.ui.view.FadeImageView;

public final class ProductFragmentBinding implements ViewBinding {
  /**
   * The hierarchy root that getRoot returns. It is not the same field as container or toolbar,
   * which are other RelativeLayouts found by id beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout attributesContainer;

  @NonNull
  public final LinearLayout attrubutesLayout;

  @NonNull
  public final FadeImageView backButton;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout featureLayout;

  @NonNull
  public final MaterialButton productAddToCart;

  @NonNull
  public final RecyclerView productAttributesRecycler;

  @NonNull
  public final RecyclerView productFeaturesRecycler;

  @NonNull
  public final MaterialTextView productName;

  @NonNull
  public final ViewPager2 productPager;

  @NonNull
  public final MaterialTextView productPrice;

  @NonNull
  public final AppCompatSpinner productSpinner;

  @NonNull
  public final FadeImageView searchButton;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final MaterialTextView toolbarTitle;

  /**
   * Several parameters share a type: five LinearLayouts or RelativeLayouts, three
   * MaterialTextViews, two RecyclerViews and two FadeImageViews. Swapping two of the same type
   * would still compile and silently bind the wrong view, so the order here must match the call in
   * bind.
   */
  private ProductFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout attributesContainer, @NonNull LinearLayout attrubutesLayout,
      @NonNull FadeImageView backButton, @NonNull LinearLayout bottomContainer,
      @NonNull RelativeLayout container, @NonNull LinearLayout featureLayout,
      @NonNull MaterialButton productAddToCart, @NonNull RecyclerView productAttributesRecycler,
      @NonNull RecyclerView productFeaturesRecycler, @NonNull MaterialTextView productName,
      @NonNull ViewPager2 productPager, @NonNull MaterialTextView productPrice,
      @NonNull AppCompatSpinner productSpinner, @NonNull FadeImageView searchButton,
      @NonNull RelativeLayout toolbar, @NonNull MaterialTextView toolbarTitle) {
    this.rootView = rootView;
    this.attributesContainer = attributesContainer;
    this.attrubutesLayout = attrubutesLayout;
    this.backButton = backButton;
    this.bottomContainer = bottomContainer;
    this.container = container;
    this.featureLayout = featureLayout;
    this.productAddToCart = productAddToCart;
    this.productAttributesRecycler = productAttributesRecycler;
    this.productFeaturesRecycler = productFeaturesRecycler;
    this.productName = productName;
    this.productPager = productPager;
    this.productPrice = productPrice;
    this.productSpinner = productSpinner;
    this.searchButton = searchButton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the hierarchy with no parent, leaving it without container layout params and
   * unattached.
   */
  @NonNull
  public static ProductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater call never attaches. addView runs only for attachToParent true, which then
   * requires a non-null parent or it throws NullPointerException.
   */
  @NonNull
  public static ProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sixteen lookups run in the order below, and the first null leaves the block. If only
   * product_pager and toolbar were absent, the message would name product_pager, since it is
   * checked first. The final cast requires a RelativeLayout root, else ClassCastException.
   */
  @NonNull
  public static ProductFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.attributes_container;
      LinearLayout attributesContainer = rootView.findViewById(id);
      if (attributesContainer == null) {
        break missingId;
      }

      // The id and the field keep the spelling attrubutes_layout. R.id only contains names the
      // layout declares, so the layout and this lookup must change together.
      id = R.id.attrubutes_layout;
      LinearLayout attrubutesLayout = rootView.findViewById(id);
      if (attrubutesLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      FadeImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      // container is a RelativeLayout found by id, separate from the root. findViewById would also
      // match the root itself if it carried this id.
      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.feature_layout;
      LinearLayout featureLayout = rootView.findViewById(id);
      if (featureLayout == null) {
        break missingId;
      }

      id = R.id.product_add_to_cart;
      MaterialButton productAddToCart = rootView.findViewById(id);
      if (productAddToCart == null) {
        break missingId;
      }

      id = R.id.product_attributes_recycler;
      RecyclerView productAttributesRecycler = rootView.findViewById(id);
      if (productAttributesRecycler == null) {
        break missingId;
      }

      id = R.id.product_features_recycler;
      RecyclerView productFeaturesRecycler = rootView.findViewById(id);
      if (productFeaturesRecycler == null) {
        break missingId;
      }

      id = R.id.product_name;
      MaterialTextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_pager;
      ViewPager2 productPager = rootView.findViewById(id);
      if (productPager == null) {
        break missingId;
      }

      id = R.id.product_price;
      MaterialTextView productPrice = rootView.findViewById(id);
      if (productPrice == null) {
        break missingId;
      }

      // AppCompatSpinner is the type assigned here. If the layout declares this id on a view that
      // is not an AppCompatSpinner, the assignment throws ClassCastException rather than returning
      // null.
      id = R.id.product_spinner;
      AppCompatSpinner productSpinner = rootView.findViewById(id);
      if (productSpinner == null) {
        break missingId;
      }

      id = R.id.search_button;
      FadeImageView searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      MaterialTextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Same-typed views such as
      // productName, productPrice and toolbarTitle depend on that order to land in the right
      // fields.
      return new ProductFragmentBinding((RelativeLayout) rootView, attributesContainer,
          attrubutesLayout, backButton, bottomContainer, container, featureLayout,
          productAddToCart, productAttributesRecycler, productFeaturesRecycler, productName,
          productPager, productPrice, productSpinner, searchButton, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
