/*
 * Wraps the dialog_shape_edit layout and gives callers its nine child views as typed final fields:
 * three relative layouts, a linear layout, a main container and four text views. The inflate
 * overloads build the tree and hand its root to bind. bind searches for each child by id in a
 * fixed order and calls the private constructor only after every one is found. Otherwise it
 * throws, naming the first missing id, so callers get either a complete binding or an exception.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class DialogShapeEditBinding implements ViewBinding {
    /**
     * The root view, private and exposed only via getRoot. It is what bind was given, cast to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView back1;

    @NonNull
    public final TextView backk;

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
     * Invoked only from bind with nine found children, so every assigned field is non-null.
     */
    private DialogShapeEditBinding(@NonNull RelativeLayout rootView, @NonNull TextView back1,
                                   @NonNull TextView backk, @NonNull TextView cancelTv,
                                   @NonNull RelativeLayout layout, @NonNull LinearLayout layout0,
                                   @NonNull RelativeLayout layout2, @NonNull RelativeLayout layout3,
                                   @NonNull RelativeLayout main, @NonNull TextView yesTvv) {
        this.rootView = rootView;
        this.back1 = back1;
        this.backk = backk;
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
     * Inflates detached, with no parent, so the caller chooses where to add the root.
     */
    @NonNull
    public static DialogShapeEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is given to the inflater for layout params only. addView performs the attach when
     * requested, which requires a non-null parent.
     */
    @NonNull
    public static DialogShapeEditBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_shape_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the descendants of rootView for each required id. The first missing id in the order
     * below stops the search and is reported.
     */
    @NonNull
    public static DialogShapeEditBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // A break from this block leaves id at the failed lookup. For example, if back1, backk and
        // cancel_tv are found but layout is missing, the exception names the layout id.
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

            // Reached only when all nine children exist. The root still has to be a
            // RelativeLayout, or this cast throws ClassCastException.
            return new DialogShapeEditBinding((RelativeLayout) rootView, back1, backk, cancelTv, layout,
                    layout0, layout2, layout3, main, yesTvv);
        }
        // Looks up the resource name of the unfound id for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
