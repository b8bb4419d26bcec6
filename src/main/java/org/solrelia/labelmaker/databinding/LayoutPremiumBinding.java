/*
 * Holds typed references to views of R.layout.layout_premium under a ConstraintLayout root:
 * LinearLayouts, TextViews, ImageViews, two Buttons, several ConstraintLayouts and one
 * RelativeLayout. Both inflate overloads create the hierarchy and pass its root to bind. Bind
 * looks each child up by id once, in a fixed order, and only then calls the private constructor,
 * so every public field of a returned instance is non-null. The first id not found ends bind with
 * a NullPointerException carrying that id's resource name, and no partial binding is returned.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class LayoutPremiumBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed through getRoot with its narrower
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names come from the ids by turning snake_case into camelCase, so btn_back becomes
   * btnBack. OtherPlans keeps its capital O because the id R.id.OtherPlans is spelled that way.
   */
  @NonNull
  public final Button OtherPlans;

  @NonNull
  public final ImageView btnBack;

  /**
   * The digits sort as text, so bind checks constraintLayout12 before constraintLayout8.
   */
  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  /**
   * fifth, first, forth and the other word-named LinearLayouts (second, third, sixth, seven, ten)
   * are checked in alphabetical order, not in the order their names suggest.
   */
  @NonNull
  public final LinearLayout fifth;

  @NonNull
  public final LinearLayout first;

  @NonNull
  public final LinearLayout forth;

  @NonNull
  public final TextView freeTrial;

  /**
   * im1 to im5 and imageView are six separate required ImageViews, each looked up by its own id.
   */
  @NonNull
  public final ImageView im1;

  @NonNull
  public final ImageView im2;

  @NonNull
  public final ImageView im3;

  @NonNull
  public final ImageView im4;

  @NonNull
  public final ImageView im5;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView lifetimePurchase;

  @NonNull
  public final TextView lmText;

  @NonNull
  public final LinearLayout main;

  /**
   * proBtn, proBtnSub and purchaseBtn are typed ConstraintLayout, not Button, so code using them
   * can rely only on ConstraintLayout and View methods.
   */
  @NonNull
  public final ConstraintLayout proBtn;

  @NonNull
  public final ConstraintLayout proBtnSub;

  @NonNull
  public final ConstraintLayout purchaseBtn;

  @NonNull
  public final LinearLayout second;

  @NonNull
  public final LinearLayout seven;

  @NonNull
  public final LinearLayout sixth;

  @NonNull
  public final LinearLayout tempPoints;

  @NonNull
  public final LinearLayout ten;

  /**
   * The numbered TextViews are all required; if a layout change drops one of these ids, bind
   * throws rather than leaving the field unset.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text10;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView text12;

  @NonNull
  public final TextView text14;

  /**
   * Holds the view with id text14_2. The underscore is dropped from the field name, so the id to
   * search for in the layout is text14_2, not text142.
   */
  @NonNull
  public final TextView text142;

  @NonNull
  public final TextView text15;

  @NonNull
  public final TextView text16;

  @NonNull
  public final TextView text18;

  @NonNull
  public final TextView text19;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text21;

  @NonNull
  public final TextView text22;

  @NonNull
  public final TextView text23;

  @NonNull
  public final TextView text24;

  @NonNull
  public final TextView text25;

  @NonNull
  public final TextView text26;

  @NonNull
  public final TextView text29;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text30;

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

  @NonNull
  public final TextView text9;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final LinearLayout third;

  /**
   * The only RelativeLayout field; bind requires the view with id top_bar to be one.
   */
  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvPrice;

  /**
   * The second Button field besides OtherPlans; the view under upgrade_btn must be a Button or a
   * subclass of it.
   */
  @NonNull
  public final Button upgradeBtn;

  @NonNull
  public final TextView upgradeToProText2;

  @NonNull
  public final TextView upgradeToProText3;

  /**
   * Private, so instances come only from bind. Arguments are positional and many share a type, so
   * two swapped TextView arguments still compile but would bind each field to the other's view.
   * The argument list in bind must follow this order exactly.
   */
  private LayoutPremiumBinding(@NonNull ConstraintLayout rootView, @NonNull Button OtherPlans,
      @NonNull ImageView btnBack, @NonNull ConstraintLayout constraintLayout12,
      @NonNull ConstraintLayout constraintLayout8, @NonNull LinearLayout fifth,
      @NonNull LinearLayout first, @NonNull LinearLayout forth, @NonNull TextView freeTrial,
      @NonNull ImageView im1, @NonNull ImageView im2, @NonNull ImageView im3, @NonNull ImageView im4,
      @NonNull ImageView im5, @NonNull ImageView imageView, @NonNull TextView lifetimePurchase,
      @NonNull TextView lmText, @NonNull LinearLayout main, @NonNull ConstraintLayout proBtn,
      @NonNull ConstraintLayout proBtnSub, @NonNull ConstraintLayout purchaseBtn,
      @NonNull LinearLayout second, @NonNull LinearLayout seven, @NonNull LinearLayout sixth,
      @NonNull LinearLayout tempPoints, @NonNull LinearLayout ten, @NonNull TextView text1,
      @NonNull TextView text10, @NonNull TextView text11, @NonNull TextView text12,
      @NonNull TextView text14, @NonNull TextView text142, @NonNull TextView text15,
      @NonNull TextView text16, @NonNull TextView text18, @NonNull TextView text19,
      @NonNull TextView text2, @NonNull TextView text21, @NonNull TextView text22,
      @NonNull TextView text23, @NonNull TextView text24, @NonNull TextView text25,
      @NonNull TextView text26, @NonNull TextView text29, @NonNull TextView text3,
      @NonNull TextView text30, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6, @NonNull TextView text7, @NonNull TextView text8,
      @NonNull TextView text9, @NonNull TextView textView2, @NonNull LinearLayout third,
      @NonNull RelativeLayout topBar, @NonNull TextView tvPrice, @NonNull Button upgradeBtn,
      @NonNull TextView upgradeToProText2, @NonNull TextView upgradeToProText3) {
    // Each field is assigned once here and is final, so a binding keeps pointing at the same views
    // even if they are later removed from the hierarchy.
    this.rootView = rootView;
    this.OtherPlans = OtherPlans;
    this.btnBack = btnBack;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout8 = constraintLayout8;
    this.fifth = fifth;
    this.first = first;
    this.forth = forth;
    this.freeTrial = freeTrial;
    this.im1 = im1;
    this.im2 = im2;
    this.im3 = im3;
    this.im4 = im4;
    this.im5 = im5;
    this.imageView = imageView;
    this.lifetimePurchase = lifetimePurchase;
    this.lmText = lmText;
    this.main = main;
    this.proBtn = proBtn;
    this.proBtnSub = proBtnSub;
    this.purchaseBtn = purchaseBtn;
    this.second = second;
    this.seven = seven;
    this.sixth = sixth;
    this.tempPoints = tempPoints;
    this.ten = ten;
    this.text1 = text1;
    this.text10 = text10;
    this.text11 = text11;
    this.text12 = text12;
    this.text14 = text14;
    this.text142 = text142;
    this.text15 = text15;
    this.text16 = text16;
    this.text18 = text18;
    this.text19 = text19;
    this.text2 = text2;
    this.text21 = text21;
    this.text22 = text22;
    this.text23 = text23;
    this.text24 = text24;
    this.text25 = text25;
    this.text26 = text26;
    this.text29 = text29;
    this.text3 = text3;
    this.text30 = text30;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.textView2 = textView2;
    this.third = third;
    this.topBar = topBar;
    this.tvPrice = tvPrice;
    this.upgradeBtn = upgradeBtn;
    this.upgradeToProText2 = upgradeToProText2;
    this.upgradeToProText3 = upgradeToProText3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, typed as ConstraintLayout to narrow the View
    // declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static LayoutPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind needs, rather
    // than the parent. A non-null parent still supplies layout params to that root.
    View root = inflater.inflate(R.layout.layout_premium, parent, false);
    // Requires a non-null parent when true. The view is added before bind runs, so if bind then
    // throws, the parent keeps the inflated hierarchy while the caller receives the exception
    // instead of a binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry these ids, not only one produced by inflate here; the
   * root must still be a ConstraintLayout.
   */
  @NonNull
  public static LayoutPremiumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its id in id before searching, and each null result breaks out of this
    // block to the throw after it. Only a complete set of views reaches the return inside.
    missingId: {
      // Lookups follow the ids in ASCII order, so capitalized OtherPlans comes first and btn_back
      // second. When several ids are absent, only the first in this order is reported.
      id = R.id.OtherPlans;
      // findChildViewById is generic, so the assignment to a typed local carries a cast. A view of
      // the wrong widget type under this id throws ClassCastException here, not the
      // NullPointerException below.
      Button OtherPlans = ViewBindings.findChildViewById(rootView, id);
      if (OtherPlans == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.fifth;
      LinearLayout fifth = ViewBindings.findChildViewById(rootView, id);
      if (fifth == null) {
        break missingId;
      }

      id = R.id.first;
      LinearLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.forth;
      LinearLayout forth = ViewBindings.findChildViewById(rootView, id);
      if (forth == null) {
        break missingId;
      }

      id = R.id.freeTrial;
      TextView freeTrial = ViewBindings.findChildViewById(rootView, id);
      if (freeTrial == null) {
        break missingId;
      }

      id = R.id.im1;
      ImageView im1 = ViewBindings.findChildViewById(rootView, id);
      if (im1 == null) {
        break missingId;
      }

      id = R.id.im2;
      ImageView im2 = ViewBindings.findChildViewById(rootView, id);
      if (im2 == null) {
        break missingId;
      }

      id = R.id.im3;
      ImageView im3 = ViewBindings.findChildViewById(rootView, id);
      if (im3 == null) {
        break missingId;
      }

      id = R.id.im4;
      ImageView im4 = ViewBindings.findChildViewById(rootView, id);
      if (im4 == null) {
        break missingId;
      }

      id = R.id.im5;
      ImageView im5 = ViewBindings.findChildViewById(rootView, id);
      if (im5 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lifetime_purchase;
      TextView lifetimePurchase = ViewBindings.findChildViewById(rootView, id);
      if (lifetimePurchase == null) {
        break missingId;
      }

      id = R.id.lm_text;
      TextView lmText = ViewBindings.findChildViewById(rootView, id);
      if (lmText == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.pro_btn;
      ConstraintLayout proBtn = ViewBindings.findChildViewById(rootView, id);
      if (proBtn == null) {
        break missingId;
      }

      id = R.id.pro_btn_sub;
      ConstraintLayout proBtnSub = ViewBindings.findChildViewById(rootView, id);
      if (proBtnSub == null) {
        break missingId;
      }

      id = R.id.purchaseBtn;
      ConstraintLayout purchaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBtn == null) {
        break missingId;
      }

      id = R.id.second;
      LinearLayout second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.seven;
      LinearLayout seven = ViewBindings.findChildViewById(rootView, id);
      if (seven == null) {
        break missingId;
      }

      id = R.id.sixth;
      LinearLayout sixth = ViewBindings.findChildViewById(rootView, id);
      if (sixth == null) {
        break missingId;
      }

      id = R.id.tempPoints;
      LinearLayout tempPoints = ViewBindings.findChildViewById(rootView, id);
      if (tempPoints == null) {
        break missingId;
      }

      id = R.id.ten;
      LinearLayout ten = ViewBindings.findChildViewById(rootView, id);
      if (ten == null) {
        break missingId;
      }

      // The numbered ids sort as text, not as numbers: text1, text10, text11 and text12 come
      // before text2. So if text2 and text10 are both absent, the message names text10.
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text10;
      TextView text10 = ViewBindings.findChildViewById(rootView, id);
      if (text10 == null) {
        break missingId;
      }

      id = R.id.text11;
      TextView text11 = ViewBindings.findChildViewById(rootView, id);
      if (text11 == null) {
        break missingId;
      }

      id = R.id.text12;
      TextView text12 = ViewBindings.findChildViewById(rootView, id);
      if (text12 == null) {
        break missingId;
      }

      id = R.id.text14;
      TextView text14 = ViewBindings.findChildViewById(rootView, id);
      if (text14 == null) {
        break missingId;
      }

      // text14_2 is checked after text14, whose name is its prefix, and before text15, since '4'
      // sorts before '5'.
      id = R.id.text14_2;
      TextView text142 = ViewBindings.findChildViewById(rootView, id);
      if (text142 == null) {
        break missingId;
      }

      id = R.id.text15;
      TextView text15 = ViewBindings.findChildViewById(rootView, id);
      if (text15 == null) {
        break missingId;
      }

      id = R.id.text16;
      TextView text16 = ViewBindings.findChildViewById(rootView, id);
      if (text16 == null) {
        break missingId;
      }

      id = R.id.text18;
      TextView text18 = ViewBindings.findChildViewById(rootView, id);
      if (text18 == null) {
        break missingId;
      }

      id = R.id.text19;
      TextView text19 = ViewBindings.findChildViewById(rootView, id);
      if (text19 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text21;
      TextView text21 = ViewBindings.findChildViewById(rootView, id);
      if (text21 == null) {
        break missingId;
      }

      id = R.id.text22;
      TextView text22 = ViewBindings.findChildViewById(rootView, id);
      if (text22 == null) {
        break missingId;
      }

      id = R.id.text23;
      TextView text23 = ViewBindings.findChildViewById(rootView, id);
      if (text23 == null) {
        break missingId;
      }

      id = R.id.text24;
      TextView text24 = ViewBindings.findChildViewById(rootView, id);
      if (text24 == null) {
        break missingId;
      }

      id = R.id.text25;
      TextView text25 = ViewBindings.findChildViewById(rootView, id);
      if (text25 == null) {
        break missingId;
      }

      id = R.id.text26;
      TextView text26 = ViewBindings.findChildViewById(rootView, id);
      if (text26 == null) {
        break missingId;
      }

      id = R.id.text29;
      TextView text29 = ViewBindings.findChildViewById(rootView, id);
      if (text29 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text30;
      TextView text30 = ViewBindings.findChildViewById(rootView, id);
      if (text30 == null) {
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

      id = R.id.text9;
      TextView text9 = ViewBindings.findChildViewById(rootView, id);
      if (text9 == null) {
        break missingId;
      }

      // Checked after text9 because digits sort before letters.
      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.third;
      LinearLayout third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.upgrade_btn;
      Button upgradeBtn = ViewBindings.findChildViewById(rootView, id);
      if (upgradeBtn == null) {
        break missingId;
      }

      id = R.id.upgradeToProText2;
      TextView upgradeToProText2 = ViewBindings.findChildViewById(rootView, id);
      if (upgradeToProText2 == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all the other ids were found as well.
      id = R.id.upgradeToProText3;
      TextView upgradeToProText3 = ViewBindings.findChildViewById(rootView, id);
      if (upgradeToProText3 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown. The arguments follow the constructor's parameter order.
      return new LayoutPremiumBinding((ConstraintLayout) rootView, OtherPlans, btnBack,
          constraintLayout12, constraintLayout8, fifth, first, forth, freeTrial, im1, im2, im3, im4,
          im5, imageView, lifetimePurchase, lmText, main, proBtn, proBtnSub, purchaseBtn, second,
          seven, sixth, tempPoints, ten, text1, text10, text11, text12, text14, text142, text15,
          text16, text18, text19, text2, text21, text22, text23, text24, text25, text26, text29,
          text3, text30, text4, text5, text6, text7, text8, text9, textView2, third, topBar, tvPrice,
          upgradeBtn, upgradeToProText2, upgradeToProText3);
    }
    // Only reached after a break, when id still holds the absent view's id. getResourceName turns
    // it into a name of the form package:id/entry, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException whichever id is missing, so a caller can tell the cases apart
    // only by the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
