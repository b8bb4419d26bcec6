/*
 * Wraps the dialog_rewarded_not_loaded layout and exposes its six child views as typed final
 * fields: a button row, buyPro and cancel buttons, a close image and two text views. Either
 * inflate overload creates the tree and passes it to bind. bind looks each child up by id in
 * declaration order and builds the object only if every lookup succeeds. If one fails, bind throws
 * a NullPointerException naming that id, so callers never get a half-filled binding.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class DialogRewardedNotLoadedBinding implements ViewBinding {
    /**
     * Kept private and returned from getRoot. It is the root view given to bind, cast to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout btns;

    @NonNull
    public final Button buyPro;

    @NonNull
    public final Button cancelBtn;

    @NonNull
    public final ImageView crossForDialogDraft;

    @NonNull
    public final TextView textDraftExit;

    @NonNull
    public final TextView textDraftExitMain;

    /**
     * Called from bind alone, once all six children have been found; each field is then final and
     * non-null for the object's life.
     */
    private DialogRewardedNotLoadedBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btns,
                                           @NonNull Button buyPro, @NonNull Button cancelBtn,
                                           @NonNull ImageView crossForDialogDraft, @NonNull TextView textDraftExit,
                                           @NonNull TextView textDraftExitMain) {
        this.rootView = rootView;
        this.btns = btns;
        this.buyPro = buyPro;
        this.cancelBtn = cancelBtn;
        this.crossForDialogDraft = crossForDialogDraft;
        this.textDraftExit = textDraftExit;
        this.textDraftExitMain = textDraftExitMain;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is created detached and has no parent-derived layout
     * params.
     */
    @NonNull
    public static DialogRewardedNotLoadedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater receives parent only to create layout params, never to attach. Attaching is
     * done by addView when attachToParent is true, and then parent must not be null.
     */
    @NonNull
    public static DialogRewardedNotLoadedBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_rewarded_not_loaded, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the six child ids under rootView in a fixed order. Order matters only for the
     * error: the earliest missing id in this sequence is the one reported.
     */
    @NonNull
    public static DialogRewardedNotLoadedBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // A failed lookup breaks out of this block with id left at that lookup's value. For
        // example, a tree lacking cancelBtn and textDraftExit reports cancelBtn, because it is
        // checked first.
        missingId: {
            id = R.id.btns;
            LinearLayout btns = ViewBindings.findChildViewById(rootView, id);
            if (btns == null) {
                break missingId;
            }

            id = R.id.buyPro;
            Button buyPro = ViewBindings.findChildViewById(rootView, id);
            if (buyPro == null) {
                break missingId;
            }

            id = R.id.cancelBtn;
            Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.crossForDialogDraft;
            ImageView crossForDialogDraft = ViewBindings.findChildViewById(rootView, id);
            if (crossForDialogDraft == null) {
                break missingId;
            }

            id = R.id.textDraftExit;
            TextView textDraftExit = ViewBindings.findChildViewById(rootView, id);
            if (textDraftExit == null) {
                break missingId;
            }

            id = R.id.textDraftExitMain;
            TextView textDraftExitMain = ViewBindings.findChildViewById(rootView, id);
            if (textDraftExitMain == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is some other view type, even when all
            // children exist.
            return new DialogRewardedNotLoadedBinding((RelativeLayout) rootView, btns, buyPro,
                    cancelBtn, crossForDialogDraft, textDraftExit, textDraftExitMain);
        }
        // Converts the failed numeric id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
