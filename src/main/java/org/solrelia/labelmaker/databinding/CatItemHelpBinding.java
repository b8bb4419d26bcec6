/*
 * Binds the cat_item_help layout: a RelativeLayout root with an ImageView and two TextViews. It
 * uses the same icon and logo_text IDs as cat_item and adds title_video. bind resolves the three
 * views in that order and throws on the first one missing; inflate creates the tree and hands it
 * to bind.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class CatItemHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView logoText;

  @NonNull
  public final TextView titleVideo;

  private CatItemHelpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView logoText, @NonNull TextView titleVideo) {
    this.rootView = rootView;
    this.icon = icon;
    this.logoText = logoText;
    this.titleVideo = titleVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatItemHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatItemHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout params. Attaching is left to the addView call, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.cat_item_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatItemHelpBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // If icon and logo_text resolve but title_video does not, id ends at R.id.title_video and the
    // exception names it.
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

      id = R.id.title_video;
      TextView titleVideo = ViewBindings.findChildViewById(rootView, id);
      if (titleVideo == null) {
        break missingId;
      }

      // rootView has to be a RelativeLayout. Any other root type throws ClassCastException here,
      // only after all three lookups have succeeded.
      return new CatItemHelpBinding((RelativeLayout) rootView, icon, logoText, titleVideo);
    }
    // The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
