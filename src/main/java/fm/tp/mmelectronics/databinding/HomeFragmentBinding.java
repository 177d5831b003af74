/*
 * Gives the home screen typed access to eleven views of home_fragment. These are the toolbar, the
 * search and cart icons, the banner container with its ViewPager2, PageIndicatorView and
 * previous/next FadeImageViews, and two RecyclerViews with a products title. Inflate builds the
 * layout, and bind finds every view through the root's subtree before the constructor runs. A
 * layout change that drops or renames any of these ids therefore shows up at once as a
 * NullPointerException from bind, not later in screen code. getRoot returns the outer
 * RelativeLayout for display.
 */
package fm.tp.mmelectronics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;
import com.rd.PageIndicatorView;

import fm.tp.mmelectronics.R;
import fm.tp.mmelectronics.ui.view.FadeImageView;

public final class HomeFragmentBinding implements ViewBinding {
  /**
   * Distinct from homeBannerContainer and homeToolbar, which are RelativeLayouts looked up by id
   * under this root; only this one is returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FadeImageView bannerNext;

  @NonNull
  public final FadeImageView bannerPrev;

  @NonNull
  public final RelativeLayout homeBannerContainer;

  @NonNull
  public final PageIndicatorView homeBannerIndicator;

  @NonNull
  public final ViewPager2 homeBannerPager;

  @NonNull
  public final FadeImageView homeCart;

  @NonNull
  public final RecyclerView homeProductsRecycler;

  @NonNull
  public final MaterialTextView homeProductsTitle;

  @NonNull
  public final RecyclerView homeRecyclerView;

  @NonNull
  public final FadeImageView homeSearch;

  @NonNull
  public final RelativeLayout homeToolbar;

  private HomeFragmentBinding(@NonNull RelativeLayout rootView, @NonNull FadeImageView bannerNext,
      @NonNull FadeImageView bannerPrev, @NonNull RelativeLayout homeBannerContainer,
      @NonNull PageIndicatorView homeBannerIndicator, @NonNull ViewPager2 homeBannerPager,
      @NonNull FadeImageView homeCart, @NonNull RecyclerView homeProductsRecycler,
      @NonNull MaterialTextView homeProductsTitle, @NonNull RecyclerView homeRecyclerView,
      @NonNull FadeImageView homeSearch, @NonNull RelativeLayout homeToolbar) {
    this.rootView = rootView;
    this.bannerNext = bannerNext;
    this.bannerPrev = bannerPrev;
    this.homeBannerContainer = homeBannerContainer;
    this.homeBannerIndicator = homeBannerIndicator;
    this.homeBannerPager = homeBannerPager;
    this.homeCart = homeCart;
    this.homeProductsRecycler = homeProductsRecycler;
    this.homeProductsTitle = homeProductsTitle;
    this.homeRecyclerView = homeRecyclerView;
    this.homeSearch = homeSearch;
    this.homeToolbar = homeToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps parent-specific layout params while
    // returning the layout root itself to bind.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.banner_next;
      FadeImageView bannerNext = rootView.findViewById(id);
      if (bannerNext == null) {
        break missingId;
      }

      id = R.id.banner_prev;
      FadeImageView bannerPrev = rootView.findViewById(id);
      if (bannerPrev == null) {
        break missingId;
      }

      id = R.id.home_banner_container;
      RelativeLayout homeBannerContainer = rootView.findViewById(id);
      // Containers are bound like leaf views; findViewById walks the whole tree, so bannerNext and
      // bannerPrev resolve whether or not they sit inside this container.
      if (homeBannerContainer == null) {
        break missingId;
      }

      id = R.id.home_banner_indicator;
      PageIndicatorView homeBannerIndicator = rootView.findViewById(id);
      // The declared type must match the layout's element, since assigning findViewById's result
      // to PageIndicatorView throws ClassCastException otherwise.
      if (homeBannerIndicator == null) {
        break missingId;
      }

      id = R.id.home_banner_pager;
      ViewPager2 homeBannerPager = rootView.findViewById(id);
      if (homeBannerPager == null) {
        break missingId;
      }

      id = R.id.home_cart;
      FadeImageView homeCart = rootView.findViewById(id);
      if (homeCart == null) {
        break missingId;
      }

      id = R.id.home_products_recycler;
      RecyclerView homeProductsRecycler = rootView.findViewById(id);
      if (homeProductsRecycler == null) {
        break missingId;
      }

      id = R.id.home_products_title;
      MaterialTextView homeProductsTitle = rootView.findViewById(id);
      // With home_products_title missing, the seven earlier lookups succeed, id ends as
      // R.id.home_products_title, and the message ends in id/home_products_title; the last three
      // ids are never queried.
      if (homeProductsTitle == null) {
        break missingId;
      }

      id = R.id.home_recycler_view;
      RecyclerView homeRecyclerView = rootView.findViewById(id);
      if (homeRecyclerView == null) {
        break missingId;
      }

      id = R.id.home_search;
      FadeImageView homeSearch = rootView.findViewById(id);
      if (homeSearch == null) {
        break missingId;
      }

      id = R.id.home_toolbar;
      RelativeLayout homeToolbar = rootView.findViewById(id);
      if (homeToolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new HomeFragmentBinding((RelativeLayout) rootView, bannerNext, bannerPrev,
          homeBannerContainer, homeBannerIndicator, homeBannerPager, homeCart,
          homeProductsRecycler, homeProductsTitle, homeRecyclerView, homeSearch, homeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
