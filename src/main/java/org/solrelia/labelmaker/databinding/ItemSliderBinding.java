/*
 * Binds the item_slider layout, rooted in a ConstraintLayout, to a RoundedImageView imageslide and
 * two TextViews, tv0 and tv1. The inflate overloads build the tree and hand its root to bind. bind
 * resolves the three children in that fixed order and returns a binding only if all are present.
 * The first one missing stops the search and is reported by resource name in a
 * NullPointerException.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import org.solrelia.labelmaker.R;

public final class ItemSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imageslide;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  private ItemSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imageslide, @NonNull TextView tv0, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.imageslide = imageslide;
    this.tv0 = tv0;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params but is not attached to here; attachment follows only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Order matters for the error: if imageslide and tv1 are both absent, the break happens at
    // imageslide, so id names imageslide and tv1 is never searched.
    missingId: {
      id = R.id.imageslide;
      RoundedImageView imageslide = ViewBindings.findChildViewById(rootView, id);
      if (imageslide == null) {
        break missingId;
      }

      id = R.id.tv0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all three lookups succeed; a different root
      // type throws ClassCastException here.
      return new ItemSliderBinding((ConstraintLayout) rootView, imageslide, tv0, tv1);
    }
    // id cannot be stale here, because every break follows an assignment to the ID just tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
