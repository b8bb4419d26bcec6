/*
 * Wraps an inflated pro_feature_reward layout and exposes its RelativeLayout root plus seven child
 * views as typed final fields. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up each required child by ID and calls the private constructor only after all
 * of them are found, so every field of a built instance is non-null. If a child is missing, bind
 * throws a NullPointerException naming that ID instead of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class ProFeatureRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btns;

  @NonNull
  public final Button buyPro;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ImageView crossForDialogDraft;

  @NonNull
  public final Button playVdoBtn;

  @NonNull
  public final TextView textDraftExit;

  @NonNull
  public final TextView textDraftExitMain;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ProFeatureRewardBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btns,
      @NonNull Button buyPro, @NonNull Button cancelBtn, @NonNull ImageView crossForDialogDraft,
      @NonNull Button playVdoBtn, @NonNull TextView textDraftExit,
      @NonNull TextView textDraftExitMain) {
    this.rootView = rootView;
    this.btns = btns;
    this.buyPro = buyPro;
    this.cancelBtn = cancelBtn;
    this.crossForDialogDraft = crossForDialogDraft;
    this.playVdoBtn = playVdoBtn;
    this.textDraftExit = textDraftExit;
    this.textDraftExitMain = textDraftExitMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProFeatureRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProFeatureRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout params and
    // inflate returns the layout's own root, which bind needs. The view is added to the parent
    // separately below.
    View root = inflater.inflate(R.layout.pro_feature_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProFeatureRewardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // A break leaves this block for the throw, with id still holding the ID just looked up. For
    // example, if btns and buyPro are found but cancelBtn is not, the message carries the resource
    // name of R.id.cancelBtn.
    missingId: {
      id = R.id.btns;
      LinearLayout btns = ViewBindings.findChildViewById(rootView, id);
      if (btns == null) {
        break missingId;
      }

      id = R.id.buyPro;
      Button buyPro = ViewBindings.findChildViewById(rootView, id);
      if (buyPro == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.crossForDialogDraft;
      ImageView crossForDialogDraft = ViewBindings.findChildViewById(rootView, id);
      if (crossForDialogDraft == null) {
        break missingId;
      }

      id = R.id.playVdoBtn;
      Button playVdoBtn = ViewBindings.findChildViewById(rootView, id);
      if (playVdoBtn == null) {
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

      // The cast expects the layout's root to be a RelativeLayout; passing bind a root of another
      // type throws ClassCastException here.
      return new ProFeatureRewardBinding((RelativeLayout) rootView, btns, buyPro, cancelBtn,
          crossForDialogDraft, playVdoBtn, textDraftExit, textDraftExitMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
