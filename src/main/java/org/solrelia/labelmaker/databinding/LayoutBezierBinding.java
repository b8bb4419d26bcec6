/*
 * Binds the layout_bezier layout, whose root is itself a BezierView and has no bound children.
 * inflate builds that view, optionally adds it to a parent, and passes it to bind. bind only
 * checks for null and casts the root.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnoza.BezierView;

import org.solrelia.labelmaker.R;

public final class LayoutBezierBinding implements ViewBinding {
  @NonNull
  private final BezierView rootView;

  private LayoutBezierBinding(@NonNull BezierView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BezierView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBezierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBezierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_bezier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBezierBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only missing-view error. Its message is
    // just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a BezierView throws ClassCastException here.
    return new LayoutBezierBinding((BezierView) rootView);
  }
}
