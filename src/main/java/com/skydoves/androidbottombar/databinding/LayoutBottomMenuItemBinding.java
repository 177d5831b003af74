/*
 * Binds one bottom-menu-item layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which finds the badge, icon, icon container and title by id and hands them to the
 * private constructor. A layout lacking any of these views fails in bind with a
 * NullPointerException instead of producing a partly filled binding.
 */
package com.skydoves.androidbottombar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.skydoves.androidbottombar.R;

public final class LayoutBottomMenuItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final AppCompatTextView title;

  private LayoutBottomMenuItemBinding(@NonNull FrameLayout rootView, @NonNull TextView badge,
      @NonNull AppCompatImageView icon, @NonNull FrameLayout iconContainer,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.badge = badge;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attach false takes layout params from the parent and
    // still returns the inflated root, which bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_bottom_menu_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomMenuItemBinding bind(@NonNull View rootView) {
    // The error message names the missing field, not the resource.
    String missingId;
    // missingId is set before each lookup, so a break leaves it naming the first absent view in
    // this order; later views are not searched.
    missingId: {
      missingId = "badge";
      TextView badge = rootView.findViewById(R.id.badge);
      if (badge == null) {
        break missingId;
      }

      missingId = "icon";
      AppCompatImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "iconContainer";
      FrameLayout iconContainer = rootView.findViewById(R.id.icon_container);
      if (iconContainer == null) {
        break missingId;
      }

      missingId = "title";
      AppCompatTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, otherwise this cast throws ClassCastException.
      return new LayoutBottomMenuItemBinding((FrameLayout) rootView, badge, icon, iconContainer,
          title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
