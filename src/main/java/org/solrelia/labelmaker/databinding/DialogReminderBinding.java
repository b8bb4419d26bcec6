/*
 * Wraps the dialog_reminder layout, a RelativeLayout root holding a button row, a cancel button, a
 * close image and two text views. It exposes these as typed final fields. The inflate overloads
 * create the tree and hand its root to bind. bind checks the five children in a fixed order and
 * builds the object only when all are present; otherwise it throws, naming the first missing id.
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

public final class DialogReminderBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot. It is the view passed to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout btns;

    @NonNull
    public final Button cancelBtnReminder;

    @NonNull
    public final ImageView crossForDialogDraft;

    @NonNull
    public final TextView textDraftExit;

    @NonNull
    public final TextView textDraftExitMain;

    /**
     * Reached only from bind after all five lookups succeeded, so none of these arguments is null.
     */
    private DialogReminderBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btns,
                                  @NonNull Button cancelBtnReminder, @NonNull ImageView crossForDialogDraft,
                                  @NonNull TextView textDraftExit, @NonNull TextView textDraftExitMain) {
        this.rootView = rootView;
        this.btns = btns;
        this.cancelBtnReminder = cancelBtnReminder;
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
     * Shorthand for inflating with no parent and no attaching; the caller decides where the root
     * goes.
     */
    @NonNull
    public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only to shape the root's layout params during inflation, and attaching
     * happens separately through addView. A true attachToParent therefore requires a non-null
     * parent.
     */
    @NonNull
    public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReminderBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // If btns is found but cancelBtnReminder is not, control breaks here with id set to
        // cancelBtnReminder's id. The three later lookups never run.
        missingId: {
            id = R.id.btns;
            LinearLayout btns = ViewBindings.findChildViewById(rootView, id);
            if (btns == null) {
                break missingId;
            }

            id = R.id.cancelBtnReminder;
            Button cancelBtnReminder = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtnReminder == null) {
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

            // The cast requires the layout's root to be a RelativeLayout and throws
            // ClassCastException otherwise.
            return new DialogReminderBinding((RelativeLayout) rootView, btns, cancelBtnReminder,
                    crossForDialogDraft, textDraftExit, textDraftExitMain);
        }
        // Reached only through a break, so id is always the id of a view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
