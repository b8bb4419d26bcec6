/*
 * Exposes the views of the dialog_draft_completed layout as typed final fields. Its RelativeLayout
 * root holds four TextViews, one LinearLayout and four nested RelativeLayouts. bind is the only
 * place instances are made: the inflate overloads inflate the layout and pass its root to it. bind
 * then resolves all nine ids in order, returning a binding only if each is present and otherwise
 * throwing for the first absent one.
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

public final class DialogDraftCompletedBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final TextView back;

  @androidx.annotation.NonNull
  public final TextView back1;

  @androidx.annotation.NonNull
  public final TextView cancelTv;

  @androidx.annotation.NonNull
  public final RelativeLayout layout;

  /**
   * Unlike the other layout fields this one is a LinearLayout, and bind casts to exactly that
   * class.
   */
  @androidx.annotation.NonNull
  public final LinearLayout layout0;

  @androidx.annotation.NonNull
  public final RelativeLayout layout2;

  @androidx.annotation.NonNull
  public final RelativeLayout layout3;

  @androidx.annotation.NonNull
  public final RelativeLayout main;

  @androidx.annotation.NonNull
  public final TextView yesTv;

  /**
   * Private and positional: only bind calls it, and since layout, layout2, layout3 and main share
   * a type, swapping two of them would compile yet bind the wrong views.
   */
  private DialogDraftCompletedBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull TextView back, @androidx.annotation.NonNull TextView back1,
      @androidx.annotation.NonNull TextView cancelTv, @androidx.annotation.NonNull RelativeLayout layout,
      @androidx.annotation.NonNull LinearLayout layout0, @androidx.annotation.NonNull RelativeLayout layout2,
      @androidx.annotation.NonNull RelativeLayout layout3, @androidx.annotation.NonNull RelativeLayout main,
      @androidx.annotation.NonNull TextView yesTv) {
    this.rootView = rootView;
    this.back = back;
    this.back1 = back1;
    this.cancelTv = cancelTv;
    this.layout = layout;
    this.layout0 = layout0;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.main = main;
    this.yesTv = yesTv;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogDraftCompletedBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogDraftCompletedBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root for bind; parent, if
    // given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_draft_completed, parent, false);
    // Needs a non-null parent when true; the view is added only after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogDraftCompletedBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are checked in field order; changing this order changes which id is reported when
      // several are missing, not whether bind fails.
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back1;
      TextView back1 = ViewBindings.findChildViewById(rootView, id);
      if (back1 == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout0;
      // A view of another class under layout0 throws ClassCastException here rather than the
      // missing-view exception below.
      LinearLayout layout0 = ViewBindings.findChildViewById(rootView, id);
      if (layout0 == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      RelativeLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.main;
      RelativeLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.yes_tv;
      TextView yesTv = ViewBindings.findChildViewById(rootView, id);
      if (yesTv == null) {
        break missingId;
      }

      // Reached after all nine lookups; the rootView cast fails unless the root is a
      // RelativeLayout.
      return new DialogDraftCompletedBinding((RelativeLayout) rootView, back, back1, cancelTv,
          layout, layout0, layout2, layout3, main, yesTv);
    }
    // Example: when only yes_tv is absent, eight lookups succeed, id ends as R.id.yes_tv and that
    // name is in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
