/*
 * Binds the item_view_fonts_premium layout to the same field set that ItemViewFontsBinding uses:
 * three ImageViews, a TextView, and fontItemParent, which is the ConstraintLayout root itself. The
 * inflate overloads create the tree and pass its root to bind. bind looks up download_icon,
 * font_image, font_text and pro_icon in order, and casts the root for fontItemParent partway
 * through. A missing child makes bind throw a NullPointerException naming it, so callers never
 * receive a binding with null fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class ItemViewFontsPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final ImageView fontImage;

  /**
   * Refers to the root itself, the object getRoot() also returns.
   */
  @NonNull
  public final ConstraintLayout fontItemParent;

  @NonNull
  public final TextView fontText;

  @NonNull
  public final ImageView proIcon;

  private ItemViewFontsPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView downloadIcon, @NonNull ImageView fontImage,
      @NonNull ConstraintLayout fontItemParent, @NonNull TextView fontText,
      @NonNull ImageView proIcon) {
    this.rootView = rootView;
    this.downloadIcon = downloadIcon;
    this.fontImage = fontImage;
    this.fontItemParent = fontItemParent;
    this.fontText = fontText;
    this.proIcon = proIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewFontsPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewFontsPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching; if attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_view_fonts_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewFontsPremiumBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // id is reassigned before each lookup, so a break names the child that failed. For example, if
    // only pro_icon is missing, all three earlier lookups succeed and the message names pro_icon.
    missingId: {
      id = R.id.download_icon;
      ImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.font_image;
      ImageView fontImage = ViewBindings.findChildViewById(rootView, id);
      if (fontImage == null) {
        break missingId;
      }

      // The cast follows the first two lookups, so their absence is reported before a wrong root
      // type throws ClassCastException.
      ConstraintLayout fontItemParent = (ConstraintLayout) rootView;

      id = R.id.font_text;
      TextView fontText = ViewBindings.findChildViewById(rootView, id);
      if (fontText == null) {
        break missingId;
      }

      id = R.id.pro_icon;
      ImageView proIcon = ViewBindings.findChildViewById(rootView, id);
      if (proIcon == null) {
        break missingId;
      }

      // Both rootView and fontItemParent receive the same root object through separate casts.
      return new ItemViewFontsPremiumBinding((ConstraintLayout) rootView, downloadIcon, fontImage,
          fontItemParent, fontText, proIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
