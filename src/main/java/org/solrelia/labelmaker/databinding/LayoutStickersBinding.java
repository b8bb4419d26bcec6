/*
 * Wraps the layout_stickers view tree, a RelativeLayout root holding a TabLayout and a ViewPager,
 * in typed final fields. Inflate builds the views and hands the root to bind, which resolves the
 * two children by id and throws if either is absent.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.solrelia.labelmaker.R;

/**
 * A view binding implementation for the {@code R.layout.layout_stickers} layout resource file.
 */
@SuppressWarnings("unused")
public final class LayoutStickersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabsStickers;

  @NonNull
  public final ViewPager viewpagerStickers;

  /**
   * Reached only from bind, once both lookups have returned non-null views.
   */
  private LayoutStickersBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout tabsStickers, @NonNull ViewPager viewpagerStickers) {
    this.rootView = rootView;
    this.tabsStickers = tabsStickers;
    this.viewpagerStickers = viewpagerStickers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStickersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params. The
    // addView below then attaches the root, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_stickers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStickersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. tabs_stickers is
    // checked first, so when both views are missing that id is reported.
    missingId: {
      id = R.id.tabs_stickers;
      TabLayout tabsStickers = ViewBindings.findChildViewById(rootView, id);
      if (tabsStickers == null) {
        break missingId;
      }

      id = R.id.viewpager_stickers;
      ViewPager viewpagerStickers = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerStickers == null) {
        break missingId;
      }

      // The cast is reached only after both children are found, so a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new LayoutStickersBinding((RelativeLayout) rootView, tabsStickers, viewpagerStickers);
    }
    // Resolves the recorded id to its resource name, so the exception message names the view that
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
