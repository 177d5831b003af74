/*
 * Binds the order_fragment layout, exposing a ViewPager2 and a StepView under a RelativeLayout
 * root. The inflate overloads create the views and delegate to bind. bind resolves both children
 * once and keeps them in final fields, so every later use goes through the same instances. A
 * missing child ends in a NullPointerException naming its id.
 */
package fm.tp.mmelectronics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.shuhart.stepview.StepView;

import fm.tp.mmelectronics.R;

public final class OrderFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 orderPager;

  @NonNull
  public final StepView stepView;

  private OrderFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager2 orderPager,
      @NonNull StepView stepView) {
    this.rootView = rootView;
    this.orderPager = orderPager;
    this.stepView = stepView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The root is created with no parent, so no layout params are taken from a container.
   */
  @NonNull
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is always detached. The root is added to parent only if attachToParent is true, so a
   * null parent is allowed only with false.
   */
  @NonNull
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * order_pager is looked up before step_view, so a layout missing both reports order_pager. A
   * non-RelativeLayout root throws ClassCastException at the cast.
   */
  @NonNull
  public static OrderFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.order_pager;
      ViewPager2 orderPager = rootView.findViewById(id);
      if (orderPager == null) {
        break missingId;
      }

      id = R.id.step_view;
      StepView stepView = rootView.findViewById(id);
      if (stepView == null) {
        break missingId;
      }

      return new OrderFragmentBinding((RelativeLayout) rootView, orderPager, stepView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
