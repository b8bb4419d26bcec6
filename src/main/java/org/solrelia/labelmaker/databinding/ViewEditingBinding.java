/*
 * Binds the view_editing layout. bind finds bezierEditingLayer and bgimg below a RelativeLayout
 * root and exposes the root itself a second time as editingWindow. Both inflate methods finish
 * through bind, so a missing child always ends in a NullPointerException naming it.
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

public final class ViewEditingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout bezierEditingLayer;

    @NonNull
    public final ImageView bgimg;

    /**
     * Same object as rootView and getRoot, since bind assigns the root view to it.
     */
    @NonNull
    public final RelativeLayout editingWindow;

    private ViewEditingBinding(@NonNull RelativeLayout rootView,
                               @NonNull RelativeLayout bezierEditingLayer, @NonNull ImageView bgimg,
                               @NonNull RelativeLayout editingWindow) {
        this.rootView = rootView;
        this.bezierEditingLayer = bezierEditingLayer;
        this.bgimg = bgimg;
        this.editingWindow = editingWindow;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEditingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEditingBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_editing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEditingBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.bezierEditingLayer;
            RelativeLayout bezierEditingLayer = ViewBindings.findChildViewById(rootView, id);
            if (bezierEditingLayer == null) {
                break missingId;
            }

            id = R.id.bgimg;
            ImageView bgimg = ViewBindings.findChildViewById(rootView, id);
            if (bgimg == null) {
                break missingId;
            }

            // No lookup is made for editingWindow, because findChildViewById searches only the
            // root's children and would never find the root itself. A root of another class throws
            // ClassCastException here.
            RelativeLayout editingWindow = (RelativeLayout) rootView;

            return new ViewEditingBinding((RelativeLayout) rootView, bezierEditingLayer, bgimg,
                    editingWindow);
        }
        // For example, a layout without bgimg reaches here with id set to R.id.bgimg, which then
        // appears by name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
