/*
 * Binds the item_view_for_overlay_bgs layout. The inflate overloads turn that resource into a view
 * tree, attach it to a parent on request, and then call bind. bind resolves four required image
 * children by id and stores them in final fields, with the root RelativeLayout stored twice, as
 * rootView and as cardview1. The lookups run in a fixed order and stop at the first missing child,
 * which is reported as a NullPointerException carrying the resource name.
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

public final class ItemViewForOverlayBgsBinding implements ViewBinding {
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

  private ItemViewForOverlayBgsBinding(@NonNull RelativeLayout rootView,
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
  public static ItemViewForOverlayBgsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewForOverlayBgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching the root itself. Attaching is done by
    // the addView call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_for_overlay_bgs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewForOverlayBgsBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // cardview1 and the bound root are the same object. The cast throws ClassCastException if
      // the layout's root is some other view type.
      RelativeLayout cardview1 = (RelativeLayout) rootView;

      id = R.id.freeTag;
      // The result is cast to ImageView on assignment. A view found with this id but of another
      // type would throw ClassCastException rather than yield null.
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

      return new ItemViewForOverlayBgsBinding((RelativeLayout) rootView, cardview1, freeTag, lock,
          placeHolder, thumb);
    }
    // Reached only through a break, so id still holds the child that failed. For example, a
    // missing placeHolder yields a message ending in id/placeHolder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
