/*
 * Wraps the drawer_list_item layout, with two ImageViews and a TextView under a RelativeLayout
 * root. Both inflate overloads delegate to bind, which resolves every child before building the
 * binding. Any missing child ends in a NullPointerException instead of a binding with null fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

/**
 * A view binding for the drawer_list_item layout.
 */
public final class DrawerListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivDrawerItem;

    @NonNull
    public final ImageView newtag;

    @NonNull
    public final TextView tvDrawerItem;

    private DrawerListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDrawerItem,
                                  @NonNull ImageView newtag, @NonNull TextView tvDrawerItem) {
        this.rootView = rootView;
        this.ivDrawerItem = ivDrawerItem;
        this.newtag = newtag;
        this.tvDrawerItem = tvDrawerItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DrawerListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawerListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is not attached during inflation; it is added to the parent only when
        // attachToParent is true, and a null parent then fails in addView.
        View root = inflater.inflate(R.layout.drawer_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DrawerListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The order is ivDrawerItem, newtag, tvDrawerItem, and each step overwrites id before
            // searching. As a result, the reported id is always the first one that could not be
            // found.
            id = R.id.ivDrawerItem;
            ImageView ivDrawerItem = ViewBindings.findChildViewById(rootView, id);
            if (ivDrawerItem == null) {
                break missingId;
            }

            id = R.id.newtag;
            ImageView newtag = ViewBindings.findChildViewById(rootView, id);
            if (newtag == null) {
                break missingId;
            }

            id = R.id.tvDrawerItem;
            TextView tvDrawerItem = ViewBindings.findChildViewById(rootView, id);
            if (tvDrawerItem == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; any other type throws
            // ClassCastException here.
            return new DrawerListItemBinding((RelativeLayout) rootView, ivDrawerItem, newtag,
                    tvDrawerItem);
        }
        // For a missing newtag, the message ends with the full resource name, such as
        // "org.solrelia.labelmaker:id/newtag".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
