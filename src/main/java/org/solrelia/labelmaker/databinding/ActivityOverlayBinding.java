/*
 * Binds the overlay screen layout, R.layout.activity_overlay, to typed references for its back
 * button, recycler, overlay container and top bar. inflate creates the tree and hands it to bind;
 * bind finds each child by id, fails on the first one missing, and wraps the LinearLayout root
 * along with the views it found. Code that holds the binding reaches the views through its fields
 * rather than calling findViewById again.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class ActivityOverlayBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView overlayRecycler;

  @NonNull
  public final FrameLayout overlays;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView topBarResetTemplate;

  /**
   * Reached only from bind, once all five lookups have returned non-null views.
   */
  private ActivityOverlayBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView overlayRecycler, @NonNull FrameLayout overlays,
      @NonNull RelativeLayout topBar, @NonNull TextView topBarResetTemplate) {
    this.rootView = rootView;
    this.back = back;
    this.overlayRecycler = overlayRecycler;
    this.overlays = overlays;
    this.topBar = topBar;
    this.topBarResetTemplate = topBarResetTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps root as the inflated layout itself while still
    // letting the parent shape its layout params.
    View root = inflater.inflate(R.layout.activity_overlay, parent, false);
    if (attachToParent) {
      // Dereferences parent, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Breaking out of this block skips the constructor and falls through to the error, with id
    // left at the lookup that failed.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.overlay_recycler;
      RecyclerView overlayRecycler = ViewBindings.findChildViewById(rootView, id);
      if (overlayRecycler == null) {
        break missingId;
      }

      id = R.id.overlays;
      FrameLayout overlays = ViewBindings.findChildViewById(rootView, id);
      if (overlays == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.topBarResetTemplate;
      TextView topBarResetTemplate = ViewBindings.findChildViewById(rootView, id);
      if (topBarResetTemplate == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound tree is not a LinearLayout.
      return new ActivityOverlayBinding((LinearLayout) rootView, back, overlayRecycler, overlays,
          topBar, topBarResetTemplate);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // read off directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
