/*
 * Maps the delete_dilogue layout, a RelativeLayout root with four TextViews and an ImageView, onto
 * final fields. The inflate overloads build the view tree and delegate to bind. bind resolves
 * cancel_t, caption_img, deleteFile, share_text and share_text3 in that order, then either
 * constructs the binding or throws for the first absent id.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class DeleteDilogueBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  /**
   * Field names are the ids with underscores removed and the next letter capitalised, so
   * R.id.cancel_t becomes cancelT and R.id.share_text3 becomes shareText3; search the layout by
   * id, not by field name.
   */
  @androidx.annotation.NonNull
  public final TextView cancelT;

  @androidx.annotation.NonNull
  public final ImageView captionImg;

  @androidx.annotation.NonNull
  public final TextView deleteFile;

  @androidx.annotation.NonNull
  public final TextView shareText;

  @androidx.annotation.NonNull
  public final TextView shareText3;

  private DeleteDilogueBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull TextView cancelT, @androidx.annotation.NonNull ImageView captionImg,
      @androidx.annotation.NonNull TextView deleteFile, @androidx.annotation.NonNull TextView shareText,
      @androidx.annotation.NonNull TextView shareText3) {
    this.rootView = rootView;
    this.cancelT = cancelT;
    this.captionImg = captionImg;
    this.deleteFile = deleteFile;
    this.shareText = shareText;
    this.shareText3 = shareText3;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DeleteDilogueBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DeleteDilogueBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; false ensures the result is the delete_dilogue
    // root that bind expects, whatever attachToParent says.
    View root = inflater.inflate(R.layout.delete_dilogue, parent, false);
    // With attachToParent true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DeleteDilogueBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cancel_t;
      TextView cancelT = ViewBindings.findChildViewById(rootView, id);
      if (cancelT == null) {
        break missingId;
      }

      id = R.id.caption_img;
      // captionImg is the only ImageView; the assignment casts, so a non-ImageView with this id
      // throws ClassCastException rather than breaking out.
      ImageView captionImg = ViewBindings.findChildViewById(rootView, id);
      if (captionImg == null) {
        break missingId;
      }

      id = R.id.deleteFile;
      TextView deleteFile = ViewBindings.findChildViewById(rootView, id);
      if (deleteFile == null) {
        break missingId;
      }

      id = R.id.share_text;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.share_text3;
      TextView shareText3 = ViewBindings.findChildViewById(rootView, id);
      if (shareText3 == null) {
        break missingId;
      }

      // Runs only when all five lookups are non-null; rootView must be a RelativeLayout for the
      // cast to succeed.
      return new DeleteDilogueBinding((RelativeLayout) rootView, cancelT, captionImg, deleteFile,
          shareText, shareText3);
    }
    // For example, with deleteFile absent the break leaves id at R.id.deleteFile, so that resource
    // name is reported and share_text and share_text3 are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
