/*
 * Binds the customise_save_dialog layout, whose LinearLayout root holds cancel, save and share
 * Buttons and two plain views, belowSave and belowShare. inflate creates the view tree and hands
 * its root to bind. bind checks the five ids in field order and returns an instance only when all
 * are present, so every public field is non-null once an instance exists.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class CustomiseSaveDialogBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * Bound as plain View, so a view of any class carrying this id passes; only its presence is
   * checked, unlike the Button fields.
   */
  @androidx.annotation.NonNull
  public final View belowSave;

  @androidx.annotation.NonNull
  public final View belowShare;

  @androidx.annotation.NonNull
  public final Button cancel;

  @androidx.annotation.NonNull
  public final Button saveButton;

  @androidx.annotation.NonNull
  public final Button shareButton;

  private CustomiseSaveDialogBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull View belowSave, @androidx.annotation.NonNull View belowShare,
      @androidx.annotation.NonNull Button cancel, @androidx.annotation.NonNull Button saveButton,
      @androidx.annotation.NonNull Button shareButton) {
    this.rootView = rootView;
    this.belowSave = belowSave;
    this.belowShare = belowShare;
    this.cancel = cancel;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CustomiseSaveDialogBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CustomiseSaveDialogBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied by hand below rather than here, so the returned view is always the
    // inflated root and not parent.
    View root = inflater.inflate(R.layout.customise_save_dialog, parent, false);
    // A true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CustomiseSaveDialogBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.belowSave;
      View belowSave = ViewBindings.findChildViewById(rootView, id);
      if (belowSave == null) {
        break missingId;
      }

      id = R.id.belowShare;
      View belowShare = ViewBindings.findChildViewById(rootView, id);
      if (belowShare == null) {
        break missingId;
      }

      id = R.id.cancel;
      // Null breaks out with id set to R.id.cancel; a view under this id that is not a Button
      // throws ClassCastException instead.
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The rootView cast needs the layout root to be a LinearLayout; any other root class throws
      // here.
      return new CustomiseSaveDialogBinding((LinearLayout) rootView, belowSave, belowShare, cancel,
          saveButton, shareButton);
    }
    // getResourceName turns the integer id into its readable resource name for the message, e.g.
    // naming saveButton when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
