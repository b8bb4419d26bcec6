/*
 * Gives typed access to the eight child views of the dialog_for_update layout, under a
 * RelativeLayout root. inflate builds the tree and passes it to bind, which checks each ID in turn
 * and constructs the object only when every view is found, so a returned instance never holds a
 * null field. bind also works on a tree inflated elsewhere.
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

public final class DialogForUpdateBinding implements ViewBinding {
  /**
   * The bound view, stored after the cast and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView back1;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView yesTv;

  /**
   * Private so instances come only from bind, whose checks guarantee every argument is non-null.
   */
  private DialogForUpdateBinding(@NonNull RelativeLayout rootView, @NonNull TextView back,
      @NonNull TextView back1, @NonNull TextView cancel, @NonNull ImageView cross,
      @NonNull RelativeLayout layout, @NonNull LinearLayout layout2, @NonNull RelativeLayout main,
      @NonNull TextView yesTv) {
    this.rootView = rootView;
    this.back = back;
    this.back1 = back1;
    this.cancel = cancel;
    this.cross = cross;
    this.layout = layout;
    this.layout2 = layout2;
    this.main = main;
    this.yesTv = yesTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, and a non-null parent only lends layout
    // parameters. addView below attaches it when attachToParent is true, which then requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_for_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForUpdateBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block and is reported by its resource name.
    int id;
    // id lives outside this labeled block so its last value survives the break.
    missingId: {
      // Earlier checks win. If back and cross are both absent, only back is reported.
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

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout2;
      // The view with this ID must be a LinearLayout. Any other type fails the implicit cast on
      // assignment with ClassCastException.
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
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

      // Reached only when all eight views exist. A root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new DialogForUpdateBinding((RelativeLayout) rootView, back, back1, cancel, cross,
          layout, layout2, main, yesTv);
    }
    // For example, a missing yes_tv is reported as "org.solrelia.labelmaker:id/yes_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
