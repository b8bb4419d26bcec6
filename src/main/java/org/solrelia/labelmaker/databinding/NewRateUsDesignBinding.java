/*
 * Binds the new_rate_us_design layout, exposing a ConstraintLayout root and fourteen child views:
 * layouts, buttons, images, text views and a RatingBar. inflate creates the tree from that layout
 * and passes its root to bind, which resolves the fourteen IDs one at a time in the order of the
 * constructor's parameters. All of them must be present. The first one not found ends the lookups
 * and is reported by resource name in a NullPointerException, so no partial binding is ever
 * returned. Callers keep the returned object to reach each view without further lookups.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.solrelia.labelmaker.R;

public final class NewRateUsDesignBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot with its ConstraintLayout type. bind obtains it by
   * casting the view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout feedBack;

  @NonNull
  public final Button goToFeedback;

  /**
   * Typed as MaterialButton, unlike the plain Button fields, so bind needs the view under goToRate
   * to be a MaterialButton or the assignment throws ClassCastException.
   */
  @NonNull
  public final MaterialButton goToRate;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout imgLayout;

  @NonNull
  public final ImageView ivCloseRate;

  @NonNull
  public final Button later;

  @NonNull
  public final Button noThanks;

  @NonNull
  public final RelativeLayout rate;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout starLayout;

  @NonNull
  public final TextView tOne;

  @NonNull
  public final TextView tTwo;

  private NewRateUsDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout feedBack, @NonNull Button goToFeedback,
      @NonNull MaterialButton goToRate, @NonNull TextView heading, @NonNull ImageView image,
      @NonNull LinearLayout imgLayout, @NonNull ImageView ivCloseRate, @NonNull Button later,
      @NonNull Button noThanks, @NonNull RelativeLayout rate, @NonNull RatingBar ratingBar,
      @NonNull LinearLayout starLayout, @NonNull TextView tOne, @NonNull TextView tTwo) {
    this.rootView = rootView;
    this.feedBack = feedBack;
    this.goToFeedback = goToFeedback;
    this.goToRate = goToRate;
    this.heading = heading;
    this.image = image;
    this.imgLayout = imgLayout;
    this.ivCloseRate = ivCloseRate;
    this.later = later;
    this.noThanks = noThanks;
    this.rate = rate;
    this.ratingBar = ratingBar;
    this.starLayout = starLayout;
    this.tOne = tOne;
    this.tTwo = tTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewRateUsDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewRateUsDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false this call returns the layout's root, and parent only lends layout
    // parameters. The addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_rate_us_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewRateUsDesignBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      LinearLayout feedBack = ViewBindings.findChildViewById(rootView, R.id.feedBack);
      if (feedBack == null) {
        id = R.id.feedBack;
        break missingId;
      }

      Button goToFeedback = ViewBindings.findChildViewById(rootView, R.id.goToFeedback);
      if (goToFeedback == null) {
        id = R.id.goToFeedback;
        break missingId;
      }

      MaterialButton goToRate = ViewBindings.findChildViewById(rootView, R.id.goToRate);
      if (goToRate == null) {
        id = R.id.goToRate;
        break missingId;
      }

      TextView heading = ViewBindings.findChildViewById(rootView, R.id.heading);
      if (heading == null) {
        id = R.id.heading;
        break missingId;
      }

      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      // The layout ID img_layout maps to the field imgLayout, so a search of the layout file must
      // use the underscored ID. iv_close_rate, star_layout, t_one and t_two follow the same
      // pattern.
      LinearLayout imgLayout = ViewBindings.findChildViewById(rootView, R.id.img_layout);
      if (imgLayout == null) {
        id = R.id.img_layout;
        break missingId;
      }

      ImageView ivCloseRate = ViewBindings.findChildViewById(rootView, R.id.iv_close_rate);
      if (ivCloseRate == null) {
        id = R.id.iv_close_rate;
        break missingId;
      }

      Button later = ViewBindings.findChildViewById(rootView, R.id.later);
      if (later == null) {
        id = R.id.later;
        break missingId;
      }

      Button noThanks = ViewBindings.findChildViewById(rootView, R.id.noThanks);
      if (noThanks == null) {
        id = R.id.noThanks;
        break missingId;
      }

      RelativeLayout rate = ViewBindings.findChildViewById(rootView, R.id.rate);
      if (rate == null) {
        id = R.id.rate;
        break missingId;
      }

      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, R.id.ratingBar);
      if (ratingBar == null) {
        id = R.id.ratingBar;
        break missingId;
      }

      LinearLayout starLayout = ViewBindings.findChildViewById(rootView, R.id.star_layout);
      if (starLayout == null) {
        id = R.id.star_layout;
        break missingId;
      }

      TextView tOne = ViewBindings.findChildViewById(rootView, R.id.t_one);
      if (tOne == null) {
        id = R.id.t_one;
        break missingId;
      }

      TextView tTwo = ViewBindings.findChildViewById(rootView, R.id.t_two);
      if (tTwo == null) {
        id = R.id.t_two;
        break missingId;
      }

      // Reached only when every lookup found its view. For example, if both heading and tTwo were
      // absent, heading is checked fourth and ends the block first, so only heading's name is
      // reported.
      return new NewRateUsDesignBinding((ConstraintLayout) rootView, feedBack, goToFeedback,
          goToRate, heading, image, imgLayout, ivCloseRate, later, noThanks, rate, ratingBar,
          starLayout, tOne, tTwo);
    }
    // Any break above jumps here, with id holding the missing view's ID. For a missing ivCloseRate
    // the message would read "Missing required view with ID:
    // org.solrelia.labelmaker:id/iv_close_rate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
