/*
 * Binds the content_home layout, rooted in a ConstraintLayout, to eighteen typed child references.
 * Inflation via either overload feeds bind, which looks up each child by id and aborts with an
 * exception on the first absent one. Otherwise bind hands all the children to the private
 * constructor in a fixed positional order. The resulting object is read-only: callers show getRoot
 * and use the public fields directly.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

/**
 * Instances exist only after every lookup in bind succeeds, so callers need no null checks on the
 * fields.
 */
public final class ContentHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only RelativeLayout among the bound children; its lookup in bind works only if the
     * layout declares it with that class or a subclass.
     */
    @NonNull
    public final RelativeLayout bottomNavigation;

    @NonNull
    public final ImageView btnTemplates;

    @NonNull
    public final LinearLayout btnTemplatesLayout;

    @NonNull
    public final ImageView create;

    @NonNull
    public final LinearLayout createLayout;

    @NonNull
    public final ImageView createSc;

    @NonNull
    public final LinearLayout createScratch;

    @NonNull
    public final ImageView ivBtncustomShape;

    @NonNull
    public final LinearLayout llShape;

    @NonNull
    public final LinearLayout llUse;

    @NonNull
    public final ImageView myGallary;

    @NonNull
    public final LinearLayout myGallaryLayout;

    @NonNull
    public final ImageView socialPlugin;

    @NonNull
    public final LinearLayout socialPluginLayout;

    @NonNull
    public final TextView tvCreate;

    @NonNull
    public final TextView tvMyLogo;

    @NonNull
    public final TextView tvSocialPlugin;

    @NonNull
    public final TextView tvTemplates;

    /**
     * Takes nineteen arguments, the root plus one per field. bind supplies them by position, so
     * reordering here without changing the call would swap same-typed views, such as two
     * LinearLayouts, with no compile error.
     */
    private ContentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout bottomNavigation,
            @NonNull ImageView btnTemplates, @NonNull LinearLayout btnTemplatesLayout, @NonNull ImageView create,
            @NonNull LinearLayout createLayout, @NonNull ImageView createSc, @NonNull LinearLayout createScratch,
            @NonNull ImageView ivBtncustomShape, @NonNull LinearLayout llShape, @NonNull LinearLayout llUse,
            @NonNull ImageView myGallary, @NonNull LinearLayout myGallaryLayout, @NonNull ImageView socialPlugin,
            @NonNull LinearLayout socialPluginLayout, @NonNull TextView tvCreate, @NonNull TextView tvMyLogo,
            @NonNull TextView tvSocialPlugin, @NonNull TextView tvTemplates) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.btnTemplates = btnTemplates;
        this.btnTemplatesLayout = btnTemplatesLayout;
        this.create = create;
        this.createLayout = createLayout;
        this.createSc = createSc;
        this.createScratch = createScratch;
        this.ivBtncustomShape = ivBtncustomShape;
        this.llShape = llShape;
        this.llUse = llUse;
        this.myGallary = myGallary;
        this.myGallaryLayout = myGallaryLayout;
        this.socialPlugin = socialPlugin;
        this.socialPluginLayout = socialPluginLayout;
        this.tvCreate = tvCreate;
        this.tvMyLogo = tvMyLogo;
        this.tvSocialPlugin = tvSocialPlugin;
        this.tvTemplates = tvTemplates;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent; no container layout params are applied and the
        // root remains detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach, because it would then return parent rather than
        // this layout's root; parent is still passed so the root gets layout params of the right
        // kind. A null parent with attachToParent true ends in NullPointerException at addView.
        View root = inflater.inflate(R.layout.content_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentHomeBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Checks run top to bottom in the order written. When several children are absent only
            // the first is reported, so fixing one can reveal the next.
            id = R.id.bottomNavigation;
            RelativeLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }

            id = R.id.btnTemplates;
            ImageView btnTemplates = ViewBindings.findChildViewById(rootView, id);
            if (btnTemplates == null) {
                break missingId;
            }

            id = R.id.btnTemplatesLayout;
            LinearLayout btnTemplatesLayout = ViewBindings.findChildViewById(rootView, id);
            if (btnTemplatesLayout == null) {
                break missingId;
            }

            id = R.id.create;
            ImageView create = ViewBindings.findChildViewById(rootView, id);
            if (create == null) {
                break missingId;
            }

            id = R.id.createLayout;
            LinearLayout createLayout = ViewBindings.findChildViewById(rootView, id);
            if (createLayout == null) {
                break missingId;
            }

            id = R.id.createSc;
            ImageView createSc = ViewBindings.findChildViewById(rootView, id);
            if (createSc == null) {
                break missingId;
            }

            id = R.id.createScratch;
            LinearLayout createScratch = ViewBindings.findChildViewById(rootView, id);
            if (createScratch == null) {
                break missingId;
            }

            // The id keeps its underscores while the local and the field drop them. The message
            // built below uses the id's resource entry, so search the layout for
            // iv_btncustomShape, not ivBtncustomShape.
            id = R.id.iv_btncustomShape;
            ImageView ivBtncustomShape = ViewBindings.findChildViewById(rootView, id);
            if (ivBtncustomShape == null) {
                break missingId;
            }

            id = R.id.ll_shape;
            LinearLayout llShape = ViewBindings.findChildViewById(rootView, id);
            if (llShape == null) {
                break missingId;
            }

            id = R.id.ll_use;
            LinearLayout llUse = ViewBindings.findChildViewById(rootView, id);
            if (llUse == null) {
                break missingId;
            }

            id = R.id.my_gallary;
            ImageView myGallary = ViewBindings.findChildViewById(rootView, id);
            if (myGallary == null) {
                break missingId;
            }

            id = R.id.my_gallaryLayout;
            LinearLayout myGallaryLayout = ViewBindings.findChildViewById(rootView, id);
            if (myGallaryLayout == null) {
                break missingId;
            }

            id = R.id.social_plugin;
            ImageView socialPlugin = ViewBindings.findChildViewById(rootView, id);
            if (socialPlugin == null) {
                break missingId;
            }

            id = R.id.social_plugin_layout;
            LinearLayout socialPluginLayout = ViewBindings.findChildViewById(rootView, id);
            if (socialPluginLayout == null) {
                break missingId;
            }

            id = R.id.tvCreate;
            // The result is cast to TextView, so a view declared with a class not assignable to
            // TextView fails here with ClassCastException.
            TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
            if (tvCreate == null) {
                break missingId;
            }

            id = R.id.tvMyLogo;
            TextView tvMyLogo = ViewBindings.findChildViewById(rootView, id);
            if (tvMyLogo == null) {
                break missingId;
            }

            id = R.id.tvSocialPlugin;
            TextView tvSocialPlugin = ViewBindings.findChildViewById(rootView, id);
            if (tvSocialPlugin == null) {
                break missingId;
            }

            id = R.id.tvTemplates;
            TextView tvTemplates = ViewBindings.findChildViewById(rootView, id);
            if (tvTemplates == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a ConstraintLayout; any other
            // root throws ClassCastException before construction.
            return new ContentHomeBinding((ConstraintLayout) rootView, bottomNavigation, btnTemplates,
                    btnTemplatesLayout, create, createLayout, createSc, createScratch, ivBtncustomShape, llShape,
                    llUse, myGallary, myGallaryLayout, socialPlugin, socialPluginLayout, tvCreate, tvMyLogo,
                    tvSocialPlugin, tvTemplates);
        }
        // For example, if every lookup through tvSocialPlugin succeeds but tvTemplates is absent,
        // id equals R.id.tvTemplates and the message ends with that entry's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
