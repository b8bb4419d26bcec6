/*
 * Binds dialog_exit_draft to typed final fields; its RelativeLayout root holds a LinearLayout
 * btns, three Buttons, an ImageView and two TextViews. inflate builds the tree and hands the root
 * to bind, which looks each id up in field order. bind then either calls the private constructor
 * with all seven views or throws naming the first id it could not find. DialogExitLogoBinding
 * checks the same ids in the same order against a different layout.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class DialogExitDraftBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final LinearLayout btns;

  @androidx.annotation.NonNull
  public final Button cancelBtn;

  @androidx.annotation.NonNull
  public final Button continueButton;

  /**
   * The only ImageView here; bind casts to ImageView, so the view with this id in the layout must
   * be an ImageView or a subclass.
   */
  @androidx.annotation.NonNull
  public final ImageView crossForDialogDraft;

  @androidx.annotation.NonNull
  public final Button noBtn;

  @androidx.annotation.NonNull
  public final TextView textDraftExit;

  @androidx.annotation.NonNull
  public final TextView textDraftExitMain;

  /**
   * Only bind reaches this constructor, so each argument has already passed its null check.
   */
  private DialogExitDraftBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull LinearLayout btns, @androidx.annotation.NonNull Button cancelBtn,
      @androidx.annotation.NonNull Button continueButton,
      @androidx.annotation.NonNull ImageView crossForDialogDraft, @androidx.annotation.NonNull Button noBtn,
      @androidx.annotation.NonNull TextView textDraftExit,
      @androidx.annotation.NonNull TextView textDraftExitMain) {
    this.rootView = rootView;
    this.btns = btns;
    this.cancelBtn = cancelBtn;
    this.continueButton = continueButton;
    this.crossForDialogDraft = crossForDialogDraft;
    this.noBtn = noBtn;
    this.textDraftExit = textDraftExit;
    this.textDraftExitMain = textDraftExitMain;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogExitDraftBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogExitDraftBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the dialog_exit_draft root itself, which bind needs; parent
    // still shapes its layout parameters.
    View root = inflater.inflate(R.layout.dialog_exit_draft, parent, false);
    // addView is called straight on parent, so a true flag with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogExitDraftBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btns;
      // A null from findChildViewById means no view with this id exists under rootView; breaking
      // out skips every later lookup.
      LinearLayout btns = ViewBindings.findChildViewById(rootView, id);
      if (btns == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.crossForDialogDraft;
      ImageView crossForDialogDraft = ViewBindings.findChildViewById(rootView, id);
      if (crossForDialogDraft == null) {
        break missingId;
      }

      id = R.id.noBtn;
      Button noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.textDraftExit;
      TextView textDraftExit = ViewBindings.findChildViewById(rootView, id);
      if (textDraftExit == null) {
        break missingId;
      }

      id = R.id.textDraftExitMain;
      TextView textDraftExitMain = ViewBindings.findChildViewById(rootView, id);
      if (textDraftExitMain == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must be a RelativeLayout or this cast throws
      // ClassCastException.
      return new DialogExitDraftBinding((RelativeLayout) rootView, btns, cancelBtn, continueButton,
          crossForDialogDraft, noBtn, textDraftExit, textDraftExitMain);
    }
    // If btns, cancelBtn and continueButton are found but crossForDialogDraft is not, id is
    // R.id.crossForDialogDraft and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
