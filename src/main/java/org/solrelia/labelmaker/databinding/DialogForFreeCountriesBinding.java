/*
 * Gives typed access to the eleven child views of the dialog_for_free_countries layout and to its
 * RelativeLayout root. Either inflate overload builds the view tree and passes it to bind, which
 * looks up each child by ID in a fixed order and only then calls the private constructor. bind can
 * also be used on a tree inflated elsewhere. Because construction waits until every lookup has
 * succeeded, no field of a returned instance is ever null.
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

public final class DialogForFreeCountriesBinding implements ViewBinding {
  /**
   * The same view handed to bind, cast to RelativeLayout and returned unchanged by getRoot.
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
  public final ImageView im1;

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
   * Private, so bind is the only path to an instance and every argument has already passed its
   * null check.
   */
  private DialogForFreeCountriesBinding(@NonNull RelativeLayout rootView, @NonNull TextView back1,
      @NonNull TextView backk, @NonNull ImageView bgimg, @NonNull TextView cancelTv,
      @NonNull ImageView im1, @NonNull RelativeLayout layout, @NonNull LinearLayout layout0,
      @NonNull RelativeLayout layout2, @NonNull RelativeLayout layout3,
      @NonNull RelativeLayout main, @NonNull TextView yesTvv) {
    this.rootView = rootView;
    this.back1 = back1;
    this.backk = backk;
    this.bgimg = bgimg;
    this.cancelTv = cancelTv;
    this.im1 = im1;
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
  public static DialogForFreeCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root comes back detached and no container supplies layout
    // parameters for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForFreeCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so a non-null parent still supplies layout
    // parameters while the addView below does the attaching. Passing true for attachToParent with
    // a null parent makes that addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_for_free_countries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForFreeCountriesBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block and is reported by its resource name.
    int id;
    // id is declared before this labeled block so the ID of the failed lookup is still readable
    // after the break.
    missingId: {
      // The lookup order decides which view is named when several are absent. With both bgimg and
      // yes_tvv missing, only bgimg is reported because its check runs first.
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

      id = R.id.im1;
      ImageView im1 = ViewBindings.findChildViewById(rootView, id);
      if (im1 == null) {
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

      // Reached only after all eleven lookups succeed. The cast throws ClassCastException if the
      // bound root holds these views but is not a RelativeLayout.
      return new DialogForFreeCountriesBinding((RelativeLayout) rootView, back1, backk, bgimg,
          cancelTv, im1, layout, layout0, layout2, layout3, main, yesTvv);
    }
    // This gives the full "package:type/name" form. For example,
    // "org.solrelia.labelmaker:id/back1" is reported when back1 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
