/*
 * Binds the clipart_bezier layout: a RelativeLayout root holding a ConstraintLayout, a
 * FrameLayout, two ImageViews and four ImageButtons. bind looks up eight child views by ID in
 * order and throws naming the first one absent. parentLayout is not looked up at all; it is the
 * root itself. The inflate methods build the tree and pass its root to bind, so both paths meet
 * there.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class ClipartBezierBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout bezierParent;

  /**
   * Under the same R.id.clipart that clip_art_text uses for an EditText. Here the view must be a
   * FrameLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout clipart;

  @NonNull
  public final ImageView clipartOverlay;

  @NonNull
  public final ImageButton flip;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageButton lock;

  /**
   * Holds the same object as rootView, but as a public field, while rootView is reachable only
   * through getRoot.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageButton rotate;

  @NonNull
  public final ImageButton sacle;

  private ClipartBezierBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout bezierParent, @NonNull FrameLayout clipart,
      @NonNull ImageView clipartOverlay, @NonNull ImageButton flip, @NonNull ImageView image,
      @NonNull ImageButton lock, @NonNull RelativeLayout parentLayout, @NonNull ImageButton rotate,
      @NonNull ImageButton sacle) {
    this.rootView = rootView;
    this.bezierParent = bezierParent;
    this.clipart = clipart;
    this.clipartOverlay = clipartOverlay;
    this.flip = flip;
    this.image = image;
    this.lock = lock;
    this.parentLayout = parentLayout;
    this.rotate = rotate;
    this.sacle = sacle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClipartBezierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClipartBezierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below. A true attachToParent with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.clipart_bezier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClipartBezierBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // If bezier_parent, clipart and clipart_overlay resolve but flip does not, the break leaves id
    // at R.id.flip and the exception names that resource.
    missingId: {
      id = R.id.bezier_parent;
      ConstraintLayout bezierParent = ViewBindings.findChildViewById(rootView, id);
      if (bezierParent == null) {
        break missingId;
      }

      id = R.id.clipart;
      FrameLayout clipart = ViewBindings.findChildViewById(rootView, id);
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

      // Taken by casting rootView rather than by a lookup, because it is the root itself. The cast
      // runs before the rotate and sacle lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here even when those two views are missing.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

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

      // This cast repeats the one already done for parentLayout, so rootView and parentLayout end
      // up as the same view.
      return new ClipartBezierBinding((RelativeLayout) rootView, bezierParent, clipart,
          clipartOverlay, flip, image, lock, parentLayout, rotate, sacle);
    }
    // The resource name makes the message identify which of the eight looked-up IDs was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
