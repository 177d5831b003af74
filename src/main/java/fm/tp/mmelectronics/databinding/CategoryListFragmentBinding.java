/*
 * Binds the category_list_fragment layout to typed fields: a LinearLayout root holding a search
 * box, a back image, a name text, a list and a toolbar row. inflate creates the tree and hands it
 * to bind, and bind can also be called on an existing tree. Each view is looked up once in bind
 * and then held in a final field, so the binding reflects the tree as it was when bound.
 */
package fm.tp.mmelectronics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import fm.tp.mmelectronics.R;
import fm.tp.mmelectronics.ui.view.FadeImageView;

public final class CategoryListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText categoriesListSearchBox;

  @NonNull
  public final FadeImageView categoryBack;

  @NonNull
  public final MaterialTextView categoryName;

  @NonNull
  public final RecyclerView categoryRecycler;

  @NonNull
  public final LinearLayout categoryToolbar;

  private CategoryListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText categoriesListSearchBox, @NonNull FadeImageView categoryBack,
      @NonNull MaterialTextView categoryName, @NonNull RecyclerView categoryRecycler,
      @NonNull LinearLayout categoryToolbar) {
    this.rootView = rootView;
    this.categoriesListSearchBox = categoriesListSearchBox;
    this.categoryBack = categoryBack;
    this.categoryName = categoryName;
    this.categoryRecycler = categoryRecycler;
    this.categoryToolbar = categoryToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. Attaching is done by hand below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.category_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListFragmentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first missing id. For example, if category_back
      // and category_name are both absent, only category_back is reported and the later ids are
      // never searched.
      AppCompatEditText categoriesListSearchBox = rootView.findViewById(R.id.categories_list_search_box);
      if (categoriesListSearchBox == null) {
        id = R.id.categories_list_search_box;
        break missingId;
      }
      FadeImageView categoryBack = rootView.findViewById(R.id.category_back);
      if (categoryBack == null) {
        id = R.id.category_back;
        break missingId;
      }
      MaterialTextView categoryName = rootView.findViewById(R.id.category_name);
      if (categoryName == null) {
        id = R.id.category_name;
        break missingId;
      }
      RecyclerView categoryRecycler = rootView.findViewById(R.id.category_recycler);
      if (categoryRecycler == null) {
        id = R.id.category_recycler;
        break missingId;
      }
      LinearLayout categoryToolbar = rootView.findViewById(R.id.category_toolbar);
      if (categoryToolbar == null) {
        id = R.id.category_toolbar;
        break missingId;
      }
      // The root cast requires the layout's top view to be a LinearLayout.
      return new CategoryListFragmentBinding((LinearLayout) rootView, categoriesListSearchBox,
          categoryBack, categoryName, categoryRecycler, categoryToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example one ending in id/category_recycler.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
