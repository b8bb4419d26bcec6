/*
 * Bundles the clipart_template layout's root with typed references to its children, so callers
 * avoid repeated id lookups. Inflation through either overload ends in bind, which checks the
 * children one after another and builds the holder only after all are found. The first absent
 * child aborts binding with an exception naming its id. Every field is final, so the holder does
 * not change after construction.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

/**
 * The constructor is private and bind is the only caller, which is what lets every field be
 * declared non-null.
 */
public final class ClipartTemplateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView clipart;

    @NonNull
    public final ImageButton delBtn;

    @NonNull
    public final ImageButton flip;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageButton lock;

    @NonNull
    public final ImageButton rotate;

    @NonNull
    public final ImageButton sacle;

    private ClipartTemplateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView clipart,
            @NonNull ImageButton delBtn, @NonNull ImageButton flip, @NonNull ImageView image,
            @NonNull ImageButton lock, @NonNull ImageButton rotate, @NonNull ImageButton sacle) {
        this.rootView = rootView;
        this.clipart = clipart;
        this.delBtn = delBtn;
        this.flip = flip;
        this.image = image;
        this.lock = lock;
        this.rotate = rotate;
        this.sacle = sacle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClipartTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment; the caller must add
        // getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClipartTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done separately below so that bind gets the inflated root; had true been
        // passed, the inflater would return the parent. parent may be null only when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.clipart_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClipartTemplateBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.clipart;
            ImageView clipart = ViewBindings.findChildViewById(rootView, id);
            if (clipart == null) {
                break missingId;
            }

            id = R.id.delBtn;
            ImageButton delBtn = ViewBindings.findChildViewById(rootView, id);
            if (delBtn == null) {
                break missingId;
            }

            id = R.id.flip;
            // Ids are searched beneath the given root, so this layout can share ids such as
            // clipart and sacle with the clipart layout without one binding picking up the other's
            // views.
            ImageButton flip = ViewBindings.findChildViewById(rootView, id);
            if (flip == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.lock;
            ImageButton lock = ViewBindings.findChildViewById(rootView, id);
            if (lock == null) {
                break missingId;
            }

            id = R.id.rotate;
            ImageButton rotate = ViewBindings.findChildViewById(rootView, id);
            if (rotate == null) {
                break missingId;
            }

            id = R.id.sacle;
            ImageButton sacle = ViewBindings.findChildViewById(rootView, id);
            if (sacle == null) {
                break missingId;
            }

            // Arguments go by position; clipart and image are both ImageView and the five buttons
            // share ImageButton, so a swap here would compile and bind the wrong views.
            return new ClipartTemplateBinding((RelativeLayout) rootView, clipart, delBtn, flip, image, lock, rotate,
                    sacle);
        }
        // Reached only through break, and only the first failure in lookup order is named: with
        // both flip and lock missing, the message names flip alone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
