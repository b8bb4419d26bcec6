/*
 * Binds the item_view_for_solid_colors layout, which has a RelativeLayout root holding one
 * required image. inflate builds the tree, attaches it to a parent if asked, and hands it to bind.
 * bind casts the root, which is also exposed as cardview1, and looks up the thumb image.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class ItemViewForSolidColorsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardview1;

  @NonNull
  public final ImageView thumb;

  private ItemViewForSolidColorsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardview1, @NonNull ImageView thumb) {
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewForSolidColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewForSolidColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching is done in a separate step, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_for_solid_colors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewForSolidColorsBinding bind(@NonNull View rootView) {
    // The root is reused as cardview1. A root of another type fails here with ClassCastException.
    RelativeLayout cardview1 = (RelativeLayout) rootView;

    int id = R.id.thumb;
    ImageView thumb = ViewBindings.findChildViewById(rootView, id);
    // With only one child to find, the check is done inline. A missing thumb throws a
    // NullPointerException whose message ends in id/thumb.
    if (thumb == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemViewForSolidColorsBinding((RelativeLayout) rootView, cardview1, thumb);
  }
}
