/*
 * Wraps the dilog_saving layout, which binds no child views, only its RelativeLayout root. The
 * inflate overloads create the tree and pass it to bind. bind checks the root for null and wraps
 * it, so getRoot returns that same view.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.solrelia.labelmaker.R;

public final class DilogSavingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Only bind calls this, with the root already checked for null.
     */
    private DilogSavingBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DilogSavingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent contributes layout params during inflation, and addView does the attaching, so a true
     * attachToParent requires a non-null parent.
     */
    @NonNull
    public static DilogSavingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.dilog_saving, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DilogSavingBinding bind(@NonNull View rootView) {
        // With no children to look up, this null check is the only validation bind performs; a
        // null root fails here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a RelativeLayout.
        return new DilogSavingBinding((RelativeLayout) rootView);
    }
}
