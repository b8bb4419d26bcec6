/*
 * Binds R.layout.layout_sticker_bezier: the root ConstraintLayout, exposed both as rootView and
 * bezierParent, and its BezierView child, found by id. Inflate ends in bind, and a missing
 * BezierView raises a NullPointerException naming its id.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoza.BezierView;

import org.solrelia.labelmaker.R;

public final class LayoutStickerBezierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bezierParent;

  @NonNull
  public final BezierView bezierView;

  private LayoutStickerBezierBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bezierParent, @NonNull BezierView bezierView) {
    this.rootView = rootView;
    this.bezierParent = bezierParent;
    this.bezierView = bezierView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStickerBezierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStickerBezierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, and a given parent only supplies layout
    // params. Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_sticker_bezier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStickerBezierBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bezierParent is the root itself, so it is cast rather than searched for among children; it
      // and rootView are the same object. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout bezierParent = (ConstraintLayout) rootView;

      // This is the only lookup, so on break id always holds R.id.bezierView.
      id = R.id.bezierView;
      BezierView bezierView = ViewBindings.findChildViewById(rootView, id);
      if (bezierView == null) {
        break missingId;
      }

      return new LayoutStickerBezierBinding((ConstraintLayout) rootView, bezierParent, bezierView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
