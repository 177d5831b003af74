/*
 * Gives typed access to the user_address_item tree, a RelativeLayout containing a CardView, three
 * MaterialTextViews and an AppCompatImageView. bind finds all five by id, stopping at the first
 * missing one and throwing with its resource name. Both inflate overloads route through bind, so
 * every instance has all five fields set to views found in the tree.
 */
package fm.tp.mmelectronics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import fm.tp.mmelectronics.R;

public final class UserAddressItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Looked up by id inside the tree. It is not the root, which is the RelativeLayout returned by
     * getRoot.
     */
    @NonNull
    public final CardView addressCard;

    @NonNull
    public final MaterialTextView addressHome;

    @NonNull
    public final MaterialTextView addressPhone;

    @NonNull
    public final MaterialTextView addressTitle;

    @NonNull
    public final AppCompatImageView addressTrash;

    /**
     * Private, so the only way to get an instance is through bind or inflate.
     */
    private UserAddressItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView addressCard,
            @NonNull MaterialTextView addressHome, @NonNull MaterialTextView addressPhone,
            @NonNull MaterialTextView addressTitle, @NonNull AppCompatImageView addressTrash) {
        this.rootView = rootView;
        this.addressCard = addressCard;
        this.addressHome = addressHome;
        this.addressPhone = addressPhone;
        this.addressTitle = addressTitle;
        this.addressTrash = addressTrash;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree with no container to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserAddressItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the RelativeLayout itself. A true
        // attachToParent then needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.user_address_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserAddressItemBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so it always names the view being searched for.
        int id;
        // Lookups run from address_card to address_trash and exit at the first null. If only
        // address_trash is missing, four lookups succeed and the exception names address_trash.
        missingId: {
            id = R.id.address_card;
            CardView addressCard = rootView.findViewById(id);
            if (addressCard == null) {
                break missingId;
            }

            id = R.id.address_home;
            MaterialTextView addressHome = rootView.findViewById(id);
            if (addressHome == null) {
                break missingId;
            }

            id = R.id.address_phone;
            MaterialTextView addressPhone = rootView.findViewById(id);
            if (addressPhone == null) {
                break missingId;
            }

            id = R.id.address_title;
            MaterialTextView addressTitle = rootView.findViewById(id);
            if (addressTitle == null) {
                break missingId;
            }

            id = R.id.address_trash;
            AppCompatImageView addressTrash = rootView.findViewById(id);
            if (addressTrash == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The root is cast here, so a root of
            // another type throws ClassCastException.
            return new UserAddressItemBinding((RelativeLayout) rootView, addressCard, addressHome,
                    addressPhone, addressTitle, addressTrash);
        }
        // Converts the missing id to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
