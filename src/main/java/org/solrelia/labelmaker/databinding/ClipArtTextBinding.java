/*
 * Binds the clip_art_text layout: a RelativeLayout root with an EditText, two ImageViews and four
 * ImageButtons. inflate builds the tree and hands it to bind. bind resolves the seven views by ID
 * in declaration order and throws naming the first one absent. A successful bind gives a holder of
 * final references whose getRoot returns the root RelativeLayout.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class ClipArtTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * In this layout R.id.clipart is an EditText, while the clipart_bezier binding uses the same ID
   * for a FrameLayout. Each layout must therefore declare the type its own binding expects.
   */
  @NonNull
  public final EditText clipart;

  @NonNull
  public final ImageView clipartOverlay;

  @NonNull
  public final ImageButton flip;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageButton lock;

  @NonNull
  public final ImageButton rotate;

  @NonNull
  public final ImageButton sacle;

  private ClipArtTextBinding(@NonNull RelativeLayout rootView, @NonNull EditText clipart,
      @NonNull ImageView clipartOverlay, @NonNull ImageButton flip, @NonNull ImageView image,
      @NonNull ImageButton lock, @NonNull ImageButton rotate, @NonNull ImageButton sacle) {
    this.rootView = rootView;
    this.clipart = clipart;
    this.clipartOverlay = clipartOverlay;
    this.flip = flip;
    this.image = image;
    this.lock = lock;
    this.rotate = rotate;
    this.sacle = sacle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClipArtTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClipArtTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, then added to parent only on request. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.clip_art_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClipArtTextBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order. If clipart, clipart_overlay and flip resolve but image does not,
    // id is left at R.id.image; lock, rotate and sacle are never searched, and the message names
    // image.
    missingId: {
      id = R.id.clipart;
      EditText clipart = ViewBindings.findChildViewById(rootView, id);
      if (clipart == null) {
        break missingId;
      }

      id = R.id.clipart_overlay;
      ImageView clipartOverlay = ViewBindings.findChildViewById(rootView, id);
      if (clipartOverlay == null) {
        break missingId;
      }

      id = R.id.flip;
      ImageButton flip = ViewBindings.findChildViewById(rootView, id);
      if (flip == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageButton lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.rotate;
      ImageButton rotate = ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.sacle;
      ImageButton sacle = ViewBindings.findChildViewById(rootView, id);
      if (sacle == null) {
        break missingId;
      }

      // Reached only with all seven views present. The root cast to RelativeLayout happens last,
      // so a wrong root type is reported only after the lookups pass.
      return new ClipArtTextBinding((RelativeLayout) rootView, clipart, clipartOverlay, flip, image,
          lock, rotate, sacle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
