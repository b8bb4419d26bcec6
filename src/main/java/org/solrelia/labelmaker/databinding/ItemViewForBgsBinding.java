/*
 * Wraps the item_view_for_bgs layout. inflate builds the view tree from the layout resource, adds
 * it to a parent if asked, and passes the root to bind. bind casts the root, looks up four
 * required image children by id and keeps every view in final fields. The root RelativeLayout is
 * returned by getRoot and also stored as cardview1, so both name one view. A child that cannot be
 * found stops binding with a NullPointerException that names its id.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class ItemViewForBgsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardview1;

  @NonNull
  public final ImageView freeTag;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ImageView placeHolder;

  @NonNull
  public final ImageView thumb;

  private ItemViewForBgsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardview1, @NonNull ImageView freeTag, @NonNull ImageView lock,
      @NonNull ImageView placeHolder, @NonNull ImageView thumb) {
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.freeTag = freeTag;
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
  public static ItemViewForBgsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewForBgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the root takes layout params from it. Attaching happens in
    // the next step, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_for_bgs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewForBgsBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // The root itself becomes cardview1. A root that is not a RelativeLayout fails here with a
      // ClassCastException, before any child lookup.
      RelativeLayout cardview1 = (RelativeLayout) rootView;

      id = R.id.freeTag;
      ImageView freeTag = ViewBindings.findChildViewById(rootView, id);
      if (freeTag == null) {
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

      return new ItemViewForBgsBinding((RelativeLayout) rootView, cardview1, freeTag, lock,
          placeHolder, thumb);
    }
    // Only the first missing child in lookup order is reported. If lock and thumb were both
    // absent, the message would name lock, in the form package:id/lock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
