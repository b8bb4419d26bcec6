/*
 * Binds the home content layout, whose CoordinatorLayout root holds an included bottom navigation,
 * a ConstraintLayout, a FrameLayout container and a RelativeLayout. bind walks the children in
 * order; the bottom_nav view is not stored itself but handed to ContentHomeBinding.bind, and the
 * resulting nested holder becomes the bottomNav field.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class ActivityContentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested holder rather than a plain View, built from the view found at bottom_nav.
   */
  @NonNull
  public final ContentHomeBinding bottomNav;

  @NonNull
  public final ConstraintLayout dummyLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Same object as the root returned by getRoot, because bind assigns it from rootView without a
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout llContainer;

  @NonNull
  public final RelativeLayout mainLayout;

  private ActivityContentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentHomeBinding bottomNav, @NonNull ConstraintLayout dummyLayout,
      @NonNull FrameLayout fragmentContainer, @NonNull CoordinatorLayout llContainer,
      @NonNull RelativeLayout mainLayout) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.dummyLayout = dummyLayout;
    this.fragmentContainer = fragmentContainer;
    this.llContainer = llContainer;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_content_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The include's id is looked up first; its subtree is bound only when it exists, so a
      // missing include is reported as bottom_nav here.
      View bottomNav = ViewBindings.findChildViewById(rootView, R.id.bottom_nav);
      if (bottomNav == null) {
        id = R.id.bottom_nav;
        break missingId;
      }
      ContentHomeBinding bindingBottomNav = ContentHomeBinding.bind(bottomNav);

      ConstraintLayout dummyLayout = ViewBindings.findChildViewById(rootView, R.id.dummy_layout);
      if (dummyLayout == null) {
        id = R.id.dummy_layout;
        break missingId;
      }

      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.fragment_container);
      if (fragmentContainer == null) {
        id = R.id.fragment_container;
        break missingId;
      }

      // No lookup and no null check: the root itself is this view, so this step cannot reach the
      // missing-view path, only a ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout llContainer = (CoordinatorLayout) rootView;

      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, R.id.main_layout);
      if (mainLayout == null) {
        id = R.id.main_layout;
        break missingId;
      }

      return new ActivityContentHomeBinding((CoordinatorLayout) rootView, bindingBottomNav,
          dummyLayout, fragmentContainer, llContainer, mainLayout);
    }
    // Reached only through a break, with id holding one of bottom_nav, dummy_layout,
    // fragment_container or main_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
