/*
 * Binds the item_view_for_solid_bg layout, whose root RelativeLayout holds a placeholder image and
 * a rounded thumbnail. inflate builds the tree from the resource, optionally adds it to a parent,
 * and passes the root to bind. bind looks up both children by id and stores them together with the
 * root, which also serves as cardview1. If a child is missing, a NullPointerException names its
 * id.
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

import com.makeramen.roundedimageview.RoundedImageView;

import org.solrelia.labelmaker.R;

public final class ItemViewForSolidBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardview1;

  @NonNull
  public final ImageView placeHolder;

  /**
   * Typed as the library's RoundedImageView, so a plain ImageView with the thumb id would not
   * bind.
   */
  @NonNull
  public final RoundedImageView thumb;

  private ItemViewForSolidBgBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardview1, @NonNull ImageView placeHolder,
      @NonNull RoundedImageView thumb) {
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.placeHolder = placeHolder;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewForSolidBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewForSolidBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params without adding the
    // root. The addView below then requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_for_solid_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewForSolidBgBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // The root doubles as cardview1. A root that is not a RelativeLayout throws
      // ClassCastException right here.
      RelativeLayout cardview1 = (RelativeLayout) rootView;

      id = R.id.placeHolder;
      ImageView placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.thumb;
      // The assignment casts to RoundedImageView. A view of another class with this id throws
      // ClassCastException rather than taking the missing-view path.
      RoundedImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      return new ItemViewForSolidBgBinding((RelativeLayout) rootView, cardview1, placeHolder, thumb);
    }
    // placeHolder is checked first, so if both children are absent the message names placeHolder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
