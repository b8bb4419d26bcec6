/*
 * Gives typed access to the views of the fragment_mylogos layout. It uses the same ten ids and
 * view types as FragmentDraftsBinding but inflates a different layout resource. Callers either use
 * an inflate method, which hands the new root to bind, or call bind on a root they already hold.
 * bind finds the views in a fixed order and returns a binding only when all are present; otherwise
 * it throws with the name of the first id that failed. The instance keeps the root and views in
 * final fields.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import org.solrelia.labelmaker.R;

public final class FragmentMylogosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutNoLogos;

  @NonNull
  public final RelativeLayout layoutToggle;

  @NonNull
  public final GridView list;

  @NonNull
  public final ListView lvdrawer;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout navigationLayout;

  @NonNull
  public final RecyclerView recyclerTemplateMain;

  @NonNull
  public final ImageView toggleBtn;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final AppBarLayout topL;

  /**
   * Only bind calls this, once all lookups succeed, so every stored view is non-null.
   */
  private FragmentMylogosBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutNoLogos, @NonNull RelativeLayout layoutToggle,
      @NonNull GridView list, @NonNull ListView lvdrawer, @NonNull RelativeLayout mainLayout,
      @NonNull RelativeLayout navigationLayout, @NonNull RecyclerView recyclerTemplateMain,
      @NonNull ImageView toggleBtn, @NonNull RelativeLayout topBar, @NonNull AppBarLayout topL) {
    this.rootView = rootView;
    this.layoutNoLogos = layoutNoLogos;
    this.layoutToggle = layoutToggle;
    this.list = list;
    this.lvdrawer = lvdrawer;
    this.mainLayout = mainLayout;
    this.navigationLayout = navigationLayout;
    this.recyclerTemplateMain = recyclerTemplateMain;
    this.toggleBtn = toggleBtn;
    this.topBar = topBar;
    this.topL = topL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMylogosBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), which leaves the root unattached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMylogosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so parent only shapes layout params; a true attachToParent
    // adds the root below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mylogos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMylogosBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so on a break it holds the first missing view; for example, if
    // lvdrawer is absent, main_layout and the later ids are never searched.
    missingId: {
      id = R.id.layoutNoLogos;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id.
      RelativeLayout layoutNoLogos = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoLogos == null) {
        break missingId;
      }

      id = R.id.layout_toggle;
      RelativeLayout layoutToggle = ViewBindings.findChildViewById(rootView, id);
      if (layoutToggle == null) {
        break missingId;
      }

      id = R.id.list;
      GridView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.lvdrawer;
      ListView lvdrawer = ViewBindings.findChildViewById(rootView, id);
      if (lvdrawer == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.navigation_layout;
      RelativeLayout navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }

      id = R.id.recyclerTemplateMain;
      RecyclerView recyclerTemplateMain = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTemplateMain == null) {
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

      id = R.id.top_l;
      AppBarLayout topL = ViewBindings.findChildViewById(rootView, id);
      if (topL == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast expects a RelativeLayout root.
      return new FragmentMylogosBinding((RelativeLayout) rootView, layoutNoLogos, layoutToggle,
          list, lvdrawer, mainLayout, navigationLayout, recyclerTemplateMain, toggleBtn, topBar,
          topL);
    }
    // The message carries the full resource name, for example package:id/lvdrawer in the case
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
