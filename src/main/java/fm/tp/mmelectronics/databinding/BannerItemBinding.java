package fm.tp.mmelectronics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import fm.tp.mmelectronics.R;

/**
 * A view binding class for the {@code banner_item.xml} layout.
 */
public final class BannerItemBinding implements ViewBinding {
  /**
   * The view hierarchy root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The {@link AppCompatImageView} with the ID {@code image}.
   */
  @NonNull
  public final AppCompatImageView image;

  /**
   * A private constructor that takes references to all of the views defined in the layout.
   */
  private BannerItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout with the given {@link LayoutInflater} and binds its views.
   */
  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout with the given {@link LayoutInflater} and binds its views.
   *
   * @param isAttachedToParent true to attach the inflated view to its parent (as determined by the
   *     {@code parent} argument).
   */
  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean isAttachedToParent) {
    // Passing true to the inflater would return the parent instead of the new view, so bind would
    // search the wrong tree. Attaching is done separately.
    View root = inflater.inflate(R.layout.banner_item, parent, false);
    // A null parent with isAttachedToParent true throws NullPointerException.
    if (isAttachedToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views of an already inflated layout.
   */
  @NonNull
  public static BannerItemBinding bind(@NonNull View rootView) {
    int id;
    // There is only one view, so reaching the throw always means no image was found at or beneath
    // rootView.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new BannerItemBinding((ConstraintLayout) rootView, image);
    }
    // getResourceName yields the full resource name, of the form package:id/image, rather than the
    // field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
