/*
 * Wraps the selected_attribute_item layout, whose whole tree is a single AppCompatTextView, so
 * rootView and text are the same object. inflate builds that view, and bind only null-checks and
 * casts it, with no id lookups.
 */
package fm.tp.mmelectronics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import fm.tp.mmelectronics.R;

public final class SelectedAttributeItemBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView text;

    private SelectedAttributeItemBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectedAttributeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectedAttributeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the text view itself is returned. A true attachToParent then
        // adds it manually and needs a non-null parent.
        View root = inflater.inflate(R.layout.selected_attribute_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectedAttributeItemBinding bind(@NonNull View rootView) {
        // Throws with a message of just "rootView"; the annotation alone does not stop a null
        // argument from reaching here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The text field is the root itself, so a root of any other type throws ClassCastException
        // here.
        AppCompatTextView text = (AppCompatTextView) rootView;

        return new SelectedAttributeItemBinding((AppCompatTextView) rootView, text);
    }
}
