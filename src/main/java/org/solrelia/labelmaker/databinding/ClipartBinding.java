/*
 * Wraps the clipart layout's view tree in one object whose public fields point straight at its
 * named children. Either inflate overload builds the tree from R.layout.clipart, attaches it if
 * asked, and passes the root to bind. bind resolves every child by id and only then calls the
 * private constructor, so a finished instance never holds a missing view. If a child is absent,
 * bind throws instead of returning a partial object.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class ClipartBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, the ViewBinding accessor; it is the same view bind
     * received, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView clipart;

    @NonNull
    public final ImageButton del;

    @NonNull
    public final ImageButton delBtn;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageButton lock;

    @NonNull
    public final ImageButton rotate;

    @NonNull
    public final ImageButton sacle;

    private ClipartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView clipart, @NonNull ImageButton del,
            @NonNull ImageButton delBtn, @NonNull ImageView image, @NonNull ImageButton lock,
            @NonNull ImageButton rotate, @NonNull ImageButton sacle) {
        this.rootView = rootView;
        this.clipart = clipart;
        this.del = del;
        this.delBtn = delBtn;
        this.image = image;
        this.lock = lock;
        this.rotate = rotate;
        this.sacle = sacle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClipartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClipartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is always passed because an inflater asked to attach returns the parent instead of
        // the layout root; passing parent still lets it build matching layout params. With
        // attachToParent true, parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.clipart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClipartBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.clipart;
            // The lookup is generic, so a child with this id but another view class fails here
            // with ClassCastException, not with the missing-view message.
            ImageView clipart = ViewBindings.findChildViewById(rootView, id);
            if (clipart == null) {
                break missingId;
            }

            id = R.id.del;
            ImageButton del = ViewBindings.findChildViewById(rootView, id);
            if (del == null) {
                break missingId;
            }

            id = R.id.delBtn;
            ImageButton delBtn = ViewBindings.findChildViewById(rootView, id);
            if (delBtn == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.lock;
            ImageButton lock = ViewBindings.findChildViewById(rootView, id);
            if (lock == null) {
                break missingId;
            }

            id = R.id.rotate;
            ImageButton rotate = ViewBindings.findChildViewById(rootView, id);
            if (rotate == null) {
                break missingId;
            }

            id = R.id.sacle;
            ImageButton sacle = ViewBindings.findChildViewById(rootView, id);
            if (sacle == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's top element is not a RelativeLayout.
            return new ClipartBinding((RelativeLayout) rootView, clipart, del, delBtn, image, lock, rotate, sacle);
        }
        // id still holds the id that failed: if clipart is found but del is not, the message ends
        // with del's resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
