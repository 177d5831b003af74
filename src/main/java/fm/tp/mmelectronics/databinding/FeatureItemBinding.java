/*
 * Binds the feature_item layout: a RelativeLayout root with featureName and featureValue text
 * views. inflate builds the tree and passes it to bind. bind looks the two views up in order and
 * throws, naming the first one that is absent.
 */
package fm.tp.mmelectronics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import fm.tp.mmelectronics.R;

public final class FeatureItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView featureName;

  @NonNull
  public final MaterialTextView featureValue;

  private FeatureItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView featureName, @NonNull MaterialTextView featureValue) {
    this.rootView = rootView;
    this.featureName = featureName;
    this.featureValue = featureValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params. The manual addView below does any attaching, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.feature_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      MaterialTextView featureName = rootView.findViewById(R.id.feature_name);
      if (featureName == null) {
        id = R.id.feature_name;
        break missingId;
      }
      // Reached only if feature_name was found. If both ids are missing, only feature_name is
      // reported.
      MaterialTextView featureValue = rootView.findViewById(R.id.feature_value);
      if (featureValue == null) {
        id = R.id.feature_value;
        break missingId;
      }
      // The cast requires the layout root to be a RelativeLayout.
      return new FeatureItemBinding((RelativeLayout) rootView, featureName, featureValue);
    }
    // getResourceName gives a package:type/entry name for the one missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
