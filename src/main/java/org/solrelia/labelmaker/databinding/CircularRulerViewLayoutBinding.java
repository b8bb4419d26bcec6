/*
 * Binds the circular_ruler_view_layout layout, whose LinearLayout root holds a CircleRecyclerView
 * from this app's widget package and a TextView. bind finds both by ID, circle_rv first and then
 * sizeDegree, and throws naming the first one absent. The inflate methods build the tree and pass
 * it to bind.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;
import org.solrelia.labelmaker.widget.CircleRecyclerView;

public final class CircularRulerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's CircleRecyclerView, so the view under R.id.circle_rv must be that class or
   * a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleRecyclerView circleRv;

  @NonNull
  public final TextView sizeDegree;

  private CircularRulerViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleRecyclerView circleRv, @NonNull TextView sizeDegree) {
    this.rootView = rootView;
    this.circleRv = circleRv;
    this.sizeDegree = sizeDegree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircularRulerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircularRulerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The optional parent only supplies layout params, and a true
    // attachToParent then adds the root to that parent, which must not be null.
    View root = inflater.inflate(R.layout.circular_ruler_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircularRulerViewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // If both views are absent, id stops at R.id.circle_rv, since that lookup runs first.
    missingId: {
      id = R.id.circle_rv;
      CircleRecyclerView circleRv = ViewBindings.findChildViewById(rootView, id);
      if (circleRv == null) {
        break missingId;
      }

      id = R.id.sizeDegree;
      TextView sizeDegree = ViewBindings.findChildViewById(rootView, id);
      if (sizeDegree == null) {
        break missingId;
      }

      // Both views resolved. The root must be a LinearLayout, or this cast fails.
      return new CircularRulerViewLayoutBinding((LinearLayout) rootView, circleRv, sizeDegree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
