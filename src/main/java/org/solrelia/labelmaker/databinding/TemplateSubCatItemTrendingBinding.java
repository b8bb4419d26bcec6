/*
 * Binds the template_sub_cat_item_trending layout, a RelativeLayout holding a RoundedImageView
 * with id image and an ImageView with id lock. Inflation always runs through bind, which either
 * finds both children and wraps them with the root in a new holder, or throws a
 * NullPointerException naming the missing one.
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

public final class TemplateSubCatItemTrendingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView image;

    @NonNull
    public final ImageView lock;

    /**
     * Private, so each instance comes from bind, where both views were found before construction.
     */
    private TemplateSubCatItemTrendingBinding(@NonNull RelativeLayout rootView,
                                              @NonNull RoundedImageView image, @NonNull ImageView lock) {
        this.rootView = rootView;
        this.image = image;
        this.lock = lock;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TemplateSubCatItemTrendingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemplateSubCatItemTrendingBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.template_sub_cat_item_trending, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TemplateSubCatItemTrendingBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.image;
            // Looked up first. If both image and lock are missing, the break here leaves id at
            // R.id.image, so only image is named in the error.
            RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.lock;
            ImageView lock = ViewBindings.findChildViewById(rootView, id);
            if (lock == null) {
                break missingId;
            }

            // The root cast follows the lookups, so a wrong root class shows up as
            // ClassCastException only after both children were found.
            return new TemplateSubCatItemTrendingBinding((RelativeLayout) rootView, image, lock);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
