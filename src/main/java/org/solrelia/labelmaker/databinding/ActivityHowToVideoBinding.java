/*
 * Binds the views of the how-to-video layout so callers get typed references without repeated
 * lookups. Either inflate overload builds the tree from R.layout.activity_how_to_video and passes
 * the root to bind. bind searches that root for eight required child IDs in a fixed order, then
 * hands them and the root to the private constructor. If any ID is absent, bind stops at the first
 * missing one and throws a NullPointerException naming it, so a returned binding has every field
 * set. The root must be a ConstraintLayout, because bind casts it once all children are found.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

/**
 * ViewBinding for `R.layout.activity_how_to_video`.
 */
public final class ActivityHowToVideoBinding implements ViewBinding {

    /**
     * Private and reachable only through getRoot; it is the same object bind searched, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The public view fields are final and assigned once by the constructor, and bind only
     * constructs after every lookup succeeded, so none of them is null.
     */
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView btnPlay;
    @NonNull
    public final ConstraintLayout constraintLayout3;
    @NonNull
    public final Guideline guideline8;
    @NonNull
    public final ImageView previewImageView;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final ProgressBar videoProgress;
    @NonNull
    public final VideoView videoView;

    /**
     * Private so that instances come only from bind, which enforces the non-null contract on every
     * argument.
     */
    private ActivityHowToVideoBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView btnBack,
            @NonNull ImageView btnPlay,
            @NonNull ConstraintLayout constraintLayout3,
            @NonNull Guideline guideline8,
            @NonNull ImageView previewImageView,
            @NonNull TextView txtTitle,
            @NonNull ProgressBar videoProgress,
            @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnPlay = btnPlay;
        this.constraintLayout3 = constraintLayout3;
        this.guideline8 = guideline8;
        this.previewImageView = previewImageView;
        this.txtTitle = txtTitle;
        this.videoProgress = videoProgress;
        this.videoView = videoView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static ActivityHowToVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityHowToVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when attaching, because true would make inflate
        // return the parent instead of the new root that bind needs. Passing the parent still lets
        // the root's layout params be built from it.
        View root = inflater.inflate(R.layout.activity_how_to_video, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView is called on
        // null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityHowToVideoBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labelled block, skipping the return and landing on
        // the throw below. Because id still holds the ID being searched, the error names the first
        // view that is missing.
        missingId:
        {
            id = R.id.btnBack;
            // findChildViewById returns null when no child of rootView has the ID; rootView itself
            // is not matched.
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnPlay;
            ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
            if (btnPlay == null) {
                break missingId;
            }

            id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = R.id.guideline8;
            Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
            if (guideline8 == null) {
                break missingId;
            }

            id = R.id.previewImageView;
            ImageView previewImageView = ViewBindings.findChildViewById(rootView, id);
            if (previewImageView == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.videoProgress;
            ProgressBar videoProgress = ViewBindings.findChildViewById(rootView, id);
            if (videoProgress == null) {
                break missingId;
            }

            id = R.id.videoView;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
            // the layout's root is not a ConstraintLayout.
            return new ActivityHowToVideoBinding(
                    (ConstraintLayout) rootView,
                    btnBack,
                    btnPlay,
                    constraintLayout3,
                    guideline8,
                    previewImageView,
                    txtTitle,
                    videoProgress,
                    videoView);
        }
        // getResourceName gives the full package:type/entry name, so a missing btnPlay is reported
        // by the name of R.id.btnPlay, not by its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
