/*
 * Wraps the font_item layout in a binding whose ConstraintLayout root also serves as the checkBox
 * field, with one TextView child. The inflate overloads inflate the layout and pass it to bind.
 * bind looks up only the title view, since checkBox is the root itself.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

/**
 * A view binding for the font_item layout.
 */
public final class FontItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView, so getRoot and checkBox return one view.
     */
    @NonNull
    public final ConstraintLayout checkBox;

    @NonNull
    public final TextView title;

    private FontItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout checkBox,
                            @NonNull TextView title) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FontItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FontItemBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached by the inflater; attachToParent adds it by hand and requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.font_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FontItemBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned only just before the title lookup. This satisfies Java's
        // definite-assignment rule, because that lookup holds the only break.
        missingId: {
            // The root view itself is the checkBox view.
            ConstraintLayout checkBox = (ConstraintLayout) rootView;

            id = R.id.title;
            // A failed lookup leaves id as R.id.title, so title is the only view the error can
            // name.
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // A non-ConstraintLayout root would already have thrown ClassCastException at the
            // checkBox cast, before the title lookup.
            return new FontItemBinding((ConstraintLayout) rootView, checkBox, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
