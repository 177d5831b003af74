/*
 * Wraps the selected_color_card layout, whose top element is a CardView, and exposes only that
 * root through getRoot, since it declares no child view fields. bind does no id lookups; it only
 * null-checks and casts.
 */
package fm.tp.mmelectronics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import fm.tp.mmelectronics.R;

public final class SelectedColorCardBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    private SelectedColorCardBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectedColorCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectedColorCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the card itself is returned. A true attachToParent then adds
        // it manually and needs a non-null parent.
        View root = inflater.inflate(R.layout.selected_color_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectedColorCardBinding bind(@NonNull View rootView) {
        // The annotation does not block null at run time, so this explicit check throws with the
        // message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a CardView throws ClassCastException here.
        return new SelectedColorCardBinding((CardView) rootView);
    }
}
