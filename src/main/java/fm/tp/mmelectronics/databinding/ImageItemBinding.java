/*
 * Wraps the single-image layout image_item. Inflate builds it, and bind finds its one
 * AppCompatImageView under the RelativeLayout root. If that view is absent, bind fails with a
 * NullPointerException whose message ends in id/image_item, so imageItem is never null in an
 * instance.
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

import fm.tp.mmelectronics.R;

public final class ImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageItem;

  private ImageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageItem) {
    this.rootView = rootView;
    this.imageItem = imageItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root itself; the parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.image_item, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.image_item;
      AppCompatImageView imageItem = rootView.findViewById(id);
      if (imageItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout, so the root element
      // and the getRoot type must agree.
      return new ImageItemBinding((RelativeLayout) rootView, imageItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
