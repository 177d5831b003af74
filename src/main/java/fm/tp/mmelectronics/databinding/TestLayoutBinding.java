/*
 * Gives typed access to the test_layout tree, a RelativeLayout containing one RecyclerView found
 * by id. inflate builds the tree, and bind looks up the RecyclerView, building the instance only
 * if it is present and otherwise throwing with the missing id's resource name.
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

import fm.tp.mmelectronics.R;

public final class TestLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView productFeaturesRecycler;

    private TestLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView productFeaturesRecycler) {
        this.rootView = rootView;
        this.productFeaturesRecycler = productFeaturesRecycler;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the RelativeLayout is returned. A true attachToParent needs a
        // non-null parent for the addView below.
        View root = inflater.inflate(R.layout.test_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TestLayoutBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, any break here means product_features_recycler was not found, and
        // that is the name the exception reports.
        missingId: {
            id = R.id.product_features_recycler;
            RecyclerView productFeaturesRecycler = rootView.findViewById(id);
            if (productFeaturesRecycler == null) {
                break missingId;
            }

            // The cast follows the successful lookup, so a non-RelativeLayout root that does
            // contain the RecyclerView fails with ClassCastException rather than the missing-view
            // error.
            return new TestLayoutBinding((RelativeLayout) rootView, productFeaturesRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
