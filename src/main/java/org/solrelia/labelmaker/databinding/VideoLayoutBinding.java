/*
 * Wraps the video_layout layout, whose root is a FrameLayout, without looking up any child views.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import org.solrelia.labelmaker.R;

public final class VideoLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView, because bind passes the root for both constructor arguments.
     */
    @NonNull
    public final FrameLayout root;

    private VideoLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root) {
        this.rootView = rootView;
        this.root = root;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.video_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoLayoutBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message rootView. No child is required,
        // so there is no missing-id path here.
        Objects.requireNonNull(rootView, "rootView");

        // A root of any class other than FrameLayout throws ClassCastException here.
        FrameLayout root = (FrameLayout) rootView;

        return new VideoLayoutBinding((FrameLayout) rootView, root);
    }
}
