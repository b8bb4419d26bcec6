/*
 * Binds the dialog_back_from_bezier layout, exposing each of its views as a final field. The
 * RelativeLayout root holds four TextViews, a nested RelativeLayout, a LinearLayout and a plain
 * View. Both inflate overloads funnel into bind, which resolves the seven ids in declaration order
 * and builds the binding only when all are found. Otherwise it throws naming the first missing id.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class DialogBackFromBezierBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final TextView back;

  @androidx.annotation.NonNull
  public final TextView back1;

  @androidx.annotation.NonNull
  public final TextView cnclTv;

  /**
   * layout and layout2 differ in class, and DialogDraftCompletedBinding binds the same id layout2
   * as a RelativeLayout, so the class behind a shared id is fixed by each layout, not by the id.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout layout;

  @androidx.annotation.NonNull
  public final LinearLayout layout2;

  /**
   * Typed as plain View, so only the presence of R.id.view is checked, not its class.
   */
  @androidx.annotation.NonNull
  public final View view;

  @androidx.annotation.NonNull
  public final TextView yesTv;

  private DialogBackFromBezierBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull TextView back, @androidx.annotation.NonNull TextView back1,
      @androidx.annotation.NonNull TextView cnclTv, @androidx.annotation.NonNull RelativeLayout layout,
      @androidx.annotation.NonNull LinearLayout layout2, @androidx.annotation.NonNull View view,
      @androidx.annotation.NonNull TextView yesTv) {
    this.rootView = rootView;
    this.back = back;
    this.back1 = back1;
    this.cnclTv = cnclTv;
    this.layout = layout;
    this.layout2 = layout2;
    this.view = view;
    this.yesTv = yesTv;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogBackFromBezierBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogBackFromBezierBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout's root, the view bind needs; parent only
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.dialog_back_from_bezier, parent, false);
    // Attaching after inflation requires a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogBackFromBezierBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      // Lookups run in field order and stop at the first miss, so each call reports only one
      // missing id.
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back1;
      TextView back1 = ViewBindings.findChildViewById(rootView, id);
      if (back1 == null) {
        break missingId;
      }

      id = R.id.cncl_tv;
      TextView cnclTv = ViewBindings.findChildViewById(rootView, id);
      if (cnclTv == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.yes_tv;
      TextView yesTv = ViewBindings.findChildViewById(rootView, id);
      if (yesTv == null) {
        break missingId;
      }

      // All seven lookups succeeded; the cast requires the root passed to bind to be a
      // RelativeLayout.
      return new DialogBackFromBezierBinding((RelativeLayout) rootView, back, back1, cnclTv, layout,
          layout2, view, yesTv);
    }
    // If back and back1 are found but cncl_tv is not, id equals R.id.cncl_tv here and its resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
