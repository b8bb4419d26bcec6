/*
 * Binds the caption_dilogue layout to typed fields: a RelativeLayout root holding an EditText, an
 * ImageView and four TextViews. Both inflate methods lead into bind, which resolves the six child
 * views by ID in order and throws on the first one absent. A successful bind returns a holder
 * whose fields are all final and filled.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class CaptionDilogueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelT;

  @NonNull
  public final ImageView captionImg;

  @NonNull
  public final TextView deleteFile;

  /**
   * The one editable view here, looked up under R.id.share_edittext. The generic lookup is cast to
   * EditText at assignment, so a layout that declares this ID as a plain TextView makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final EditText shareEdittext;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView shareText3;

  private CaptionDilogueBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelT,
      @NonNull ImageView captionImg, @NonNull TextView deleteFile,
      @NonNull EditText shareEdittext, @NonNull TextView shareText,
      @NonNull TextView shareText3) {
    this.rootView = rootView;
    this.cancelT = cancelT;
    this.captionImg = captionImg;
    this.deleteFile = deleteFile;
    this.shareEdittext = shareEdittext;
    this.shareText = shareText;
    this.shareText3 = shareText3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptionDilogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptionDilogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching happens through addView below, and a true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.caption_dilogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptionDilogueBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id tracks the lookup in progress. If cancel_t, caption_img and deleteFile resolve but
    // share_edittext does not, the break leaves id at R.id.share_edittext and the message names
    // it.
    missingId: {
      id = R.id.cancel_t;
      TextView cancelT = ViewBindings.findChildViewById(rootView, id);
      if (cancelT == null) {
        break missingId;
      }

      id = R.id.caption_img;
      ImageView captionImg = ViewBindings.findChildViewById(rootView, id);
      if (captionImg == null) {
        break missingId;
      }

      id = R.id.deleteFile;
      TextView deleteFile = ViewBindings.findChildViewById(rootView, id);
      if (deleteFile == null) {
        break missingId;
      }

      id = R.id.share_edittext;
      EditText shareEdittext = ViewBindings.findChildViewById(rootView, id);
      if (shareEdittext == null) {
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

      // All six views were found. rootView must be a RelativeLayout at this point, or the cast
      // throws ClassCastException.
      return new CaptionDilogueBinding((RelativeLayout) rootView, cancelT, captionImg, deleteFile,
          shareEdittext, shareText, shareText3);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
