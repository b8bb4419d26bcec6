/*
 * Wraps the layout_sticker view tree in an object with one final field per view, so callers reach
 * the sticker's image, overlay and control buttons without doing their own lookups. Either inflate
 * overload creates the views and passes the root to bind. Bind finds eight child views by id in a
 * fixed order and throws on the first one that is absent. The root fills both rootView and
 * parentLayout, so those two fields hold the same RelativeLayout.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

/**
 * A view binding implementation for the {@code R.layout.layout_sticker} layout resource file.
 */
@SuppressWarnings("unused")
public final class LayoutStickerBinding implements ViewBinding {
  /**
   * Same object as parentLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clipartOverlay;

  @NonNull
  public final RelativeLayout controlsLayout;

  @NonNull
  public final ImageButton deleteBtn;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageButton lockButton;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageButton rotateButton;

  @NonNull
  public final ImageButton scaleButton;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private LayoutStickerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView clipartOverlay,
      @NonNull RelativeLayout controlsLayout, @NonNull ImageButton deleteBtn,
      @NonNull FrameLayout frameLayout, @NonNull ImageView image,
      @NonNull ImageButton lockButton, @NonNull RelativeLayout parentLayout,
      @NonNull ImageButton rotateButton, @NonNull ImageButton scaleButton) {
    this.rootView = rootView;
    this.clipartOverlay = clipartOverlay;
    this.controlsLayout = controlsLayout;
    this.deleteBtn = deleteBtn;
    this.frameLayout = frameLayout;
    this.image = image;
    this.lockButton = lockButton;
    this.parentLayout = parentLayout;
    this.rotateButton = rotateButton;
    this.scaleButton = scaleButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false leaves the root detached, and it gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent still supplies layout params for the
    // root, and the explicit addView below does the attaching. attachToParent true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id it is about to look up before checking the result, so after a break
    // id names the missing view. The order of these steps decides which id is reported when
    // several views are absent.
    missingId: {
      id = R.id.clipart_overlay;
      ImageView clipartOverlay = ViewBindings.findChildViewById(rootView, id);
      if (clipartOverlay == null) {
        break missingId;
      }

      id = R.id.controlsLayout;
      RelativeLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      ImageButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lockButton;
      ImageButton lockButton = ViewBindings.findChildViewById(rootView, id);
      if (lockButton == null) {
        break missingId;
      }

      // The root itself, cast with no id check; a root that is not a RelativeLayout throws
      // ClassCastException here, after the six lookups above have passed.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.rotateButton;
      ImageButton rotateButton = ViewBindings.findChildViewById(rootView, id);
      if (rotateButton == null) {
        break missingId;
      }

      id = R.id.scaleButton;
      ImageButton scaleButton = ViewBindings.findChildViewById(rootView, id);
      if (scaleButton == null) {
        break missingId;
      }

      // Casts rootView again for the rootView field, so rootView and parentLayout refer to one
      // object.
      return new LayoutStickerBinding((RelativeLayout) rootView, clipartOverlay, controlsLayout,
          deleteBtn, frameLayout, image, lockButton, parentLayout, rotateButton, scaleButton);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    // Example: if deleteBtn is absent, id holds R.id.deleteBtn and the message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
