/*
 * Holds the views of a home_categories_item row. It looks up the same four ids and view types as
 * the banner-item binding, but in its own layout, R.layout.home_categories_item. Inflate builds
 * the row and bind finds banner, name, product list and show-all view under the RelativeLayout
 * root. It constructs the binding only when all four exist, so the fields are never null.
 */
package fm.tp.mmelectronics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import fm.tp.mmelectronics.R;
import fm.tp.mmelectronics.ui.view.FadeTextView;

public final class HomeCategoriesItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView categoryBanner;

  @NonNull
  public final MaterialTextView categoryName;

  @NonNull
  public final RecyclerView categoryProducts;

  @NonNull
  public final FadeTextView categoryShowAll;

  private HomeCategoriesItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView categoryBanner, @NonNull MaterialTextView categoryName,
      @NonNull RecyclerView categoryProducts, @NonNull FadeTextView categoryShowAll) {
    this.rootView = rootView;
    this.categoryBanner = categoryBanner;
    this.categoryName = categoryName;
    this.categoryProducts = categoryProducts;
    this.categoryShowAll = categoryShowAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout params; the inflated row root, not the parent, is what reaches
    // bind.
    View root = inflater.inflate(R.layout.home_categories_item, parent, false);
    if (attachToParent) {
      // On this path a null parent throws NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCategoriesItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.category_banner;
      AppCompatImageView categoryBanner = rootView.findViewById(id);
      // Checks stop at the first absent id: if category_banner is missing, the message ends in
      // id/category_banner and the other three ids are never queried.
      if (categoryBanner == null) {
        break missingId;
      }

      id = R.id.category_name;
      MaterialTextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.category_products;
      RecyclerView categoryProducts = rootView.findViewById(id);
      if (categoryProducts == null) {
        break missingId;
      }

      id = R.id.category_show_all;
      FadeTextView categoryShowAll = rootView.findViewById(id);
      if (categoryShowAll == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new HomeCategoriesItemBinding((RelativeLayout) rootView, categoryBanner, categoryName,
          categoryProducts, categoryShowAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
