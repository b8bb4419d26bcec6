/*
 * Binds the item_color layout, whose root is a ConstraintLayout, to two typed child fields. Each
 * inflate overload builds the tree and passes its root to bind, which resolves bg_image and then
 * color_img beneath it. Only when both are found does bind call the private constructor. Otherwise
 * it throws a NullPointerException carrying the resource name of the first missing ID.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import org.solrelia.labelmaker.R;

public final class ItemColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bgImage;

  @NonNull
  public final RoundedImageView colorImg;

  private ItemColorBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout bgImage,
      @NonNull RoundedImageView colorImg) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.colorImg = colorImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens on the next lines, and a null
    // parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Lookup order decides the reported ID: if both children are absent, bg_image is checked first
    // and is the one named.
    missingId: {
      id = R.id.bg_image;
      RelativeLayout bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.color_img;
      RoundedImageView colorImg = ViewBindings.findChildViewById(rootView, id);
      if (colorImg == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // at this point.
      return new ItemColorBinding((ConstraintLayout) rootView, bgImage, colorImg);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
