/*
 * Binds the cat_item layout, a LinearLayout holding an ImageView and a TextView. inflate creates
 * the tree and hands it to bind, which finds both children by ID. bind then either throws, naming
 * the first missing view, or wraps the two views together with the root.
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

public final class CatItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView logoText;

  private CatItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView logoText) {
    this.rootView = rootView;
    this.icon = icon;
    this.logoText = logoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the LinearLayout root loses the width and height it declares. A caller that
    // needs those inside a container should use the three-argument form with that container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here. A true attachToParent adds the view afterwards instead,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.cat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // If both views are absent, the message names icon, because icon is checked first.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.logo_text;
      TextView logoText = ViewBindings.findChildViewById(rootView, id);
      if (logoText == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root that is not a LinearLayout and also lacks icon
      // fails with the missing-view error rather than ClassCastException.
      return new CatItemBinding((LinearLayout) rootView, icon, logoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
