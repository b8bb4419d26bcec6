/*
 * Wraps the finallistitem layout, with four ImageViews under a RelativeLayout root. Both inflate
 * overloads delegate to bind, which resolves the four views in a fixed order. bind either returns
 * a binding with every field set or throws on the first missing view.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

/**
 * A view binding for the finallistitem layout.
 */
public final class FinallistitemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Despite its name, this field is an ImageView, so any checked look comes from the image it
     * shows, not from a checkable widget.
     */
    @NonNull
    public final ImageView checkBox;

    @NonNull
    public final ImageView gDriveSync;

    @NonNull
    public final ImageView logosaved;

    @NonNull
    public final ImageView share;

    /**
     * Private constructor; bind is the only path that creates a binding, and it does so only after
     * all four lookups succeed.
     */
    private FinallistitemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkBox,
                                 @NonNull ImageView gDriveSync, @NonNull ImageView logosaved,
                                 @NonNull ImageView share) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.gDriveSync = gDriveSync;
        this.logosaved = logosaved;
        this.share = share;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FinallistitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FinallistitemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; the root is added to the parent below only when
        // attachToParent is true, and the parent must then be non-null.
        View root = inflater.inflate(R.layout.finallistitem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FinallistitemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The order is checkBox, gDriveSync, logosaved, share. id is rewritten before each
            // search, so a break leaves the id of the first view that was not found.
            id = R.id.checkBox;
            ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.gDriveSync;
            ImageView gDriveSync = ViewBindings.findChildViewById(rootView, id);
            if (gDriveSync == null) {
                break missingId;
            }

            id = R.id.logosaved;
            ImageView logosaved = ViewBindings.findChildViewById(rootView, id);
            if (logosaved == null) {
                break missingId;
            }

            id = R.id.share;
            ImageView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            // The cast needs a RelativeLayout root; any other root type throws ClassCastException
            // even after all four lookups succeed.
            return new FinallistitemBinding((RelativeLayout) rootView, checkBox, gDriveSync,
                    logosaved, share);
        }
        // Builds a message such as "Missing required view with ID:
        // org.solrelia.labelmaker:id/share" from the last id that was tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
