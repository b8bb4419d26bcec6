/*
 * Binds the item_recent layout, whose ConstraintLayout root also fills the checkBox field,
 * alongside a TextView title found beneath it. The inflate overloads create and optionally attach
 * the tree, then call bind. Only title is searched for. When it is absent, bind throws a
 * NullPointerException naming R.id.title.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class ItemRecentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, not a child, so it and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout checkBox;

  @NonNull
  public final TextView title;

  private ItemRecentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout checkBox, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params; with attachToParent true it must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The unnumbered cast just below runs before any lookup, so a root that is not a
   * ConstraintLayout throws ClassCastException even if title exists.
   */
  @NonNull
  public static ItemRecentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    ConstraintLayout checkBox = (ConstraintLayout) rootView;

    int id;
    // With a single lookup, a break can only mean title is missing, so id always equals R.id.title
    // when the throw runs.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemRecentBinding((ConstraintLayout) rootView, checkBox, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
