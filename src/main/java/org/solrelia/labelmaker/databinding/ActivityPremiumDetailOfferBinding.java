/*
 * Binds the premium detail offer screen, R.layout.activity_premium_detail_offer, to typed
 * references for its text rows, tick images, looped images, containers and upgrade button. inflate
 * creates the tree and passes it to bind, which looks up every child in a fixed order, stops at
 * the first id it cannot find, and otherwise builds the binding with the RelativeLayout root and
 * all the views found. The fields are final and public, so once bound, callers read and change the
 * views directly, without any further lookups. Every field is required: a layout that lacks any
 * one of them cannot be bound at all.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class ActivityPremiumDetailOfferBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.all_text; like every field below, it must be present or bind throws.
   */
  @NonNull
  public final TextView allText;

  /**
   * The RelativeLayout fields one through eight are each looked up under the id of the same name.
   */
  @NonNull
  public final RelativeLayout eight;

  @NonNull
  public final RelativeLayout five;

  @NonNull
  public final RelativeLayout four;

  /**
   * The four image fields that follow are bound from ids image_loop_inner, image_loop_inner2,
   * image_loop_outter and image_loop_outter2, in that order.
   */
  @NonNull
  public final ImageView imageLoopInner;

  @NonNull
  public final ImageView imageLoopInner2;

  @NonNull
  public final ImageView imageLoopOutter;

  @NonNull
  public final ImageView imageLoopOutter2;

  @NonNull
  public final LinearLayout mainTextLayout;

  @NonNull
  public final RelativeLayout one;

  /**
   * parentLoop1 and parentLoop2 are FrameLayouts found under parent_loop1 and parent_loop2.
   */
  @NonNull
  public final FrameLayout parentLoop1;

  @NonNull
  public final FrameLayout parentLoop2;

  @NonNull
  public final RelativeLayout seven;

  @NonNull
  public final RelativeLayout six;

  /**
   * text1 to text8 are TextViews looked up under ids text1 to text8.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  /**
   * Comes from R.id.third_text; it is a separate lookup from text3.
   */
  @NonNull
  public final TextView thirdText;

  @NonNull
  public final RelativeLayout three;

  /**
   * tick1 to tick8 are ImageViews looked up under ids tick1 to tick8.
   */
  @NonNull
  public final ImageView tick1;

  @NonNull
  public final ImageView tick2;

  @NonNull
  public final ImageView tick3;

  @NonNull
  public final ImageView tick4;

  @NonNull
  public final ImageView tick5;

  @NonNull
  public final ImageView tick6;

  @NonNull
  public final ImageView tick7;

  @NonNull
  public final ImageView tick8;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout two;

  @NonNull
  public final TextView unlockeverything;

  /**
   * The only Button field; bind's lookup for it expects the view under R.id.upgrade_btn to be a
   * Button.
   */
  @NonNull
  public final Button upgradeBtn;

  /**
   * Private so that instances exist only after bind has found every view; the arguments arrive in
   * the same alphabetical order as bind's lookups.
   */
  private ActivityPremiumDetailOfferBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allText, @NonNull RelativeLayout eight, @NonNull RelativeLayout five,
      @NonNull RelativeLayout four, @NonNull ImageView imageLoopInner,
      @NonNull ImageView imageLoopInner2, @NonNull ImageView imageLoopOutter,
      @NonNull ImageView imageLoopOutter2, @NonNull LinearLayout mainTextLayout,
      @NonNull RelativeLayout one, @NonNull FrameLayout parentLoop1,
      @NonNull FrameLayout parentLoop2, @NonNull RelativeLayout seven, @NonNull RelativeLayout six,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView text6,
      @NonNull TextView text7, @NonNull TextView text8, @NonNull TextView thirdText,
      @NonNull RelativeLayout three, @NonNull ImageView tick1, @NonNull ImageView tick2,
      @NonNull ImageView tick3, @NonNull ImageView tick4, @NonNull ImageView tick5,
      @NonNull ImageView tick6, @NonNull ImageView tick7, @NonNull ImageView tick8,
      @NonNull RelativeLayout topLayout, @NonNull RelativeLayout two,
      @NonNull TextView unlockeverything, @NonNull Button upgradeBtn) {
    // Each argument is stored once and never reassigned, so the references stay fixed for the life
    // of the binding.
    this.rootView = rootView;
    this.allText = allText;
    this.eight = eight;
    this.five = five;
    this.four = four;
    this.imageLoopInner = imageLoopInner;
    this.imageLoopInner2 = imageLoopInner2;
    this.imageLoopOutter = imageLoopOutter;
    this.imageLoopOutter2 = imageLoopOutter2;
    this.mainTextLayout = mainTextLayout;
    this.one = one;
    this.parentLoop1 = parentLoop1;
    this.parentLoop2 = parentLoop2;
    this.seven = seven;
    this.six = six;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.thirdText = thirdText;
    this.three = three;
    this.tick1 = tick1;
    this.tick2 = tick2;
    this.tick3 = tick3;
    this.tick4 = tick4;
    this.tick5 = tick5;
    this.tick6 = tick6;
    this.tick7 = tick7;
    this.tick8 = tick8;
    this.topLayout = topLayout;
    this.two = two;
    this.unlockeverything = unlockeverything;
    this.upgradeBtn = upgradeBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumDetailOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached anywhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumDetailOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can create matching layout params; attachToRoot stays
    // false so that root is the layout's own top view.
    View root = inflater.inflate(R.layout.activity_premium_detail_offer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it with
      // no check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumDetailOfferBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id; the return
    // is reached only when every lookup succeeds.
    missingId: {
      // Lookups follow the alphabetical order of the field names, so if both all_text and tick5
      // are missing, all_text is the one reported.
      id = R.id.all_text;
      TextView allText = ViewBindings.findChildViewById(rootView, id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.eight;
      RelativeLayout eight = ViewBindings.findChildViewById(rootView, id);
      if (eight == null) {
        break missingId;
      }

      id = R.id.five;
      RelativeLayout five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.four;
      RelativeLayout four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      // The image loop ids are checked before main_text_layout; a missing image_loop_inner2 stops
      // the lookup before any of the numbered rows from one onward are reached.
      id = R.id.image_loop_inner;
      ImageView imageLoopInner = ViewBindings.findChildViewById(rootView, id);
      if (imageLoopInner == null) {
        break missingId;
      }

      id = R.id.image_loop_inner2;
      ImageView imageLoopInner2 = ViewBindings.findChildViewById(rootView, id);
      if (imageLoopInner2 == null) {
        break missingId;
      }

      id = R.id.image_loop_outter;
      ImageView imageLoopOutter = ViewBindings.findChildViewById(rootView, id);
      if (imageLoopOutter == null) {
        break missingId;
      }

      id = R.id.image_loop_outter2;
      ImageView imageLoopOutter2 = ViewBindings.findChildViewById(rootView, id);
      if (imageLoopOutter2 == null) {
        break missingId;
      }

      id = R.id.main_text_layout;
      LinearLayout mainTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTextLayout == null) {
        break missingId;
      }

      // The numbered RelativeLayouts are not looked up in numeric order: eight, five and four come
      // first, and seven, six, three and two come later, following the alphabetical order of their
      // names.
      id = R.id.one;
      RelativeLayout one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.parent_loop1;
      FrameLayout parentLoop1 = ViewBindings.findChildViewById(rootView, id);
      if (parentLoop1 == null) {
        break missingId;
      }

      id = R.id.parent_loop2;
      FrameLayout parentLoop2 = ViewBindings.findChildViewById(rootView, id);
      if (parentLoop2 == null) {
        break missingId;
      }

      id = R.id.seven;
      RelativeLayout seven = ViewBindings.findChildViewById(rootView, id);
      if (seven == null) {
        break missingId;
      }

      id = R.id.six;
      RelativeLayout six = ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }

      // The text fields are checked before third_text and three, because their names sort ahead of
      // those.
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.text8;
      TextView text8 = ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.three;
      RelativeLayout three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      // A tick lookup fails here only after every text lookup has already succeeded.
      id = R.id.tick1;
      ImageView tick1 = ViewBindings.findChildViewById(rootView, id);
      if (tick1 == null) {
        break missingId;
      }

      id = R.id.tick2;
      ImageView tick2 = ViewBindings.findChildViewById(rootView, id);
      if (tick2 == null) {
        break missingId;
      }

      id = R.id.tick3;
      ImageView tick3 = ViewBindings.findChildViewById(rootView, id);
      if (tick3 == null) {
        break missingId;
      }

      id = R.id.tick4;
      ImageView tick4 = ViewBindings.findChildViewById(rootView, id);
      if (tick4 == null) {
        break missingId;
      }

      id = R.id.tick5;
      ImageView tick5 = ViewBindings.findChildViewById(rootView, id);
      if (tick5 == null) {
        break missingId;
      }

      id = R.id.tick6;
      ImageView tick6 = ViewBindings.findChildViewById(rootView, id);
      if (tick6 == null) {
        break missingId;
      }

      id = R.id.tick7;
      ImageView tick7 = ViewBindings.findChildViewById(rootView, id);
      if (tick7 == null) {
        break missingId;
      }

      id = R.id.tick8;
      ImageView tick8 = ViewBindings.findChildViewById(rootView, id);
      if (tick8 == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.two;
      RelativeLayout two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.unlockeverything;
      TextView unlockeverything = ViewBindings.findChildViewById(rootView, id);
      if (unlockeverything == null) {
        break missingId;
      }

      // The last lookup; if this Button is missing, every other view has already been found.
      id = R.id.upgrade_btn;
      Button upgradeBtn = ViewBindings.findChildViewById(rootView, id);
      if (upgradeBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout, even though all
      // lookups succeeded.
      return new ActivityPremiumDetailOfferBinding((RelativeLayout) rootView, allText, eight, five,
          four, imageLoopInner, imageLoopInner2, imageLoopOutter, imageLoopOutter2, mainTextLayout,
          one, parentLoop1, parentLoop2, seven, six, text1, text2, text3, text4, text5, text6,
          text7, text8, thirdText, three, tick1, tick2, tick3, tick4, tick5, tick6, tick7, tick8,
          topLayout, two, unlockeverything, upgradeBtn);
    }
    // getResourceName gives the full name for the id that failed, which the message then names.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names only the first missing view; views checked later in the order are never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
