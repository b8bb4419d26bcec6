/*
 * Binds the layers_item layout, whose ConstraintLayout root holds nine required children: two
 * nested ConstraintLayouts, several images and one text. inflate builds the tree, attaches it to a
 * parent if asked, and calls bind. bind looks up each child in a fixed order, assigning id before
 * every lookup so a failure can report it. It builds the instance only once all nine are present.
 * Otherwise it throws a NullPointerException naming the first id that was not found.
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

public final class LayersItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView eye;

  /**
   * Found by the resource id icon_layout; snake-case ids map to camel-case fields.
   */
  @NonNull
  public final ConstraintLayout iconLayout;

  @NonNull
  public final ImageView imgV;

  /**
   * A distinct child with its own id item_eye, separate from eye; both are required.
   */
  @NonNull
  public final ImageView itemEye;

  /**
   * Looked up by item_lock and separate from lock; both must be present for binding to succeed.
   */
  @NonNull
  public final ImageView itemLock;

  @NonNull
  public final ConstraintLayout layer;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final TextView txtV;

  @NonNull
  public final ImageView viewBg;

  private LayersItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView eye,
      @NonNull ConstraintLayout iconLayout, @NonNull ImageView imgV, @NonNull ImageView itemEye,
      @NonNull ImageView itemLock, @NonNull ConstraintLayout layer, @NonNull ImageView lock,
      @NonNull TextView txtV, @NonNull ImageView viewBg) {
    this.rootView = rootView;
    this.eye = eye;
    this.iconLayout = iconLayout;
    this.imgV = imgV;
    this.itemEye = itemEye;
    this.itemLock = itemLock;
    this.layer = layer;
    this.lock = lock;
    this.txtV = txtV;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens after inflation and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layers_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayersItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups follow the order eye, icon_layout, imgV, item_eye, item_lock, layer, lock, txtV,
      // view_bg. The first null result leaves the block.
      id = R.id.eye;
      ImageView eye = ViewBindings.findChildViewById(rootView, id);
      if (eye == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      // The result is cast to ConstraintLayout on assignment. Any other view type with this id
      // throws ClassCastException.
      ConstraintLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.imgV;
      ImageView imgV = ViewBindings.findChildViewById(rootView, id);
      if (imgV == null) {
        break missingId;
      }

      id = R.id.item_eye;
      ImageView itemEye = ViewBindings.findChildViewById(rootView, id);
      if (itemEye == null) {
        break missingId;
      }

      id = R.id.item_lock;
      ImageView itemLock = ViewBindings.findChildViewById(rootView, id);
      if (itemLock == null) {
        break missingId;
      }

      id = R.id.layer;
      ConstraintLayout layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.txtV;
      TextView txtV = ViewBindings.findChildViewById(rootView, id);
      if (txtV == null) {
        break missingId;
      }

      id = R.id.view_bg;
      ImageView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child has been found.
      return new LayersItemBinding((ConstraintLayout) rootView, eye, iconLayout, imgV, itemEye,
          itemLock, layer, lock, txtV, viewBg);
    }
    // Only one id is reported. If item_eye and view_bg were both missing, the message would end in
    // id/item_eye.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
