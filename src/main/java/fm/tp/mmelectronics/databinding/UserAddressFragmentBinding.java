/*
 * Gives typed access to the user_address_fragment tree: a RelativeLayout whose descendants include
 * a RecyclerView, two further RelativeLayouts, a MaterialTextView and a MaterialButton. inflate
 * builds the tree and hands it to bind. bind resolves all five children by id in a fixed order and
 * throws at the first missing one; only after every lookup succeeds is the root cast and the
 * instance built.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import fm.tp.mmelectronics.R;

public final class UserAddressFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as MaterialTextView rather than MaterialButton, so only text view methods are
     * available on it without a cast.
     */
    @NonNull
    public final MaterialTextView addressCreateButton;

    /**
     * Found by id like any child. It is a different object from rootView even though both are
     * RelativeLayouts.
     */
    @NonNull
    public final RelativeLayout addressCreateContainer;

    @NonNull
    public final RecyclerView addressRecycler;

    /**
     * Also a RelativeLayout found by id, separate from both rootView and addressCreateContainer.
     */
    @NonNull
    public final RelativeLayout userAddressBottomBar;

    @NonNull
    public final MaterialButton userAddressButton;

    /**
     * Private, so instances come only from bind, after each argument has been found.
     */
    private UserAddressFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialTextView addressCreateButton,
            @NonNull RelativeLayout addressCreateContainer, @NonNull RecyclerView addressRecycler,
            @NonNull RelativeLayout userAddressBottomBar, @NonNull MaterialButton userAddressButton) {
        this.rootView = rootView;
        this.addressCreateButton = addressCreateButton;
        this.addressCreateContainer = addressCreateContainer;
        this.addressRecycler = addressRecycler;
        this.userAddressBottomBar = userAddressBottomBar;
        this.userAddressButton = userAddressButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout's own root comes back. When attachToParent is true,
        // the addView below attaches it and needs a non-null parent.
        View root = inflater.inflate(R.layout.user_address_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserAddressFragmentBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, which becomes the reported id on a break.
        int id;
        // The block is left at the first null lookup. For example, if address_recycler and
        // user_address_button are both absent, address_create_button and address_create_container
        // are found first, then address_recycler fails and is the one named.
        missingId: {
            id = R.id.address_create_button;
            MaterialTextView addressCreateButton = rootView.findViewById(id);
            if (addressCreateButton == null) {
                break missingId;
            }

            id = R.id.address_create_container;
            RelativeLayout addressCreateContainer = rootView.findViewById(id);
            if (addressCreateContainer == null) {
                break missingId;
            }

            id = R.id.address_recycler;
            RecyclerView addressRecycler = rootView.findViewById(id);
            if (addressRecycler == null) {
                break missingId;
            }

            id = R.id.user_address_bottom_bar;
            RelativeLayout userAddressBottomBar = rootView.findViewById(id);
            if (userAddressBottomBar == null) {
                break missingId;
            }

            id = R.id.user_address_button;
            MaterialButton userAddressButton = rootView.findViewById(id);
            if (userAddressButton == null) {
                break missingId;
            }

            // The cast comes after all five lookups, so a missing child is reported before a wrong
            // root type would surface as ClassCastException.
            return new UserAddressFragmentBinding((RelativeLayout) rootView, addressCreateButton,
                    addressCreateContainer, addressRecycler, userAddressBottomBar,
                    userAddressButton);
        }
        // Expands the failing numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
