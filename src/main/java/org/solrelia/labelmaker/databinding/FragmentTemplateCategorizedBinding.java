/*
 * Gives typed access to the fragment_template_categorized layout, including a nested layout that
 * has its own binding class. inflate creates the tree and passes it to bind. bind resolves the
 * children in order, takes the root itself as drawerlayout, and wraps the navigation_layout view
 * with NavigationLayoutBinding.bind. The result exposes the root, plain views, and that nested
 * binding through which the inner views are reached.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.solrelia.labelmaker.R;

public final class FragmentTemplateCategorizedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout appbar;

  /**
   * The same object as rootView, because bind assigns it by casting the root.
   */
  @NonNull
  public final RelativeLayout drawerlayout;

  @NonNull
  public final RelativeLayout layoutToggle;

  @NonNull
  public final TextView lmText;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Holds a binding rather than a View; the included view itself is reached through
   * navigationLayout.getRoot() and its children through that binding's fields.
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

  private FragmentTemplateCategorizedBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout appbar, @NonNull RelativeLayout drawerlayout,
      @NonNull RelativeLayout layoutToggle, @NonNull TextView lmText,
      @NonNull RelativeLayout mainLayout, @NonNull NavigationLayoutBinding navigationLayout,
      @NonNull TabLayout tabs, @NonNull ImageView toggleBtn, @NonNull RelativeLayout topBar,
      @NonNull ViewPager viewpagerCategories) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.drawerlayout = drawerlayout;
    this.layoutToggle = layoutToggle;
    this.lmText = lmText;
    this.mainLayout = mainLayout;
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
  public static FragmentTemplateCategorizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateCategorizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params; attaching is done separately, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_template_categorized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateCategorizedBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out with id still holding that view's id, which the
    // NullPointerException at the end names.
    missingId: {
      id = R.id.appbar;
      ConstraintLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // findChildViewById cannot return the root itself, so the root is cast directly; the layout
      // root must be a RelativeLayout or this throws a ClassCastException.
      RelativeLayout drawerlayout = (RelativeLayout) rootView;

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

      id = R.id.navigation_layout;
      // Looked up as a plain View because only its nested binding is stored. It must be non-null
      // before the call below.
      View navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }
      // Runs before tabs, toggle_btn, top_bar and viewpager_categories are looked up, so any
      // exception from the nested bind surfaces before those ids are checked.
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

      // The root is cast again for rootView, and the same object is passed as drawerlayout, so
      // both fields refer to one view.
      return new FragmentTemplateCategorizedBinding((RelativeLayout) rootView, appbar, drawerlayout,
          layoutToggle, lmText, mainLayout, binding_navigationLayout, tabs, toggleBtn, topBar,
          viewpagerCategories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
