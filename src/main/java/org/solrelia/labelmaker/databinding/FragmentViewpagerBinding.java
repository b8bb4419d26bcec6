/*
 * Gives typed, final fields for the views of the fragment_viewpager layout, reached through the
 * inflate overloads or directly through bind. bind checks each required id in order and throws,
 * naming the first one missing; only when all are present does it call the private constructor.
 * Two fields are not plain lookups: drawerlayout is the root itself, and navigationLayout wraps an
 * included sub-layout in its own NavigationLayoutBinding.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import org.solrelia.labelmaker.R;

public final class FragmentViewpagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adsLayout;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView crossAdBackground;

  /**
   * Holds the root view itself, so drawerlayout and getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout drawerlayout;

  @NonNull
  public final TextView imageButton;

  @NonNull
  public final RelativeLayout layoutToggle;

  @NonNull
  public final TextView lmText;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout mainLayout1;

  /**
   * A nested binding built from the view under navigation_layout rather than a plain view; that
   * sub-layout's children are reached through this binding.
   */
  @NonNull
  public final NavigationLayoutBinding navigationLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ImageView toggleBtn;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final ViewPager viewpagerCategories;

  private FragmentViewpagerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adsLayout, @NonNull AppBarLayout appbar,
      @NonNull ImageView crossAdBackground, @NonNull RelativeLayout drawerlayout,
      @NonNull TextView imageButton, @NonNull RelativeLayout layoutToggle,
      @NonNull TextView lmText, @NonNull RelativeLayout mainLayout,
      @NonNull LinearLayout mainLayout1, @NonNull NavigationLayoutBinding navigationLayout,
      @NonNull TabLayout tabs, @NonNull ImageView toggleBtn, @NonNull RelativeLayout topBar,
      @NonNull ViewPager viewpagerCategories) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.appbar = appbar;
    this.crossAdBackground = crossAdBackground;
    this.drawerlayout = drawerlayout;
    this.imageButton = imageButton;
    this.layoutToggle = layoutToggle;
    this.lmText = lmText;
    this.mainLayout = mainLayout;
    this.mainLayout1 = mainLayout1;
    this.navigationLayout = navigationLayout;
    this.tabs = tabs;
    this.toggleBtn = toggleBtn;
    this.topBar = topBar;
    this.viewpagerCategories = viewpagerCategories;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, because attaching through the inflater would return the parent
    // rather than the layout root bind needs; parent only supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_viewpager, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing the thirteen ids looked up below, plus whatever
   * NavigationLayoutBinding.bind requires of the navigation_layout view.
   */
  @NonNull
  public static FragmentViewpagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the error path, where id still names the lookup that
    // failed.
    missingId: {
      id = R.id.ads_layout;
      RelativeLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.crossAd_background;
      ImageView crossAdBackground = ViewBindings.findChildViewById(rootView, id);
      if (crossAdBackground == null) {
        break missingId;
      }

      // No lookup here: the root is taken as drawerlayout directly, so id is not updated and this
      // step never reaches the error path. The cast throws ClassCastException if the root is not a
      // RelativeLayout, and because it comes before the remaining lookups, a wrong root type is
      // reported before any later missing id.
      RelativeLayout drawerlayout = (RelativeLayout) rootView;

      id = R.id.imageButton;
      TextView imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.layout_toggle;
      RelativeLayout layoutToggle = ViewBindings.findChildViewById(rootView, id);
      if (layoutToggle == null) {
        break missingId;
      }

      id = R.id.lm_text;
      TextView lmText = ViewBindings.findChildViewById(rootView, id);
      if (lmText == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // main_Layout and main_layout differ only in case and are separate ids, bound to mainLayout1
      // and mainLayout.
      id = R.id.main_Layout;
      LinearLayout mainLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout1 == null) {
        break missingId;
      }

      id = R.id.navigation_layout;
      View navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind always gets a real view. Any
      // exception it throws is not caught here and leaves this method directly, without the
      // message built below.
      NavigationLayoutBinding binding_navigationLayout = NavigationLayoutBinding.bind(navigationLayout);

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toggle_btn;
      ImageView toggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtn == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.viewpager_categories;
      ViewPager viewpagerCategories = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerCategories == null) {
        break missingId;
      }

      return new FragmentViewpagerBinding((RelativeLayout) rootView, adsLayout, appbar,
          crossAdBackground, drawerlayout, imageButton, layoutToggle, lmText, mainLayout,
          mainLayout1, binding_navigationLayout, tabs, toggleBtn, topBar, viewpagerCategories);
    }
    // Reached only by a break; the resource name of the failed id, such as <package>:id/tabs, goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
