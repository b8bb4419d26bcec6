/*
 * Wraps the dialog_saving_option layout, whose root is a ConstraintLayout. It exposes two material
 * buttons, two images, a text view and the root again as typed final fields. The inflate overloads
 * create the tree and pass it to bind. bind looks up five children by id and builds the object
 * only when all are found. The linearLayout6 field is not looked up at all: it is the root itself,
 * so it and getRoot refer to the same view.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.solrelia.labelmaker.R;

public final class DialogSavingOptionBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind stores the same object in linearLayout6.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnSaveLabel;

    @NonNull
    public final MaterialButton btnSaveSheet;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView imageView34;

    /**
     * Always the same object as rootView, because bind assigns it from the root rather than
     * searching for a child.
     */
    @NonNull
    public final ConstraintLayout linearLayout6;

    @NonNull
    public final TextView textView47;

    /**
     * Only bind calls this; the rootView and linearLayout6 arguments it passes are the same view.
     */
    private DialogSavingOptionBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull MaterialButton btnSaveLabel,
                                      @NonNull MaterialButton btnSaveSheet, @NonNull ImageView close,
                                      @NonNull ImageView imageView34, @NonNull ConstraintLayout linearLayout6,
                                      @NonNull TextView textView47) {
        this.rootView = rootView;
        this.btnSaveLabel = btnSaveLabel;
        this.btnSaveSheet = btnSaveSheet;
        this.close = close;
        this.imageView34 = imageView34;
        this.linearLayout6 = linearLayout6;
        this.textView47 = textView47;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root starts detached and without parent-derived layout
     * params.
     */
    @NonNull
    public static DialogSavingOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent shapes the root's layout params but is never attached to by the inflater. addView
     * does the attaching, and needs parent to be non-null when attachToParent is true.
     */
    @NonNull
    public static DialogSavingOptionBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_saving_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSavingOptionBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The lookups run in the order btnSaveLabel, btnSaveSheet, close, imageView34, textView47;
        // a miss breaks out with id left at that view's id.
        missingId: {
            id = R.id.btnSaveLabel;
            MaterialButton btnSaveLabel = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveLabel == null) {
                break missingId;
            }

            id = R.id.btnSaveSheet;
            MaterialButton btnSaveSheet = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveSheet == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.imageView34;
            ImageView imageView34 = ViewBindings.findChildViewById(rootView, id);
            if (imageView34 == null) {
                break missingId;
            }

            // Taken straight from the root with no id check. If the root is not a
            // ConstraintLayout, this cast throws ClassCastException before textView47 is looked
            // up.
            ConstraintLayout linearLayout6 = (ConstraintLayout) rootView;

            id = R.id.textView47;
            TextView textView47 = ViewBindings.findChildViewById(rootView, id);
            if (textView47 == null) {
                break missingId;
            }

            // The same root is passed twice: once as the binding's root and once as linearLayout6.
            return new DialogSavingOptionBinding((ConstraintLayout) rootView, btnSaveLabel, btnSaveSheet,
                    close, imageView34, linearLayout6, textView47);
        }
        // Only a break reaches here, so id names one of the five searched views, never
        // linearLayout6.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
