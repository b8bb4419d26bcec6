/*
 * Turns the walkthrough screen's layout into typed view references. inflate builds the tree from
 * R.layout.activity_new_walk_through and passes it to bind, which looks up each required child by
 * id and keeps it in a final field. Callers either inflate a fresh tree or bind one that already
 * exists, then reach the views through the public fields and getRoot. An instance holds nothing
 * but these references, so it is tied to the one view tree it was bound to.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.solrelia.labelmaker.R;

public final class ActivityNewWalkThroughBinding implements ViewBinding {
  /**
   * Top view of the bound tree, returned by getRoot; bind casts whatever root it is given to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundBackBtn;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final TabLayout tabWalkThrough;

  @NonNull
  public final ConstraintLayout topbarBackground;

  @NonNull
  public final ViewPager viewpagerWalkThrough;

  /**
   * Private so that every instance comes out of bind, which has already checked each argument is
   * non-null.
   */
  private ActivityNewWalkThroughBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundBackBtn, @NonNull TextView btnNext, @NonNull TextView btnSkip,
      @NonNull ConstraintLayout constraintLayout14, @NonNull TabLayout tabWalkThrough,
      @NonNull ConstraintLayout topbarBackground, @NonNull ViewPager viewpagerWalkThrough) {
    this.rootView = rootView;
    this.backgroundBackBtn = backgroundBackBtn;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.constraintLayout14 = constraintLayout14;
    this.tabWalkThrough = tabWalkThrough;
    this.topbarBackground = topbarBackground;
    this.viewpagerWalkThrough = viewpagerWalkThrough;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewWalkThroughBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a container and is
    // left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewWalkThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false but still passes parent, so the inflater can build layout
    // params that fit it; attaching happens separately so root stays the layout's own top view
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_new_walk_through, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewWalkThroughBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // A null lookup breaks out of this labelled block with id still naming the view that failed;
    // the return is reached only when all seven views are found.
    missingId: {
      id = R.id.backgroundBack_btn;
      ImageView backgroundBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBackBtn == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.constraintLayout14;
      ConstraintLayout constraintLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout14 == null) {
        break missingId;
      }

      id = R.id.tabWalkThrough;
      TabLayout tabWalkThrough = ViewBindings.findChildViewById(rootView, id);
      if (tabWalkThrough == null) {
        break missingId;
      }

      id = R.id.topbar_background;
      ConstraintLayout topbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (topbarBackground == null) {
        break missingId;
      }

      id = R.id.viewpagerWalkThrough;
      ViewPager viewpagerWalkThrough = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerWalkThrough == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root type throws ClassCastException
      // here, after every lookup has passed.
      return new ActivityNewWalkThroughBinding((ConstraintLayout) rootView, backgroundBackBtn,
          btnNext, btnSkip, constraintLayout14, tabWalkThrough, topbarBackground,
          viewpagerWalkThrough);
    }
    // Turns the numeric id into its full resource name; a missing btnSkip, for example, gives a
    // name ending in id/btnSkip.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in a fixed order, so when several views are missing only the first one is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
