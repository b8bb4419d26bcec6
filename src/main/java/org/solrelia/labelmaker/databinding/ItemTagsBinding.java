/*
 * Binds the item_tags layout, rooted in a ConstraintLayout, to an ImageView cancelTags and a
 * TextView textTags. The inflate overloads build the tree, optionally attach it, and call bind.
 * bind resolves cancel_tags before text_tags and builds the binding only when both are found.
 * Otherwise it throws a NullPointerException with the first missing ID's resource name.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class ItemTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelTags;

  @NonNull
  public final TextView textTags;

  private ItemTagsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancelTags,
      @NonNull TextView textTags) {
    this.rootView = rootView;
    this.cancelTags = cancelTags;
    this.textTags = textTags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params during inflation; attachToParent true with a null
    // parent throws in addView.
    View root = inflater.inflate(R.layout.item_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // id tracks the current lookup, so a break reports exactly that child. If cancel_tags is
    // absent, text_tags is not searched and the message names cancel_tags.
    missingId: {
      id = R.id.cancel_tags;
      ImageView cancelTags = ViewBindings.findChildViewById(rootView, id);
      if (cancelTags == null) {
        break missingId;
      }

      id = R.id.text_tags;
      TextView textTags = ViewBindings.findChildViewById(rootView, id);
      if (textTags == null) {
        break missingId;
      }

      // Reaching here means both children exist; the cast still requires a ConstraintLayout root
      // or throws ClassCastException.
      return new ItemTagsBinding((ConstraintLayout) rootView, cancelTags, textTags);
    }
    // The resource name gives the message a readable ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
