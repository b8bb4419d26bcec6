/*
 * Gives typed access to the twelve views of the fragment_drafts_mylogos layout under a
 * RelativeLayout root. Callers inflate the layout with either inflate method, which hands the root
 * to bind, or call bind on an existing root. bind looks the views up in a fixed order starting at
 * ads_layout and returns a binding only when all twelve exist. The first absent view ends the
 * search with an exception carrying its id name. The binding keeps the root and views in final
 * fields and does nothing else.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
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

public final class FragmentDraftsMylogosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adsLayout;

  @NonNull
  public final ImageView crossAdBackground;

  @NonNull
  public final GridView gridViewDraft;

  @NonNull
  public final RelativeLayout layoutToggle;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Bound to R.id.main_Layout, a separate id from the main_layout used for mainLayout; the two
   * differ only in letter case and in widget type.
   */
  @NonNull
  public final LinearLayout mainLayout1;

  @NonNull
  public final TextView myLogoText;

  @NonNull
  public final ViewPager pagerMylogos;

  @NonNull
  public final AppBarLayout tabL;

  @NonNull
  public final TabLayout tablayoutSocial;

  @NonNull
  public final ImageView toggleBtn;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Private, so bind is the sole way to get an instance, and every field is non-null once one is
   * built.
   */
  private FragmentDraftsMylogosBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adsLayout, @NonNull ImageView crossAdBackground,
      @NonNull GridView gridViewDraft, @NonNull RelativeLayout layoutToggle,
      @NonNull RelativeLayout mainLayout, @NonNull LinearLayout mainLayout1,
      @NonNull TextView myLogoText, @NonNull ViewPager pagerMylogos, @NonNull AppBarLayout tabL,
      @NonNull TabLayout tablayoutSocial, @NonNull ImageView toggleBtn,
      @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.crossAdBackground = crossAdBackground;
    this.gridViewDraft = gridViewDraft;
    this.layoutToggle = layoutToggle;
    this.mainLayout = mainLayout;
    this.mainLayout1 = mainLayout1;
    this.myLogoText = myLogoText;
    this.pagerMylogos = pagerMylogos;
    this.tabL = tabL;
    this.tablayoutSocial = tablayoutSocial;
    this.toggleBtn = toggleBtn;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root stays unattached and has no parent layout
   * params.
   */
  @NonNull
  public static FragmentDraftsMylogosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDraftsMylogosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater take layout params from it
    // without adding the root.
    View root = inflater.inflate(R.layout.fragment_drafts_mylogos, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind follows the attach step, a layout that lacks a view throws after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDraftsMylogosBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // id is assigned before each lookup, so a break leaves it on the first missing view; for
    // instance, if pager_mylogos is absent, tab_l and the ids after it are never searched.
    missingId: {
      id = R.id.ads_layout;
      RelativeLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.crossAd_background;
      ImageView crossAdBackground = ViewBindings.findChildViewById(rootView, id);
      if (crossAdBackground == null) {
        break missingId;
      }

      id = R.id.grid_view_draft;
      GridView gridViewDraft = ViewBindings.findChildViewById(rootView, id);
      if (gridViewDraft == null) {
        break missingId;
      }

      id = R.id.layout_toggle;
      RelativeLayout layoutToggle = ViewBindings.findChildViewById(rootView, id);
      if (layoutToggle == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // Resource ids are case sensitive, so this lookup does not find the RelativeLayout matched
      // just above under main_layout.
      id = R.id.main_Layout;
      LinearLayout mainLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout1 == null) {
        break missingId;
      }

      id = R.id.myLogoText;
      TextView myLogoText = ViewBindings.findChildViewById(rootView, id);
      if (myLogoText == null) {
        break missingId;
      }

      id = R.id.pager_mylogos;
      ViewPager pagerMylogos = ViewBindings.findChildViewById(rootView, id);
      if (pagerMylogos == null) {
        break missingId;
      }

      id = R.id.tab_l;
      AppBarLayout tabL = ViewBindings.findChildViewById(rootView, id);
      if (tabL == null) {
        break missingId;
      }

      id = R.id.tablayout_social;
      TabLayout tablayoutSocial = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutSocial == null) {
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

      // The root cast assumes the layout's root element is a RelativeLayout; any other root type
      // fails here with a ClassCastException.
      return new FragmentDraftsMylogosBinding((RelativeLayout) rootView, adsLayout, crossAdBackground,
          gridViewDraft, layoutToggle, mainLayout, mainLayout1, myLogoText, pagerMylogos, tabL,
          tablayoutSocial, toggleBtn, topBar);
    }
    // The id is turned into its resource name, for example package:id/pager_mylogos, which concat
    // appends to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
