/*
 * Binds the template_main_item layout to typed fields. Either inflate method builds the tree from
 * R.layout.template_main_item and passes its root to bind. bind finds six child views by id and
 * hands them, with the RelativeLayout root, to the private constructor. Callers then reach the two
 * text views, the three images and the RecyclerView through public final fields, and the root
 * through getRoot. Each inflate or bind call yields a new holder, and instances share no state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class TemplateMainItemBinding implements ViewBinding {
    /**
     * Exposed through getRoot. bind casts the view it receives to RelativeLayout, so a root of
     * another class throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView catImg;

    @NonNull
    public final ImageView catImgNewTag;

    @NonNull
    public final TextView catTittle;

    @NonNull
    public final RecyclerView recyclerTemplateMain;

    @NonNull
    public final TextView seeAll;

    @NonNull
    public final ImageView trendingImg;

    /**
     * Only bind calls this, after every lookup has succeeded, so no field is ever null. The three
     * ImageView and two TextView parameters are positional, so swapping two of them would compile
     * and bind the wrong views.
     */
    private TemplateMainItemBinding(@NonNull RelativeLayout rootView,
                                    @NonNull ImageView catImg, @NonNull ImageView catImgNewTag,
                                    @NonNull TextView catTittle,
                                    @NonNull RecyclerView recyclerTemplateMain,
                                    @NonNull TextView seeAll, @NonNull ImageView trendingImg) {
        this.rootView = rootView;
        this.catImg = catImg;
        this.catImgNewTag = catImgNewTag;
        this.catTittle = catTittle;
        this.recyclerTemplateMain = recyclerTemplateMain;
        this.seeAll = seeAll;
        this.trendingImg = trendingImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TemplateMainItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemplateMainItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so parent only supplies layout params. addView
        // does the attaching and needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.template_main_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TemplateMainItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the first view
        // not found. Control reaches the return only when all six lookups succeed.
        missingId:
        {
            id = R.id.cat_img;
            ImageView catImg = ViewBindings.findChildViewById(rootView, id);
            if (catImg == null) {
                break missingId;
            }

            id = R.id.cat_img_new_tag;
            ImageView catImgNewTag = ViewBindings.findChildViewById(rootView, id);
            if (catImgNewTag == null) {
                break missingId;
            }

            id = R.id.cat_tittle;
            TextView catTittle = ViewBindings.findChildViewById(rootView, id);
            if (catTittle == null) {
                break missingId;
            }

            id = R.id.recyclerTemplateMain;
            RecyclerView recyclerTemplateMain = ViewBindings.findChildViewById(rootView, id);
            if (recyclerTemplateMain == null) {
                break missingId;
            }

            id = R.id.see_all;
            TextView seeAll = ViewBindings.findChildViewById(rootView, id);
            if (seeAll == null) {
                break missingId;
            }

            id = R.id.trendingImg;
            ImageView trendingImg = ViewBindings.findChildViewById(rootView, id);
            if (trendingImg == null) {
                break missingId;
            }

            return new TemplateMainItemBinding((RelativeLayout) rootView, catImg, catImgNewTag,
                    catTittle, recyclerTemplateMain, seeAll, trendingImg);
        }
        // Reports the failure by resource name rather than returning a partly filled binding. For
        // example, a layout lacking see_all gives a message ending in that entry's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
