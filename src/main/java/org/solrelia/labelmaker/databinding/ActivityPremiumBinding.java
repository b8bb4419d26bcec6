/*
 * Binds the premium screen, whose layout mostly holds two included sub-layouts. bind finds each
 * included view by id and wraps it in that sub-layout's own binding class through its bind method,
 * so callers reach the inner views through adFreeLayout and proLayout. The root RelativeLayout is
 * also exposed as mainLayout.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class ActivityPremiumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Wraps the included view found under R.id.ad_free_layout; its inner views are reached through
   * this nested binding.
   */
  @NonNull
  public final AdsFreeLayoutBinding adFreeLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LayoutPremiumBinding proLayout;

  /**
   * Only bind calls this, after both included views have been found and wrapped.
   */
  private ActivityPremiumBinding(@NonNull RelativeLayout rootView,
      @NonNull AdsFreeLayoutBinding adFreeLayout, @NonNull RelativeLayout mainLayout,
      @NonNull LayoutPremiumBinding proLayout) {
    this.rootView = rootView;
    this.adFreeLayout = adFreeLayout;
    this.mainLayout = mainLayout;
    this.proLayout = proLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    // parent must not be null here, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.ad_free_layout;
      View adFreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (adFreeLayout == null) {
        break missingId;
      }
      // The nested bind receives the included view as its own root and performs the lookups for
      // its children.
      AdsFreeLayoutBinding binding_adFreeLayout = AdsFreeLayoutBinding.bind(adFreeLayout);

      // mainLayout is the root itself rather than a child lookup, so it never fails and does not
      // update id; it is the same object getRoot returns.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.pro_layout;
      View proLayout = ViewBindings.findChildViewById(rootView, id);
      if (proLayout == null) {
        break missingId;
      }
      // Runs only after ad_free_layout has already been found and bound, so a missing pro_layout
      // is reported even though the first step succeeded.
      LayoutPremiumBinding binding_proLayout = LayoutPremiumBinding.bind(proLayout);

      return new ActivityPremiumBinding((RelativeLayout) rootView, binding_adFreeLayout, mainLayout,
          binding_proLayout);
    }
    // At this point id holds whichever of the two include ids was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
