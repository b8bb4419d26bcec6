/*
 * Binds the view_bottom_controls layout, a LinearLayout root with four LinearLayout children. bind
 * finds them by id in the order backgroundLayout, logoLayout, shapeLayout, textLayout. Inflation
 * always ends in bind, which either returns a holder with all four set or throws a
 * NullPointerException naming the first one absent.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class ViewBottomControlsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout backgroundLayout;

    @NonNull
    public final LinearLayout logoLayout;

    @NonNull
    public final LinearLayout shapeLayout;

    @NonNull
    public final LinearLayout textLayout;

    /**
     * All four children share the LinearLayout type, so swapping any two arguments in bind's call
     * would compile yet expose the wrong layout under each name.
     */
    private ViewBottomControlsBinding(@NonNull LinearLayout rootView,
                                      @NonNull LinearLayout backgroundLayout,
                                      @NonNull LinearLayout logoLayout,
                                      @NonNull LinearLayout shapeLayout,
                                      @NonNull LinearLayout textLayout) {
        this.rootView = rootView;
        this.backgroundLayout = backgroundLayout;
        this.logoLayout = logoLayout;
        this.shapeLayout = shapeLayout;
        this.textLayout = textLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBottomControlsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBottomControlsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to true would return the parent, not this root. The root is
        // therefore attached by addView, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_bottom_controls, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBottomControlsBinding bind(@NonNull View rootView) {
        int id;
        // If logoLayout and textLayout are both absent, the break at logoLayout comes first and id
        // stays R.id.logoLayout. shapeLayout and textLayout are then never checked.
        missingId:
        {
            id = R.id.backgroundLayout;
            LinearLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
            if (backgroundLayout == null) {
                break missingId;
            }

            id = R.id.logoLayout;
            LinearLayout logoLayout = ViewBindings.findChildViewById(rootView, id);
            if (logoLayout == null) {
                break missingId;
            }

            id = R.id.shapeLayout;
            LinearLayout shapeLayout = ViewBindings.findChildViewById(rootView, id);
            if (shapeLayout == null) {
                break missingId;
            }

            id = R.id.textLayout;
            LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
            if (textLayout == null) {
                break missingId;
            }

            // The root cast comes after the four lookups, so a root that is not a LinearLayout
            // throws ClassCastException only here.
            return new ViewBottomControlsBinding((LinearLayout) rootView, backgroundLayout,
                    logoLayout, shapeLayout, textLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
