/*
 * Binds rv_custom_item, whose CardView root holds one required ImageView with the ID
 * iv_customImage, exposed as ivCustomImage. Inflation feeds bind, which throws a
 * NullPointerException naming that ID if the image view is absent.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class RvCustomItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCustomImage;

  private RvCustomItemBinding(@NonNull CardView rootView, @NonNull ImageView ivCustomImage) {
    this.rootView = rootView;
    this.ivCustomImage = ivCustomImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCustomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the CardView root itself is returned for bind; the parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.rv_custom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCustomItemBinding bind(@NonNull View rootView) {
    // The field is named ivCustomImage, but the lookup uses the resource ID iv_customImage.
    ImageView ivCustomImage = ViewBindings.findChildViewById(rootView, R.id.iv_customImage);
    if (ivCustomImage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iv_customImage);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a CardView, or it throws ClassCastException.
    return new RvCustomItemBinding((CardView) rootView, ivCustomImage);
  }
}
