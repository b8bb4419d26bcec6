/*
 * Binds R.layout.layout_layers: holds its RelativeLayout root plus four ImageViews and one
 * LinearLayout found by id beneath it. Both inflate overloads end in bind, which resolves each
 * child once and returns a binding only if all are present. Otherwise it throws a
 * NullPointerException naming the absent id.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class LayoutLayersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView doneLayers;

  @NonNull
  public final ImageView itemDelete;

  @NonNull
  public final ImageView itemEye;

  @NonNull
  public final ImageView itemLock;

  @NonNull
  public final LinearLayout topLayer;

  /**
   * Private, so every instance comes from bind, after bind has checked each argument for null.
   */
  private LayoutLayersBinding(@NonNull RelativeLayout rootView, @NonNull ImageView doneLayers,
      @NonNull ImageView itemDelete, @NonNull ImageView itemEye, @NonNull ImageView itemLock,
      @NonNull LinearLayout topLayer) {
    this.rootView = rootView;
    this.doneLayers = doneLayers;
    this.itemDelete = itemDelete;
    this.itemEye = itemEye;
    this.itemLock = itemLock;
    this.topLayer = topLayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind needs; a given parent
    // only supplies layout params. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_layers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLayersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so after a break id names the first absent view.
    // For example, if only item_eye is absent, the message ends with a name of the form
    // package:id/item_eye.
    missingId: {
      id = R.id.done_layers;
      ImageView doneLayers = ViewBindings.findChildViewById(rootView, id);
      if (doneLayers == null) {
        break missingId;
      }

      id = R.id.item_delete;
      ImageView itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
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

      id = R.id.top_layer;
      LinearLayout topLayer = ViewBindings.findChildViewById(rootView, id);
      if (topLayer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here.
      return new LayoutLayersBinding((RelativeLayout) rootView, doneLayers, itemDelete, itemEye,
          itemLock, topLayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
