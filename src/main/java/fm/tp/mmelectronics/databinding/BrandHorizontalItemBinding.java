/*
 * Binds the horizontal brand item layout, a brand image and a brand name text view under a
 * RelativeLayout root. inflate creates the tree and forwards its root to bind. bind resolves both
 * views by id and builds the binding only when both are found.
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

public final class BrandHorizontalItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView brandImage;

  @NonNull
  public final MaterialTextView brandName;

  private BrandHorizontalItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView brandImage, @NonNull MaterialTextView brandName) {
    this.rootView = rootView;
    this.brandImage = brandImage;
    this.brandName = brandName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attach is false; when
    // attachToParent is true the next step needs a non-null parent.
    View root = inflater.inflate(R.layout.brand_horizontal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandHorizontalItemBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error: brand_image is checked first, so it is the one named when both
    // are missing.
    missingId: {
      id = R.id.brand_image;
      AppCompatImageView brandImage = rootView.findViewById(id);
      if (brandImage == null) {
        break missingId;
      }

      id = R.id.brand_name;
      MaterialTextView brandName = rootView.findViewById(id);
      if (brandName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new BrandHorizontalItemBinding((RelativeLayout) rootView, brandImage, brandName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
