/*
 * Gives typed access to the seven child views of the dialog_free_app layout, held under a
 * RelativeLayout root. inflate creates the tree and defers to bind, which looks up each ID in
 * order. bind calls the private constructor only after all seven are found, so no field of a
 * returned instance is null.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class DialogFreeAppBinding implements ViewBinding {
  /**
   * Set from the view given to bind and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView textMain;

  @NonNull
  public final TextView yesTv;

  /**
   * Reachable only through bind, which has verified every argument first.
   */
  private DialogFreeAppBinding(@NonNull RelativeLayout rootView, @NonNull TextView back,
      @NonNull ImageView cross, @NonNull RelativeLayout layout, @NonNull RelativeLayout layout2,
      @NonNull RelativeLayout main, @NonNull TextView textMain, @NonNull TextView yesTv) {
    this.rootView = rootView;
    this.back = back;
    this.cross = cross;
    this.layout = layout;
    this.layout2 = layout2;
    this.main = main;
    this.textMain = textMain;
    this.yesTv = yesTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and a supplied parent only provides layout parameters. The view is
    // added below only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_free_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeAppBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block and is reported by its resource name.
    int id;
    // id is declared outside this block so the failing ID is known after the break.
    missingId: {
      // Only the first absent view in this order is reported. With textMain and yes_tv both
      // missing, textMain is named.
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.main;
      RelativeLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.textMain;
      TextView textMain = ViewBindings.findChildViewById(rootView, id);
      if (textMain == null) {
        break missingId;
      }

      id = R.id.yes_tv;
      TextView yesTv = ViewBindings.findChildViewById(rootView, id);
      if (yesTv == null) {
        break missingId;
      }

      // Runs only after every lookup succeeds. A root that is not a RelativeLayout throws
      // ClassCastException at the cast.
      return new DialogFreeAppBinding((RelativeLayout) rootView, back, cross, layout, layout2, main,
          textMain, yesTv);
    }
    // The name is fully qualified, such as "org.solrelia.labelmaker:id/textMain".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
