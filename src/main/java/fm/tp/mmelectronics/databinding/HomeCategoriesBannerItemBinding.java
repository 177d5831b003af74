/*
 * Wraps one inflated home_categories_banner_item row: a banner image, the category name, a nested
 * RecyclerView for its products and a FadeTextView for showing all. Inflate builds the row, and
 * bind finds the four views by id under the RelativeLayout root, in that order. Because a parent
 * is accepted with attachToParent false, a container can be passed just for layout params while
 * the attaching is left to that container.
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

public final class HomeCategoriesBannerItemBinding implements ViewBinding {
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

  private HomeCategoriesBannerItemBinding(@NonNull RelativeLayout rootView,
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
  public static HomeCategoriesBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCategoriesBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the row root, not the parent, because attachToParent is never passed on to the
    // inflater.
    View root = inflater.inflate(R.layout.home_categories_banner_item, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCategoriesBannerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.category_banner;
      AppCompatImageView categoryBanner = rootView.findViewById(id);
      // The first null lookup fixes id for the error: with category_products absent, banner and
      // name were already found, but the message names only id/category_products.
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

      // Throws ClassCastException if the row root is not a RelativeLayout.
      return new HomeCategoriesBannerItemBinding((RelativeLayout) rootView, categoryBanner,
          categoryName, categoryProducts, categoryShowAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
