/*
 * Wraps the frag_home layout in a binding over a ConstraintLayout root, exposing heading texts,
 * several ImageViews and two RelativeLayout containers. The inflate overloads create the view tree
 * without attaching it, optionally add it to a parent, and then call bind. bind resolves eight
 * children in a fixed order through one labeled block. The first missing view ends the search with
 * an exception, so a returned binding has every field set.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

/**
 * A view binding for the frag_home layout.
 */
public final class FragHomeBinding implements ViewBinding {
    /**
     * Private and reached through getRoot, which returns it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView heading;

    @NonNull
    public final ImageView ivCustomshape;

    @NonNull
    public final ImageView ivNavigationMenu;

    /**
     * The field name matches the layout id iv_premimum as written; the lookup relies on that exact
     * resource name.
     */
    @NonNull
    public final ImageView ivPremimum;

    @NonNull
    public final ImageView ivShape;

    /**
     * rlCustomshape and rlShape are RelativeLayout containers, while ivCustomshape and ivShape are
     * separate ImageViews with their own ids.
     */
    @NonNull
    public final RelativeLayout rlCustomshape;

    @NonNull
    public final RelativeLayout rlShape;

    @NonNull
    public final TextView tvHeadingDescription;

    private FragHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView heading,
                            @NonNull ImageView ivCustomshape, @NonNull ImageView ivNavigationMenu,
                            @NonNull ImageView ivPremimum, @NonNull ImageView ivShape,
                            @NonNull RelativeLayout rlCustomshape,
                            @NonNull RelativeLayout rlShape,
                            @NonNull TextView tvHeadingDescription) {
        this.rootView = rootView;
        this.heading = heading;
        this.ivCustomshape = ivCustomshape;
        this.ivNavigationMenu = ivNavigationMenu;
        this.ivPremimum = ivPremimum;
        this.ivShape = ivShape;
        this.rlCustomshape = rlCustomshape;
        this.rlShape = rlShape;
        this.tvHeadingDescription = tvHeadingDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent means the inflated root has no parent-based layout params when it is
        // returned.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragHomeBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // With false as the third argument, the inflater never attaches the view; the flag below
        // does it by hand, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.frag_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragHomeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The eight lookups run from heading to tv_heading_description in this order. id is
            // overwritten before each one, so a missing iv_shape, for example, leaves id as
            // R.id.iv_shape for the message.
            id = R.id.heading;
            TextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            id = R.id.iv_customshape;
            ImageView ivCustomshape = ViewBindings.findChildViewById(rootView, id);
            if (ivCustomshape == null) {
                break missingId;
            }

            id = R.id.iv_navigationMenu;
            ImageView ivNavigationMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivNavigationMenu == null) {
                break missingId;
            }

            id = R.id.iv_premimum;
            ImageView ivPremimum = ViewBindings.findChildViewById(rootView, id);
            if (ivPremimum == null) {
                break missingId;
            }

            id = R.id.iv_shape;
            ImageView ivShape = ViewBindings.findChildViewById(rootView, id);
            if (ivShape == null) {
                break missingId;
            }

            id = R.id.rl_customshape;
            RelativeLayout rlCustomshape = ViewBindings.findChildViewById(rootView, id);
            if (rlCustomshape == null) {
                break missingId;
            }

            id = R.id.rl_shape;
            RelativeLayout rlShape = ViewBindings.findChildViewById(rootView, id);
            if (rlShape == null) {
                break missingId;
            }

            id = R.id.tv_heading_description;
            TextView tvHeadingDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadingDescription == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after every lookup succeeds, and it throws
            // ClassCastException for any other root type.
            return new FragHomeBinding((ConstraintLayout) rootView, heading, ivCustomshape,
                    ivNavigationMenu, ivPremimum, ivShape, rlCustomshape, rlShape,
                    tvHeadingDescription);
        }
        // The exception replaces any partial binding, so every field is non-null whenever bind
        // returns. The message shows the full resource name, such as
        // "org.solrelia.labelmaker:id/heading".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
