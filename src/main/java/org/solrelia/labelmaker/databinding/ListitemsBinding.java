/*
 * Wraps the listitems layout, a LinearLayout root with one TextView, in typed final fields.
 * Inflate builds the views, and bind finds itemname by id, throwing if it is absent.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

/**
 * A view binding implementation for the {@code R.layout.listitems} layout resource file.
 */
@SuppressWarnings("unused")
public final class ListitemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemname;

  private ListitemsBinding(@NonNull LinearLayout rootView, @NonNull TextView itemname) {
    this.rootView = rootView;
    this.itemname = itemname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.listitems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With a single lookup, id can only hold the itemname id when the block breaks.
    missingId: {
      id = R.id.itemname;
      TextView itemname = ViewBindings.findChildViewById(rootView, id);
      if (itemname == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after itemname has been
      // found.
      return new ListitemsBinding((LinearLayout) rootView, itemname);
    }
    // Turns the itemname id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
