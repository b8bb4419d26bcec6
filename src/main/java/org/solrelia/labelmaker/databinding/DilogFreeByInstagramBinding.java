/*
 * Wraps the dilog_free_by_instagram layout and exposes its seven child views as typed final
 * fields: a back text, a close image, three relative layouts, and two text views. Both inflate
 * overloads build the tree and send its root to bind. bind looks each child up by id in a fixed
 * order, and only a full set reaches the private constructor. A missing child makes bind throw,
 * naming the first id that was not found.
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

public final class DilogFreeByInstagramBinding implements ViewBinding {
    /**
     * The private root, handed out by getRoot. It is the view bind received, cast to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView back;

    @NonNull
    public final ImageView cross;

    @NonNull
    public final RelativeLayout layout;

    @NonNull
    public final RelativeLayout layout2;

    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final TextView textMainInsta;

    @NonNull
    public final TextView yesTv;

    /**
     * Only bind constructs instances, after confirming all seven children exist; the fields never
     * change afterwards.
     */
    private DilogFreeByInstagramBinding(@NonNull RelativeLayout rootView, @NonNull TextView back,
                                        @NonNull ImageView cross, @NonNull RelativeLayout layout,
                                        @NonNull RelativeLayout layout2, @NonNull RelativeLayout main,
                                        @NonNull TextView textMainInsta, @NonNull TextView yesTv) {
        this.rootView = rootView;
        this.back = back;
        this.cross = cross;
        this.layout = layout;
        this.layout2 = layout2;
        this.main = main;
        this.textMainInsta = textMainInsta;
        this.yesTv = yesTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is created detached.
     */
    @NonNull
    public static DilogFreeByInstagramBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater uses parent only to generate the root's layout params; the explicit addView
     * attaches it. A true attachToParent needs a non-null parent.
     */
    @NonNull
    public static DilogFreeByInstagramBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dilog_free_by_instagram, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves seven child ids beneath rootView. The search order decides which id is reported
     * when several are missing.
     */
    @NonNull
    public static DilogFreeByInstagramBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // A miss breaks here with id set to that lookup. For example, a tree with back and cross
        // but no layout reports the layout id, and later views are not checked.
        missingId: {
            id = R.id.back;
            TextView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.cross;
            ImageView cross = ViewBindings.findChildViewById(rootView, id);
            if (cross == null) {
                break missingId;
            }

            id = R.id.layout;
            RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.layout2;
            RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.main;
            RelativeLayout main = ViewBindings.findChildViewById(rootView, id);
            if (main == null) {
                break missingId;
            }

            id = R.id.textMainInsta;
            TextView textMainInsta = ViewBindings.findChildViewById(rootView, id);
            if (textMainInsta == null) {
                break missingId;
            }

            // The field yesTv is looked up under the resource id yes_tv.
            id = R.id.yes_tv;
            TextView yesTv = ViewBindings.findChildViewById(rootView, id);
            if (yesTv == null) {
                break missingId;
            }

            // Needs a RelativeLayout root; any other root type makes this cast throw
            // ClassCastException.
            return new DilogFreeByInstagramBinding((RelativeLayout) rootView, back, cross, layout,
                    layout2, main, textMainInsta, yesTv);
        }
        // Maps the missing numeric id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
