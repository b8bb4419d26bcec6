/*
 * Binds the item_sticker layout, with a RelativeLayout root, to a BezierView, two ImageViews (lock
 * and placeHolder) and cardview1, which is the root itself. The inflate overloads create the tree
 * and defer to bind. bind searches beneath the root for bezierView, lock and placeHolder in that
 * order, and takes cardview1 by casting the root between them. Any missing child ends bind with a
 * NullPointerException naming its ID.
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

import com.talnoza.BezierView;

import org.solrelia.labelmaker.R;

public final class ItemStickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BezierView bezierView;

  /**
   * The same object as rootView, taken by casting the root instead of by a child search.
   */
  @NonNull
  public final RelativeLayout cardview1;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ImageView placeHolder;

  private ItemStickerBinding(@NonNull RelativeLayout rootView, @NonNull BezierView bezierView,
      @NonNull RelativeLayout cardview1, @NonNull ImageView lock,
      @NonNull ImageView placeHolder) {
    this.rootView = rootView;
    this.bezierView = bezierView;
    this.cardview1 = cardview1;
    this.lock = lock;
    this.placeHolder = placeHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation plus a manual addView means parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each break leaves id at the child just tried. For example, if lock is absent, id is
    // R.id.lock, and placeHolder is never looked up.
    missingId: {
      id = R.id.bezierView;
      BezierView bezierView = ViewBindings.findChildViewById(rootView, id);
      if (bezierView == null) {
        break missingId;
      }

      // This cast sits after the bezierView lookup, so a missing bezierView is reported before a
      // wrong root type would throw ClassCastException.
      RelativeLayout cardview1 = (RelativeLayout) rootView;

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

      // rootView is cast a second time here, giving the private constructor the same object for
      // both rootView and cardview1.
      return new ItemStickerBinding((RelativeLayout) rootView, bezierView, cardview1, lock,
          placeHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
