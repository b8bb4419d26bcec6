/*
 * Binds rotation_point_view_gray: a LinearLayout root with one required child, found under the ID
 * rotationCircleBlue, the same ID the blue variant looks up. inflate inflates the layout and
 * defers to bind. bind throws a NullPointerException naming that ID when the child is missing.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class RotationPointViewGrayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View rotationCircleBlue;

  private RotationPointViewGrayBinding(@NonNull LinearLayout rootView,
      @NonNull View rotationCircleBlue) {
    this.rootView = rootView;
    this.rotationCircleBlue = rotationCircleBlue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RotationPointViewGrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RotationPointViewGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the return value as the inflated root; the parent, if
    // any, only lends layout params until addView runs.
    View root = inflater.inflate(R.layout.rotation_point_view_gray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RotationPointViewGrayBinding bind(@NonNull View rootView) {
    // The lookup uses R.id.rotationCircleBlue, so in this layout the child must carry that ID for
    // bind to succeed.
    View rotationCircleBlue = ViewBindings.findChildViewById(rootView, R.id.rotationCircleBlue);
    if (rotationCircleBlue == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rotationCircleBlue);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException when the root passed to bind is not a LinearLayout.
    return new RotationPointViewGrayBinding((LinearLayout) rootView, rotationCircleBlue);
  }
}
