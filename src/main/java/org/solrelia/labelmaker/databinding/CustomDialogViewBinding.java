/*
 * Connects a dialog layout's inflated view tree to typed fields, one per named child view, plus
 * the root LinearLayout. Callers either inflate the layout through one of the two inflate methods
 * or pass an already-inflated view to bind. Both paths end in bind, which looks up each child by
 * ID and builds the object only when every lookup succeeds. Otherwise bind throws before any
 * object exists, so a returned instance holds all nine child references.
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

import com.makeramen.roundedimageview.RoundedImageView;

import org.solrelia.labelmaker.R;

public final class CustomDialogViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from the view given to bind, cast to LinearLayout, so a root of
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final ImageView crossForDialog;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RoundedImageView imageForView;

  @NonNull
  public final TextView playVdoBtn;

  @NonNull
  public final RelativeLayout playVdoLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tryProBtn;

  @NonNull
  public final RelativeLayout tryProLayout;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * child lookup returned non-null.
   */
  private CustomDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView continueButton, @NonNull ImageView crossForDialog,
      @NonNull TextView desc, @NonNull RoundedImageView imageForView,
      @NonNull TextView playVdoBtn, @NonNull RelativeLayout playVdoLayout,
      @NonNull TextView title, @NonNull TextView tryProBtn,
      @NonNull RelativeLayout tryProLayout) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.crossForDialog = crossForDialog;
    this.desc = desc;
    this.imageForView = imageForView;
    this.playVdoBtn = playVdoBtn;
    this.playVdoLayout = playVdoLayout;
    this.title = title;
    this.tryProBtn = tryProBtn;
    this.tryProLayout = tryProLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root's layout_ attributes are not resolved against any
    // container until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches separately below, so the parent is still used to build
    // layout params. If attachToParent is true with a null parent, the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.custom_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogViewBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the ID that
    // failed. Reaching the end of the block means success, which returns at 150 instead of falling
    // through.
    missingId: {
      id = R.id.continueButton;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.crossForDialog;
      ImageView crossForDialog = ViewBindings.findChildViewById(rootView, id);
      if (crossForDialog == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.imageForView;
      RoundedImageView imageForView = ViewBindings.findChildViewById(rootView, id);
      if (imageForView == null) {
        break missingId;
      }

      id = R.id.playVdoBtn;
      TextView playVdoBtn = ViewBindings.findChildViewById(rootView, id);
      if (playVdoBtn == null) {
        break missingId;
      }

      id = R.id.playVdoLayout;
      RelativeLayout playVdoLayout = ViewBindings.findChildViewById(rootView, id);
      if (playVdoLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tryProBtn;
      TextView tryProBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryProBtn == null) {
        break missingId;
      }

      id = R.id.tryProLayout;
      RelativeLayout tryProLayout = ViewBindings.findChildViewById(rootView, id);
      if (tryProLayout == null) {
        break missingId;
      }

      return new CustomDialogViewBinding((LinearLayout) rootView, continueButton, crossForDialog,
          desc, imageForView, playVdoBtn, playVdoLayout, title, tryProBtn, tryProLayout);
    }
    // Turns the numeric ID into a readable name of the form package:id/entry. For example, if
    // title is absent, the message ends with ":id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
