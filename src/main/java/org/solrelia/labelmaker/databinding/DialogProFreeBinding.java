/*
 * Wraps the dialog_pro_free layout so callers reach its ten child views through typed final fields
 * instead of looking each one up themselves. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up every child by id in a fixed order and calls the private
 * constructor only once all of them are found, so a returned object never has an empty field. bind
 * can also be called directly on a tree inflated elsewhere, as long as its root is a
 * RelativeLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class DialogProFreeBinding implements ViewBinding {
    /**
     * The root of the tree, exposed only through getRoot. It is the same object bind received,
     * cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView back1;

    @NonNull
    public final TextView backk;

    @NonNull
    public final ImageView bgimg;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final RelativeLayout layout;

    @NonNull
    public final LinearLayout layout0;

    @NonNull
    public final RelativeLayout layout2;

    @NonNull
    public final RelativeLayout layout3;

    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final TextView yesTvv;

    /**
     * Only bind calls this, and only after every lookup has returned a view, which is why each
     * argument can be marked non-null.
     */
    private DialogProFreeBinding(@NonNull RelativeLayout rootView, @NonNull TextView back1,
                                 @NonNull TextView backk, @NonNull ImageView bgimg, @NonNull TextView cancelTv,
                                 @NonNull RelativeLayout layout, @NonNull LinearLayout layout0,
                                 @NonNull RelativeLayout layout2, @NonNull RelativeLayout layout3,
                                 @NonNull RelativeLayout main, @NonNull TextView yesTvv) {
        this.rootView = rootView;
        this.back1 = back1;
        this.backk = backk;
        this.bgimg = bgimg;
        this.cancelTv = cancelTv;
        this.layout = layout;
        this.layout0 = layout0;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.main = main;
        this.yesTvv = yesTvv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent until a caller adds it to one.
     */
    @NonNull
    public static DialogProFreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent while telling the inflater not to attach lets it build the root's layout
     * params from parent; the addView below then does the attaching. When attachToParent is true,
     * parent must be non-null because addView is called on it.
     */
    @NonNull
    public static DialogProFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_pro_free, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches below rootView, not rootView itself, for each required child. The search stops at
     * the first id that is not found and reports it by resource name.
     */
    @NonNull
    public static DialogProFreeBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Breaking out of this labeled block skips the return and lands on the throw, with id
        // still holding the failed lookup. For example, if back1 and backk are found but bgimg is
        // not, the message names the bgimg id.
        missingId: {
            id = R.id.back1;
            TextView back1 = ViewBindings.findChildViewById(rootView, id);
            if (back1 == null) {
                break missingId;
            }

            id = R.id.backk;
            TextView backk = ViewBindings.findChildViewById(rootView, id);
            if (backk == null) {
                break missingId;
            }

            id = R.id.bgimg;
            ImageView bgimg = ViewBindings.findChildViewById(rootView, id);
            if (bgimg == null) {
                break missingId;
            }

            id = R.id.cancel_tv;
            TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
            if (cancelTv == null) {
                break missingId;
            }

            id = R.id.layout;
            RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.layout0;
            LinearLayout layout0 = ViewBindings.findChildViewById(rootView, id);
            if (layout0 == null) {
                break missingId;
            }

            id = R.id.layout2;
            RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.layout3;
            RelativeLayout layout3 = ViewBindings.findChildViewById(rootView, id);
            if (layout3 == null) {
                break missingId;
            }

            id = R.id.main;
            RelativeLayout main = ViewBindings.findChildViewById(rootView, id);
            if (main == null) {
                break missingId;
            }

            id = R.id.yes_tvv;
            TextView yesTvv = ViewBindings.findChildViewById(rootView, id);
            if (yesTvv == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a RelativeLayout, even if
            // every child was found.
            return new DialogProFreeBinding((RelativeLayout) rootView, back1, backk, bgimg, cancelTv,
                    layout, layout0, layout2, layout3, main, yesTvv);
        }
        // Turns the numeric id into its package:type/entry name so the message says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
