/*
 * Wraps the draft_item layout in a binding that exposes two TextViews and an ImageView under a
 * RelativeLayout root. The inflate overloads create the view tree and pass it to bind. bind looks
 * up each child in a fixed order and fails as soon as one is missing, so a caller gets either a
 * full binding or an exception.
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
 * A view binding for the draft_item layout.
 */
public final class DraftItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView idTxt;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView text;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private DraftItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView idTxt,
                             @NonNull ImageView image, @NonNull TextView text) {
        this.rootView = rootView;
        this.idTxt = idTxt;
        this.image = image;
        this.text = text;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DraftItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, so the root
        // has none until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DraftItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand below, after inflation; passing true to attachToParent with a
        // null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.draft_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DraftItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookups stop at the first missing view. For example, if image and text are both
            // absent, id still holds R.id.image, so the message names image.
            id = R.id.id_txt;
            TextView idTxt = ViewBindings.findChildViewById(rootView, id);
            if (idTxt == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout, or this cast throws ClassCastException.
            return new DraftItemBinding((RelativeLayout) rootView, idTxt, image, text);
        }
        // This is reached only through a break. getResourceName gives the full name, for example
        // "org.solrelia.labelmaker:id/text".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
