/*
 * Holds typed references into the template_sub_cat_item layout, whose RelativeLayout root contains
 * the views fav_icon, image and lock. Both inflate methods build the tree and finish through bind.
 * bind looks the three children up in a fixed order and throws a NullPointerException naming the
 * first one absent, so callers never get a holder with a null field.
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

import com.makeramen.roundedimageview.RoundedImageView;

import org.solrelia.labelmaker.R;

public final class TemplateSubCatItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView favIcon;

    @NonNull
    public final RoundedImageView image;

    @NonNull
    public final ImageView lock;

    /**
     * Private, so every instance comes from bind with all three views already found.
     */
    private TemplateSubCatItemBinding(@NonNull RelativeLayout rootView,
                                      @NonNull ImageView favIcon, @NonNull RoundedImageView image,
                                      @NonNull ImageView lock) {
        this.rootView = rootView;
        this.favIcon = favIcon;
        this.image = image;
        this.lock = lock;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TemplateSubCatItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemplateSubCatItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent is passed only for layout params. Attaching is left to addView because
        // inflating with attach set to true would return the parent, and bind must receive this
        // layout's own root.
        View root = inflater.inflate(R.layout.template_sub_cat_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TemplateSubCatItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.fav_icon;
            ImageView favIcon = ViewBindings.findChildViewById(rootView, id);
            if (favIcon == null) {
                break missingId;
            }

            id = R.id.image;
            // The view's type is fixed by this assignment. A view with id image that is a plain
            // ImageView rather than a RoundedImageView fails here with ClassCastException instead
            // of counting as missing.
            RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.lock;
            ImageView lock = ViewBindings.findChildViewById(rootView, id);
            if (lock == null) {
                break missingId;
            }

            return new TemplateSubCatItemBinding((RelativeLayout) rootView, favIcon, image, lock);
        }
        // id still holds the failed lookup, so if only lock is absent the message names lock.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
