/*
 * Binds the bottom bar container layout. inflate builds the tree and hands the root to bind, which
 * finds the indicator view and the menu container by id and stores them with the root. Views are
 * looked up once, so callers read the fields rather than searching the tree again.
 */
package com.skydoves.androidbottombar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.skydoves.androidbottombar.R;

public final class LayoutBottombarViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View indicator;

  @NonNull
  public final LinearLayout menuContainer;

  private LayoutBottombarViewBinding(@NonNull FrameLayout rootView, @NonNull View indicator,
      @NonNull LinearLayout menuContainer) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.menuContainer = menuContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottombarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottombarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflated root, not the parent, comes back for bind; the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_bottombar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottombarViewBinding bind(@NonNull View rootView) {
    // The error message names the missing field, not the resource.
    String missingId;
    // If both views are absent only indicator is reported, since it is checked first and the block
    // exits at the first miss.
    missingId: {
      missingId = "indicator";
      View indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      missingId = "menuContainer";
      LinearLayout menuContainer = rootView.findViewById(R.id.menu_container);
      if (menuContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise the cast throws ClassCastException.
      return new LayoutBottombarViewBinding((FrameLayout) rootView, indicator, menuContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
