/*
 * Binds rotation_point_view_blue, whose LinearLayout root holds one required child,
 * rotationCircleBlue, kept as a plain View. Both inflate overloads end in bind. bind throws a
 * NullPointerException naming the ID when that child is absent, and otherwise wraps the root and
 * the child together.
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

public final class RotationPointViewBlueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View rotationCircleBlue;

  private RotationPointViewBlueBinding(@NonNull LinearLayout rootView,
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
  public static RotationPointViewBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RotationPointViewBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back for bind even when a parent is
    // given; attaching is done as a separate step.
    View root = inflater.inflate(R.layout.rotation_point_view_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RotationPointViewBlueBinding bind(@NonNull View rootView) {
    // The lookup returns null when no view with this ID is found under the root.
    View rotationCircleBlue = ViewBindings.findChildViewById(rootView, R.id.rotationCircleBlue);
    if (rotationCircleBlue == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rotationCircleBlue);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // If the root passed to bind is not a LinearLayout, this cast throws ClassCastException.
    return new RotationPointViewBlueBinding((LinearLayout) rootView, rotationCircleBlue);
  }
}
