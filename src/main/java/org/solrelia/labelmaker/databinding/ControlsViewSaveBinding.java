/*
 * Wraps the controls_view_save layout: a RelativeLayout root, sixteen directly bound children and
 * one included sub-layout exposed through its own binding. Either inflate overload passes the tree
 * to bind, which finds each child by id in a fixed order. Partway through that order, bind turns
 * the included view into a NewSaveLayoutBinding. The immutable holder is built only if every step
 * succeeded, and the first view not found ends binding with an exception naming its id.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.llollox.androidtoggleswitch.widgets.ToggleSwitch;

import org.solrelia.labelmaker.R;

/**
 * Built only by bind through the private constructor, so all eighteen fields are set once and
 * never reassigned.
 */
public final class ControlsViewSaveBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView adText;

    @NonNull
    public final RelativeLayout adsLayoutOld;

    @NonNull
    public final LinearLayout feedBack;

    @NonNull
    public final Button goToFeedback;

    @NonNull
    public final Button goToRate;

    @NonNull
    public final Button highRes;

    @NonNull
    public final Button highResTransparent;

    @NonNull
    public final Button lowRes;

    /**
     * Unlike the other fields this holds a binding, not a view; bind makes it by passing the child
     * with id newSaveInclude to NewSaveLayoutBinding.bind.
     */
    @NonNull
    public final NewSaveLayoutBinding newSaveInclude;

    @NonNull
    public final Button noThanks;

    @NonNull
    public final Button notReally;

    @NonNull
    public final LinearLayout pngToggleLayout;

    @NonNull
    public final Button proImage;

    @NonNull
    public final Button proImageTrans;

    @NonNull
    public final LinearLayout rate;

    @NonNull
    public final LinearLayout save;

    /**
     * Typed with ToggleSwitch from the androidtoggleswitch library, so the lookup in bind casts to
     * that class.
     */
    @NonNull
    public final ToggleSwitch togglebutton2;

    /**
     * Argument order must match the call in bind exactly. With nine Button parameters, a
     * misordered pair still compiles and silently exchanges buttons.
     */
    private ControlsViewSaveBinding(@NonNull RelativeLayout rootView, @NonNull TextView adText,
            @NonNull RelativeLayout adsLayoutOld, @NonNull LinearLayout feedBack, @NonNull Button goToFeedback,
            @NonNull Button goToRate, @NonNull Button highRes, @NonNull Button highResTransparent,
            @NonNull Button lowRes, @NonNull NewSaveLayoutBinding newSaveInclude, @NonNull Button noThanks,
            @NonNull Button notReally, @NonNull LinearLayout pngToggleLayout, @NonNull Button proImage,
            @NonNull Button proImageTrans, @NonNull LinearLayout rate, @NonNull LinearLayout save,
            @NonNull ToggleSwitch togglebutton2) {
        this.rootView = rootView;
        this.adText = adText;
        this.adsLayoutOld = adsLayoutOld;
        this.feedBack = feedBack;
        this.goToFeedback = goToFeedback;
        this.goToRate = goToRate;
        this.highRes = highRes;
        this.highResTransparent = highResTransparent;
        this.lowRes = lowRes;
        this.newSaveInclude = newSaveInclude;
        this.noThanks = noThanks;
        this.notReally = notReally;
        this.pngToggleLayout = pngToggleLayout;
        this.proImage = proImage;
        this.proImageTrans = proImageTrans;
        this.rate = rate;
        this.save = save;
        this.togglebutton2 = togglebutton2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ControlsViewSaveBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached, with no container layout params
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ControlsViewSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is done by hand so that bind receives the layout root; an inflater asked to
        // attach would return the parent instead. If attachToParent is true, parent must not be
        // null.
        View root = inflater.inflate(R.layout.controls_view_save, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ControlsViewSaveBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Lookups stop at the first absence, and later children are not checked, so one
            // missing view can hide others.
            id = R.id.ad_text;
            TextView adText = ViewBindings.findChildViewById(rootView, id);
            if (adText == null) {
                break missingId;
            }

            id = R.id.ads_layout_old;
            RelativeLayout adsLayoutOld = ViewBindings.findChildViewById(rootView, id);
            if (adsLayoutOld == null) {
                break missingId;
            }

            id = R.id.feedBack;
            LinearLayout feedBack = ViewBindings.findChildViewById(rootView, id);
            if (feedBack == null) {
                break missingId;
            }

            id = R.id.goToFeedback;
            Button goToFeedback = ViewBindings.findChildViewById(rootView, id);
            if (goToFeedback == null) {
                break missingId;
            }

            id = R.id.goToRate;
            Button goToRate = ViewBindings.findChildViewById(rootView, id);
            if (goToRate == null) {
                break missingId;
            }

            id = R.id.highRes;
            Button highRes = ViewBindings.findChildViewById(rootView, id);
            if (highRes == null) {
                break missingId;
            }

            id = R.id.highResTransparent;
            Button highResTransparent = ViewBindings.findChildViewById(rootView, id);
            if (highResTransparent == null) {
                break missingId;
            }

            id = R.id.lowRes;
            Button lowRes = ViewBindings.findChildViewById(rootView, id);
            if (lowRes == null) {
                break missingId;
            }

            id = R.id.newSaveInclude;
            // Fetched as a plain View because it is only passed on to NewSaveLayoutBinding.bind
            // below.
            View newSaveInclude = ViewBindings.findChildViewById(rootView, id);
            if (newSaveInclude == null) {
                break missingId;
            }
            // Runs in the middle of the sequence. If this call throws, the exception leaves this
            // bind before noThanks and the later ids are looked up, and it skips the missing-id
            // message below.
            NewSaveLayoutBinding binding_newSaveInclude = NewSaveLayoutBinding.bind(newSaveInclude);

            id = R.id.noThanks;
            Button noThanks = ViewBindings.findChildViewById(rootView, id);
            if (noThanks == null) {
                break missingId;
            }

            id = R.id.notReally;
            Button notReally = ViewBindings.findChildViewById(rootView, id);
            if (notReally == null) {
                break missingId;
            }

            id = R.id.png_toggle_layout;
            LinearLayout pngToggleLayout = ViewBindings.findChildViewById(rootView, id);
            if (pngToggleLayout == null) {
                break missingId;
            }

            id = R.id.pro_image;
            Button proImage = ViewBindings.findChildViewById(rootView, id);
            if (proImage == null) {
                break missingId;
            }

            id = R.id.pro_image_trans;
            Button proImageTrans = ViewBindings.findChildViewById(rootView, id);
            if (proImageTrans == null) {
                break missingId;
            }

            id = R.id.rate;
            LinearLayout rate = ViewBindings.findChildViewById(rootView, id);
            if (rate == null) {
                break missingId;
            }

            id = R.id.save;
            LinearLayout save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            id = R.id.togglebutton2;
            // The generic lookup is cast to ToggleSwitch, so a view of another class under this id
            // throws ClassCastException instead of being reported as missing.
            ToggleSwitch togglebutton2 = ViewBindings.findChildViewById(rootView, id);
            if (togglebutton2 == null) {
                break missingId;
            }

            // Passes binding_newSaveInclude, not the raw view, into the newSaveInclude slot. The
            // root cast throws ClassCastException unless the layout's top element is a
            // RelativeLayout.
            return new ControlsViewSaveBinding((RelativeLayout) rootView, adText, adsLayoutOld, feedBack,
                    goToFeedback, goToRate, highRes, highResTransparent, lowRes, binding_newSaveInclude, noThanks,
                    notReally, pngToggleLayout, proImage, proImageTrans, rate, save, togglebutton2);
        }
        // Reached only by break, with id naming the failed lookup. For example, if pro_image is
        // missing, every earlier child was found and the message ends with the pro_image resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
