/*
 * Binds the premiumnew screen layout, R.layout.activity_premiumnew, to typed references for its
 * app bar, toolbar and ImageView. inflate creates the tree and hands it to bind, which finds the
 * three children by id and wraps them together with the RelativeLayout root. If any of them is
 * missing, binding fails with a NullPointerException that names the resource.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import org.solrelia.labelmaker.R;

public final class ActivityPremiumnewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it by casting the view it receives to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView ivPremimum;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so only bind, after all three lookups succeed, can create an instance.
   */
  private ActivityPremiumnewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView ivPremimum,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ivPremimum = ivPremimum;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumnewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done below so that root stays the inflated
    // layout's own top view.
    View root = inflater.inflate(R.layout.activity_premiumnew, parent, false);
    if (attachToParent) {
      // parent has to be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumnewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // A null lookup leaves this block with id naming that view, and the lookups after it are
    // skipped.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.iv_premimum;
      ImageView ivPremimum = ViewBindings.findChildViewById(rootView, id);
      if (ivPremimum == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityPremiumnewBinding((RelativeLayout) rootView, appbar, ivPremimum, toolbar);
    }
    // Looks up the resource name for the id that failed, for example one ending in id/toolbar, so
    // the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
