/*
 * Wraps the print dialog sheet layout: inflate builds the view tree from
 * R.layout.sheet_print_dialog, bind looks up each required child by id, and the private
 * constructor stores them in public final fields. Each lookup runs once, so reading a field later
 * is a plain field access that returns a non-null view. If any required child is absent, bind
 * throws a NullPointerException naming that child's resource instead of returning a partial
 * binding.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class SheetPrintDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView finalLabel;

  @NonNull
  public final ImageView galleryIv;

  @NonNull
  public final TextView galleryTv;

  @NonNull
  public final Guideline guideline801;

  @NonNull
  public final ImageView homeBtn;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView43;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final ConstraintLayout relativeLayout2;

  @NonNull
  public final TextView textView269;

  @NonNull
  public final TextView textView271;

  /**
   * Only bind calls this constructor, after every lookup has succeeded; several parameters share a
   * type, so the argument order in bind must match this list or views land in the wrong fields
   * without a compile error.
   */
  private SheetPrintDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ImageView finalLabel, @NonNull ImageView galleryIv, @NonNull TextView galleryTv,
      @NonNull Guideline guideline801, @NonNull ImageView homeBtn, @NonNull ImageView imageView11,
      @NonNull ImageView imageView43, @NonNull ConstraintLayout relativeLayout,
      @NonNull ConstraintLayout relativeLayout2, @NonNull TextView textView269,
      @NonNull TextView textView271) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.constraintLayout2 = constraintLayout2;
    this.finalLabel = finalLabel;
    this.galleryIv = galleryIv;
    this.galleryTv = galleryTv;
    this.guideline801 = guideline801;
    this.homeBtn = homeBtn;
    this.imageView11 = imageView11;
    this.imageView43 = imageView43;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.textView269 = textView269;
    this.textView271 = textView271;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetPrintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot create layout parameters for the root, so layout_
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetPrintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be built from the resource, while false
    // keeps the inflater from attaching and returning the parent; attaching, if asked for, happens
    // next.
    View root = inflater.inflate(R.layout.sheet_print_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetPrintDialogBinding bind(@NonNull View rootView) {
    // Set before every lookup so that after a break it still names the view that was not found.
    int id;
    // Lookups run in field order and stop at the first null; e.g. with back_btn and
    // constraintLayout2 present but final_label absent, control leaves the block holding
    // R.id.final_label.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.final_label;
      ImageView finalLabel = ViewBindings.findChildViewById(rootView, id);
      if (finalLabel == null) {
        break missingId;
      }

      id = R.id.gallery_iv;
      ImageView galleryIv = ViewBindings.findChildViewById(rootView, id);
      if (galleryIv == null) {
        break missingId;
      }

      id = R.id.gallery_tv;
      TextView galleryTv = ViewBindings.findChildViewById(rootView, id);
      if (galleryTv == null) {
        break missingId;
      }

      id = R.id.guideline801;
      Guideline guideline801 = ViewBindings.findChildViewById(rootView, id);
      if (guideline801 == null) {
        break missingId;
      }

      id = R.id.home_btn;
      ImageView homeBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeBtn == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView43;
      ImageView imageView43 = ViewBindings.findChildViewById(rootView, id);
      if (imageView43 == null) {
        break missingId;
      }

      // The root itself serves as relativeLayout, so it needs no lookup and cannot be the missing
      // view; the cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = R.id.relativeLayout2;
      ConstraintLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.textView269;
      TextView textView269 = ViewBindings.findChildViewById(rootView, id);
      if (textView269 == null) {
        break missingId;
      }

      id = R.id.textView271;
      TextView textView271 = ViewBindings.findChildViewById(rootView, id);
      if (textView271 == null) {
        break missingId;
      }

      return new SheetPrintDialogBinding((ConstraintLayout) rootView, backBtn, constraintLayout2,
          finalLabel, galleryIv, galleryTv, guideline801, homeBtn, imageView11, imageView43,
          relativeLayout, relativeLayout2, textView269, textView271);
    }
    // getResourceName gives the package:type/entry form, so the message ends like
    // org.solrelia.labelmaker:id/final_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
