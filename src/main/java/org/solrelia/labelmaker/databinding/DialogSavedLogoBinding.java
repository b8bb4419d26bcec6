/*
 * Wraps the dialog_saved_logo layout, a RelativeLayout root with three buttons named cancel, exit
 * and keep editing, exposed as final fields. The inflate overloads create the tree and route it
 * through bind. bind checks the three ids in order and either returns a fully set binding or
 * throws, naming the first missing button.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class DialogSavedLogoBinding implements ViewBinding {
    /**
     * The private root behind getRoot, the same view bind received.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button cancelBtn;

    @NonNull
    public final Button exitBtn;

    @NonNull
    public final Button keepEditing;

    private DialogSavedLogoBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelBtn,
                                   @NonNull Button exitBtn, @NonNull Button keepEditing) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.exitBtn = exitBtn;
        this.keepEditing = keepEditing;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Creates the tree detached, with no parent, leaving placement to the caller.
     */
    @NonNull
    public static DialogSavedLogoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params during inflation; addView attaches separately, so
     * attachToParent set to true with a null parent fails there.
     */
    @NonNull
    public static DialogSavedLogoBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_saved_logo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSavedLogoBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // With cancelBtn present and exitBtn absent, control breaks out with id holding exitBtn's
        // id, and keepEditing is never looked up.
        missingId: {
            id = R.id.cancelBtn;
            Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.exitBtn;
            Button exitBtn = ViewBindings.findChildViewById(rootView, id);
            if (exitBtn == null) {
                break missingId;
            }

            id = R.id.keepEditing;
            Button keepEditing = ViewBindings.findChildViewById(rootView, id);
            if (keepEditing == null) {
                break missingId;
            }

            // Reached only when all three buttons exist. The cast throws ClassCastException if the
            // root is not a RelativeLayout.
            return new DialogSavedLogoBinding((RelativeLayout) rootView, cancelBtn, exitBtn, keepEditing);
        }
        // Builds a readable id name for the message before throwing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
