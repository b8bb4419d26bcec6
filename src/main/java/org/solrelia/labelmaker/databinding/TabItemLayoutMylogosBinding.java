/*
 * Binds the tab item layout with a LinearLayout root, an icon ImageView and a logo_text TextView;
 * bind finds the two children by id, reuses the root as itemRoot, and throws a
 * NullPointerException naming the first child not found.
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

public final class TabItemLayoutMylogosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Same view as the root returned by getRoot, exposed under its own name.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView logoText;

  private TabItemLayoutMylogosBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout itemRoot, @NonNull TextView logoText) {
    this.rootView = rootView;
    this.icon = icon;
    this.itemRoot = itemRoot;
    this.logoText = logoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemLayoutMylogosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemLayoutMylogosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout parameters for the root can be built; the view is added by
    // hand below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_item_layout_mylogos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemLayoutMylogosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Taking the root as itemRoot needs no lookup, so it can never be the missing view and
      // leaves id unchanged.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.logo_text;
      TextView logoText = ViewBindings.findChildViewById(rootView, id);
      if (logoText == null) {
        break missingId;
      }

      // rootView and itemRoot are the same object here, so the binding holds the root twice.
      return new TabItemLayoutMylogosBinding((LinearLayout) rootView, icon, itemRoot, logoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
