/*
 * Gives typed access to the ten child views of the dialog_for_indian_user layout and to its
 * RelativeLayout root. The inflate overloads create the tree and delegate to bind, which resolves
 * each child by ID in a fixed sequence before calling the private constructor. bind also accepts a
 * tree inflated by other code. An instance exists only once all ten lookups have returned non-null
 * views, so its fields can be read without null checks.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class DialogForIndianUserBinding implements ViewBinding {
  /**
   * The view given to bind after the cast. getRoot hands back this exact object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView back1;

  @NonNull
  public final TextView backk;

  @NonNull
  public final ImageView bgimg;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout layout0;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout layout3;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView yesTvv;

  /**
   * Only bind calls this, after checking every argument, which keeps the NonNull annotations true.
   */
  private DialogForIndianUserBinding(@NonNull RelativeLayout rootView, @NonNull TextView back1,
      @NonNull TextView backk, @NonNull ImageView bgimg, @NonNull TextView cancelTv,
      @NonNull RelativeLayout layout, @NonNull LinearLayout layout0, @NonNull RelativeLayout layout2,
      @NonNull RelativeLayout layout3, @NonNull RelativeLayout main, @NonNull TextView yesTvv) {
    this.rootView = rootView;
    this.back1 = back1;
    this.backk = backk;
    this.bgimg = bgimg;
    this.cancelTv = cancelTv;
    this.layout = layout;
    this.layout0 = layout0;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.main = main;
    this.yesTvv = yesTvv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForIndianUserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent yields a detached root with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForIndianUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view itself when asked, so a supplied parent
    // can provide layout parameters either way. Setting attachToParent to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_for_indian_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForIndianUserBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block and is reported by its resource name.
    int id;
    // id is kept outside this block so the throw below can name whichever ID failed.
    missingId: {
      // Checks run top to bottom and stop at the first absent view. If layout and main are both
      // missing, the message names layout only.
      id = R.id.back1;
      TextView back1 = ViewBindings.findChildViewById(rootView, id);
      if (back1 == null) {
        break missingId;
      }

      id = R.id.backk;
      TextView backk = ViewBindings.findChildViewById(rootView, id);
      if (backk == null) {
        break missingId;
      }

      id = R.id.bgimg;
      ImageView bgimg = ViewBindings.findChildViewById(rootView, id);
      if (bgimg == null) {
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

      id = R.id.yes_tvv;
      TextView yesTvv = ViewBindings.findChildViewById(rootView, id);
      if (yesTvv == null) {
        break missingId;
      }

      // Reached after all ten lookups succeed. A root that holds the views but is not a
      // RelativeLayout fails here with ClassCastException.
      return new DialogForIndianUserBinding((RelativeLayout) rootView, back1, backk, bgimg,
          cancelTv, layout, layout0, layout2, layout3, main, yesTvv);
    }
    // The message carries the qualified resource name, such as
    // "org.solrelia.labelmaker:id/cancel_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
