/*
 * Binds scratch_item: a LinearLayout root exposing an ImageView, a TextView and a nested
 * LinearLayout. bind looks them up in that order and builds the binding only when all three are
 * found. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class ScratchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView iconName;

  @NonNull
  public final LinearLayout itemChange;

  /**
   * Private; every argument has already passed the null checks in bind.
   */
  private ScratchItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView iconName, @NonNull LinearLayout itemChange) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconName = iconName;
    this.itemChange = itemChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScratchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScratchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the scratch_item root itself is what bind receives; it is added to
    // the parent afterwards, when asked.
    View root = inflater.inflate(R.layout.scratch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScratchItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // For example, if icon is found but iconName is not, id still equals R.id.iconName when the
    // block is left.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconName;
      TextView iconName = ViewBindings.findChildViewById(rootView, id);
      if (iconName == null) {
        break missingId;
      }

      id = R.id.itemChange;
      LinearLayout itemChange = ViewBindings.findChildViewById(rootView, id);
      if (itemChange == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new ScratchItemBinding((LinearLayout) rootView, icon, iconName, itemChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
