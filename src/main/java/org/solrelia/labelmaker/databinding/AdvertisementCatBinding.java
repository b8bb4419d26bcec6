/*
 * Gives typed access to two images, a button and a text under a LinearLayout root. inflate creates
 * the tree without attaching it, adds it to a parent when asked and passes it to bind. bind looks
 * up the four views in order and builds the binding only when all of them exist. Otherwise it
 * throws a NullPointerException that names the first id not found.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

/**
 * A view binding for the {@code R.layout.advertisement_cat} layout resource file: a category that
 * advertises another app.
 */
public final class AdvertisementCatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * back and bgimg are both ImageViews; only their ids tell them apart.
   */
  @NonNull
  public final ImageView bgimg;

  @NonNull
  public final Button buttonDownload;

  @NonNull
  public final TextView catName;

  /**
   * Takes views that bind has already checked; nothing here checks them again.
   */
  private AdvertisementCatBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView bgimg, @NonNull Button buttonDownload, @NonNull TextView catName) {
    this.rootView = rootView;
    this.back = back;
    this.bgimg = bgimg;
    this.buttonDownload = buttonDownload;
    this.catName = catName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvertisementCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvertisementCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params; the view is attached just below, and only when
    // requested.
    View root = inflater.inflate(R.layout.advertisement_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertisementCatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bgimg;
      ImageView bgimg = ViewBindings.findChildViewById(rootView, id);
      if (bgimg == null) {
        break missingId;
      }

      id = R.id.buttonDownload;
      Button buttonDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownload == null) {
        break missingId;
      }

      // The field catName is bound from the id cat_name.
      id = R.id.cat_name;
      TextView catName = ViewBindings.findChildViewById(rootView, id);
      if (catName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and any other root type throws ClassCastException.
      return new AdvertisementCatBinding((LinearLayout) rootView, back, bgimg, buttonDownload,
          catName);
    }
    // If only buttonDownload is missing, the message ends in "id/buttonDownload".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
