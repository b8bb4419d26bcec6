/*
 * Gives typed access to thirteen children under a LinearLayout root: three groups named basic,
 * standard and premium, each holding three TextViews and one plain View, plus a contactUs button.
 * inflate builds the tree detached, attaches it only when asked and calls bind. bind looks the
 * children up in the order written, basic group first, then contactUs, premium and standard. It
 * builds the binding only when every child is found; otherwise it throws a NullPointerException
 * that names the first one missing.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

/**
 * A view binding for the {@code R.layout.custom_layout} layout resource file: the custom design
 * plans.
 */
public final class CustomLayoutBinding implements ViewBinding {
  /**
   * This is the root that getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView basicDiscount;

  @NonNull
  public final TextView basicNewPrice;

  @NonNull
  public final TextView basicOldPrice;

  /**
   * Typed as a plain View, so bind accepts a view of any class with this id; premiumView and
   * standardView are bound the same way.
   */
  @NonNull
  public final View basicView;

  @NonNull
  public final Button contactUs;

  /**
   * The field keeps the id's spelling, premiumDIscount, including the capital I.
   */
  @NonNull
  public final TextView premiumDIscount;

  @NonNull
  public final TextView premiumNewPrice;

  @NonNull
  public final TextView premiumOldPrice;

  @NonNull
  public final View premiumView;

  @NonNull
  public final TextView standardDiscount;

  @NonNull
  public final TextView standardNewPrice;

  @NonNull
  public final TextView standardOldPrice;

  @NonNull
  public final View standardView;

  /**
   * Private; only bind calls it, after every lookup has succeeded, so no argument is null.
   */
  private CustomLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView basicDiscount,
      @NonNull TextView basicNewPrice, @NonNull TextView basicOldPrice, @NonNull View basicView,
      @NonNull Button contactUs, @NonNull TextView premiumDIscount,
      @NonNull TextView premiumNewPrice, @NonNull TextView premiumOldPrice,
      @NonNull View premiumView, @NonNull TextView standardDiscount,
      @NonNull TextView standardNewPrice, @NonNull TextView standardOldPrice,
      @NonNull View standardView) {
    this.rootView = rootView;
    this.basicDiscount = basicDiscount;
    this.basicNewPrice = basicNewPrice;
    this.basicOldPrice = basicOldPrice;
    this.basicView = basicView;
    this.contactUs = contactUs;
    this.premiumDIscount = premiumDIscount;
    this.premiumNewPrice = premiumNewPrice;
    this.premiumOldPrice = premiumOldPrice;
    this.premiumView = premiumView;
    this.standardDiscount = standardDiscount;
    this.standardNewPrice = standardNewPrice;
    this.standardOldPrice = standardOldPrice;
    this.standardView = standardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_layout, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the throw after it, with id left at the
    // failing view.
    missingId: {
      id = R.id.basicDiscount;
      TextView basicDiscount = ViewBindings.findChildViewById(rootView, id);
      if (basicDiscount == null) {
        break missingId;
      }

      id = R.id.basicNewPrice;
      TextView basicNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (basicNewPrice == null) {
        break missingId;
      }

      id = R.id.basicOldPrice;
      TextView basicOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (basicOldPrice == null) {
        break missingId;
      }

      id = R.id.basicView;
      // Same lookup as for the TextViews, but the result is checked only for null, not for any
      // narrower type.
      View basicView = ViewBindings.findChildViewById(rootView, id);
      if (basicView == null) {
        break missingId;
      }

      id = R.id.contactUs;
      Button contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.premiumDIscount;
      TextView premiumDIscount = ViewBindings.findChildViewById(rootView, id);
      if (premiumDIscount == null) {
        break missingId;
      }

      id = R.id.premiumNewPrice;
      TextView premiumNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (premiumNewPrice == null) {
        break missingId;
      }

      id = R.id.premiumOldPrice;
      TextView premiumOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (premiumOldPrice == null) {
        break missingId;
      }

      id = R.id.premiumView;
      View premiumView = ViewBindings.findChildViewById(rootView, id);
      if (premiumView == null) {
        break missingId;
      }

      id = R.id.standardDiscount;
      TextView standardDiscount = ViewBindings.findChildViewById(rootView, id);
      if (standardDiscount == null) {
        break missingId;
      }

      id = R.id.standardNewPrice;
      TextView standardNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (standardNewPrice == null) {
        break missingId;
      }

      id = R.id.standardOldPrice;
      TextView standardOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (standardOldPrice == null) {
        break missingId;
      }

      id = R.id.standardView;
      View standardView = ViewBindings.findChildViewById(rootView, id);
      if (standardView == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found; the root is cast to LinearLayout here.
      return new CustomLayoutBinding((LinearLayout) rootView, basicDiscount, basicNewPrice,
          basicOldPrice, basicView, contactUs, premiumDIscount, premiumNewPrice, premiumOldPrice,
          premiumView, standardDiscount, standardNewPrice, standardOldPrice, standardView);
    }
    // If the basic views exist but contactUs does not, id is R.id.contactUs and the message ends
    // in "id/contactUs"; the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
