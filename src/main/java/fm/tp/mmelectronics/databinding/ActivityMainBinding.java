/*
 * Binds the main activity layout, which holds a bottom navigation bar, a fragment container, a
 * progress bar and a failure panel with a close icon and a try-again button. inflate builds the
 * tree from activity_main and passes its root to bind. bind resolves all six views by id and only
 * then calls the private constructor, so a returned binding has every field set. A missing view is
 * reported by its resource name, taken from the root's resources.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

import fm.tp.mmelectronics.R;

/**
 * A view binding class for the {@code activity_main.xml} layout.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The view hierarchy root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView appBottomBar;

  @NonNull
  public final RelativeLayout failContainer;

  @NonNull
  public final AppCompatImageView failContainerClose;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final MaterialButton tryAgainButton;

  /**
   * A private constructor that takes references to all of the views defined in the layout.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView appBottomBar, @NonNull RelativeLayout failContainer,
      @NonNull AppCompatImageView failContainerClose, @NonNull FragmentContainerView fragmentContainer,
      @NonNull LinearLayout progressBar, @NonNull MaterialButton tryAgainButton) {
    this.rootView = rootView;
    this.appBottomBar = appBottomBar;
    this.failContainer = failContainer;
    this.failContainerClose = failContainerClose;
    this.fragmentContainer = fragmentContainer;
    this.progressBar = progressBar;
    this.tryAgainButton = tryAgainButton;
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
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and the root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout with the given {@link LayoutInflater} and binds its views.
   *
   * @param isAttachedToParent true to attach the inflated view to its parent (as determined by the
   *     {@code parent} argument).
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean isAttachedToParent) {
    // attach stays false so the call returns the inflated root rather than the parent, which bind
    // requires; attaching is handled just below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (isAttachedToParent) {
      // Runs only when isAttachedToParent is true; a null parent at that point throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views of an already inflated layout.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the resource id of the view currently sought, so after a break it identifies the
    // first one not found.
    int id;
    missingId: {
      id = R.id.app_bottom_bar;
      BottomNavigationView appBottomBar = rootView.findViewById(id);
      if (appBottomBar == null) {
        break missingId;
      }

      id = R.id.fail_container;
      RelativeLayout failContainer = rootView.findViewById(id);
      if (failContainer == null) {
        break missingId;
      }

      id = R.id.fail_container_close;
      AppCompatImageView failContainerClose = rootView.findViewById(id);
      if (failContainerClose == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.try_again_button;
      MaterialButton tryAgainButton = rootView.findViewById(id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // The cast means the layout's root must be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, appBottomBar, failContainer, failContainerClose, fragmentContainer, progressBar, tryAgainButton);
    }
    // The id is turned into its full resource name, in the form package:id/progress_bar if the
    // progress bar were the first missing view, so the message names the layout id instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
