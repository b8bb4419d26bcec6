/*
 * Binds the item_view_for_overlay layout. It works like the other item bindings: inflate creates
 * the tree and can attach it, then bind fetches the children and builds the instance. This layout
 * needs six children: three images, a nested RelativeLayout, a TextView and a thumbnail image. The
 * root RelativeLayout is also kept as cardview1. Lookups go in a fixed order, and the first one
 * that returns null ends binding with a NullPointerException naming that id.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class ItemViewForOverlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardview1;

  @NonNull
  public final ImageView freeTag;

  /**
   * A separate RelativeLayout found by its own id, unlike cardview1, which is the root.
   */
  @NonNull
  public final RelativeLayout importLayout;

  /**
   * Comes from the resource id lm_text; the field name is the camel-case form of that id.
   */
  @NonNull
  public final TextView lmText;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ImageView placeHolder;

  @NonNull
  public final ImageView thumb;

  private ItemViewForOverlayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardview1, @NonNull ImageView freeTag,
      @NonNull RelativeLayout importLayout, @NonNull TextView lmText, @NonNull ImageView lock,
      @NonNull ImageView placeHolder, @NonNull ImageView thumb) {
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.freeTag = freeTag;
    this.importLayout = importLayout;
    this.lmText = lmText;
    this.lock = lock;
    this.placeHolder = placeHolder;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewForOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewForOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is left to the addView
    // step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_for_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewForOverlayBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Reuses the root as cardview1. A root of another type throws ClassCastException before any
      // child lookups.
      RelativeLayout cardview1 = (RelativeLayout) rootView;

      id = R.id.freeTag;
      ImageView freeTag = ViewBindings.findChildViewById(rootView, id);
      if (freeTag == null) {
        break missingId;
      }

      // The lookup result must be a RelativeLayout. A view of another type found with this id
      // would throw ClassCastException on assignment.
      id = R.id.importLayout;
      RelativeLayout importLayout = ViewBindings.findChildViewById(rootView, id);
      if (importLayout == null) {
        break missingId;
      }

      // id must be set before each lookup so that a break carries the right id to the error
      // message below.
      id = R.id.lm_text;
      TextView lmText = ViewBindings.findChildViewById(rootView, id);
      if (lmText == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.placeHolder;
      ImageView placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      return new ItemViewForOverlayBinding((RelativeLayout) rootView, cardview1, freeTag,
          importLayout, lmText, lock, placeHolder, thumb);
    }
    // Names the first failure in the order freeTag, importLayout, lm_text, lock, placeHolder,
    // thumb. If only lmText and thumb were missing, the message would end in id/lm_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
