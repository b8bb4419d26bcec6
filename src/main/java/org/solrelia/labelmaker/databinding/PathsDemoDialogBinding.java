/*
 * Binds the paths_demo_dialog layout, giving typed access to its RelativeLayout root and seven
 * children: four TextViews, a nested RelativeLayout, a LinearLayout and one untyped View. inflate
 * builds the view tree and passes the root to bind. bind finds each child by ID in constructor
 * order and returns a binding only when all seven are present. Otherwise it reports the first
 * missing ID in a NullPointerException.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class PathsDemoDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView back1;

  @NonNull
  public final TextView cancelTv;

  /**
   * Shares its type with the root but is a separate view found under the ID layout. getRoot
   * returns the root, not this one.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout layout2;

  /**
   * Declared as View, so any widget class under the ID view is accepted, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView yesTv;

  private PathsDemoDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView back,
      @NonNull TextView back1, @NonNull TextView cancelTv, @NonNull RelativeLayout layout,
      @NonNull LinearLayout layout2, @NonNull View view, @NonNull TextView yesTv) {
    this.rootView = rootView;
    this.back = back;
    this.back1 = back1;
    this.cancelTv = cancelTv;
    this.layout = layout;
    this.layout2 = layout2;
    this.view = view;
    this.yesTv = yesTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PathsDemoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PathsDemoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToParent is false here. The addView below
    // runs only when requested, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.paths_demo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PathsDemoDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      TextView back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        id = R.id.back;
        break missingId;
      }

      TextView back1 = ViewBindings.findChildViewById(rootView, R.id.back1);
      if (back1 == null) {
        id = R.id.back1;
        break missingId;
      }

      // The IDs cancel_tv and yes_tv map to the fields cancelTv and yesTv. The underscored form is
      // the one the layout must define.
      TextView cancelTv = ViewBindings.findChildViewById(rootView, R.id.cancel_tv);
      if (cancelTv == null) {
        id = R.id.cancel_tv;
        break missingId;
      }

      RelativeLayout layout = ViewBindings.findChildViewById(rootView, R.id.layout);
      if (layout == null) {
        id = R.id.layout;
        break missingId;
      }

      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, R.id.layout2);
      if (layout2 == null) {
        id = R.id.layout2;
        break missingId;
      }

      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        id = R.id.view;
        break missingId;
      }

      TextView yesTv = ViewBindings.findChildViewById(rootView, R.id.yes_tv);
      if (yesTv == null) {
        id = R.id.yes_tv;
        break missingId;
      }

      // For example, if back1 and yesTv were both absent, back1 is checked second and is the one
      // reported, as "Missing required view with ID: org.solrelia.labelmaker:id/back1".
      return new PathsDemoDialogBinding((RelativeLayout) rootView, back, back1, cancelTv, layout,
          layout2, view, yesTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
