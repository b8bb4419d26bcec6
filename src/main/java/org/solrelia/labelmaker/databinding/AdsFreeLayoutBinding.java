/*
 * Gives typed access to a back image and an upgrade button under a LinearLayout root. inflate
 * builds the view tree detached, attaches it on request and calls bind. bind must find both views
 * by id before it creates the binding; the first missing one ends in a NullPointerException that
 * names it.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

/**
 * A view binding for the {@code R.layout.ads_free_layout} layout resource file: the remove-ads
 * offer.
 */
public final class AdsFreeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only through bind, after the lookup for btn_back_add_free has succeeded.
   */
  @NonNull
  public final ImageView btnBackAddFree;

  @NonNull
  public final Button upgradeBtnAddFree;

  private AdsFreeLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBackAddFree,
      @NonNull Button upgradeBtnAddFree) {
    this.rootView = rootView;
    this.btnBackAddFree = btnBackAddFree;
    this.upgradeBtnAddFree = upgradeBtnAddFree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsFreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsFreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ads_free_layout, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsFreeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back_add_free;
      ImageView btnBackAddFree = ViewBindings.findChildViewById(rootView, id);
      if (btnBackAddFree == null) {
        break missingId;
      }

      // The id keeps its mixed case, upgrade_btn_Add_free, while the field name is camel case.
      id = R.id.upgrade_btn_Add_free;
      Button upgradeBtnAddFree = ViewBindings.findChildViewById(rootView, id);
      if (upgradeBtnAddFree == null) {
        break missingId;
      }

      return new AdsFreeLayoutBinding((LinearLayout) rootView, btnBackAddFree, upgradeBtnAddFree);
    }
    // If the button is missing, id is R.id.upgrade_btn_Add_free here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
