/*
 * Gives typed access to the views of the products_list_fragment layout, whose top element is a
 * DrawerLayout containing two RecyclerViews, several text views and four FadeImageView controls.
 * inflate builds the tree and passes it to bind. bind checks that each of the eleven required
 * children is present and then builds the instance, or throws naming the first missing id. The
 * drawerLayout field and getRoot refer to the same object, so either can be used where the drawer
 * is needed.
 */
package fm.tp.mmelectronics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import fm.tp.mmelectronics.R;
import fm.tp.mmelectronics.ui.view.FadeImageView;

public final class ProductsListFragmentBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final FadeImageView backButton;

    @NonNull
    public final MaterialTextView categoryName;

    /**
     * Not looked up by id: bind assigns the root view itself, so this field only works when the
     * layout's top element is a DrawerLayout.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final AppCompatTextView filterClean;

    @NonNull
    public final RecyclerView filterRecycler;

    @NonNull
    public final AppCompatTextView filterTitle;

    @NonNull
    public final MaterialTextView productsFilter;

    @NonNull
    public final FadeImageView productsGridView;

    @NonNull
    public final MaterialTextView productsItemsCount;

    @NonNull
    public final FadeImageView productsLinearView;

    @NonNull
    public final RecyclerView productsRecycler;

    @NonNull
    public final FadeImageView searchButton;

    /**
     * Receives the root twice, once as rootView and once as drawerLayout, and both are the same
     * DrawerLayout.
     */
    private ProductsListFragmentBinding(@NonNull DrawerLayout rootView,
            @NonNull FadeImageView backButton, @NonNull MaterialTextView categoryName,
            @NonNull DrawerLayout drawerLayout, @NonNull AppCompatTextView filterClean,
            @NonNull RecyclerView filterRecycler, @NonNull AppCompatTextView filterTitle,
            @NonNull MaterialTextView productsFilter, @NonNull FadeImageView productsGridView,
            @NonNull MaterialTextView productsItemsCount,
            @NonNull FadeImageView productsLinearView, @NonNull RecyclerView productsRecycler,
            @NonNull FadeImageView searchButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.categoryName = categoryName;
        this.drawerLayout = drawerLayout;
        this.filterClean = filterClean;
        this.filterRecycler = filterRecycler;
        this.filterTitle = filterTitle;
        this.productsFilter = productsFilter;
        this.productsGridView = productsGridView;
        this.productsItemsCount = productsItemsCount;
        this.productsLinearView = productsLinearView;
        this.productsRecycler = productsRecycler;
        this.searchButton = searchButton;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree with no container to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the DrawerLayout itself and not the
        // parent. Attaching is done by the addView below, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.products_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductsListFragmentBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress; after a break, it is the id named in the
        // exception.
        int id;
        // Lookups run in field order and the block is left at the first null. For example, if
        // filter_title and search_button are both missing, filter_clean and filter_recycler are
        // found, then filter_title fails and is the only id reported.
        missingId: {
            id = R.id.back_button;
            FadeImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.category_name;
            MaterialTextView categoryName = rootView.findViewById(id);
            if (categoryName == null) {
                break missingId;
            }

            // This cast sits midway through the checks. A root that is not a DrawerLayout
            // therefore throws ClassCastException here, after back_button and category_name were
            // found but before any later id is checked.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.filter_clean;
            AppCompatTextView filterClean = rootView.findViewById(id);
            if (filterClean == null) {
                break missingId;
            }

            id = R.id.filter_recycler;
            RecyclerView filterRecycler = rootView.findViewById(id);
            if (filterRecycler == null) {
                break missingId;
            }

            id = R.id.filter_title;
            AppCompatTextView filterTitle = rootView.findViewById(id);
            if (filterTitle == null) {
                break missingId;
            }

            id = R.id.products_filter;
            MaterialTextView productsFilter = rootView.findViewById(id);
            if (productsFilter == null) {
                break missingId;
            }

            id = R.id.products_grid_view;
            FadeImageView productsGridView = rootView.findViewById(id);
            if (productsGridView == null) {
                break missingId;
            }

            id = R.id.products_items_count;
            MaterialTextView productsItemsCount = rootView.findViewById(id);
            if (productsItemsCount == null) {
                break missingId;
            }

            id = R.id.products_linear_view;
            FadeImageView productsLinearView = rootView.findViewById(id);
            if (productsLinearView == null) {
                break missingId;
            }

            id = R.id.products_recycler;
            RecyclerView productsRecycler = rootView.findViewById(id);
            if (productsRecycler == null) {
                break missingId;
            }

            id = R.id.search_button;
            FadeImageView searchButton = rootView.findViewById(id);
            if (searchButton == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null views.
            return new ProductsListFragmentBinding((DrawerLayout) rootView, backButton,
                    categoryName, drawerLayout, filterClean, filterRecycler, filterTitle,
                    productsFilter, productsGridView, productsItemsCount, productsLinearView,
                    productsRecycler, searchButton);
        }
        // Converts the failing id to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
