/*
 * Gives typed, final fields for the views of the fragment_template_home layout, so callers need no
 * id lookups of their own. Either inflate overload inflates the layout and hands its root to bind,
 * and bind can also be called on a root inflated elsewhere. bind looks up each required child by
 * id in a fixed order. It calls the private constructor only when every lookup succeeds; otherwise
 * it throws, naming the first missing id. A built binding only holds the view references, and
 * getRoot returns the root it was bound from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import org.solrelia.labelmaker.R;

public final class FragmentTemplateHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adsLayout;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ConstraintLayout appbar;

  @NonNull
  public final RecyclerView catsExtrasRecyclerView;

  @NonNull
  public final ImageView crossAdBackground;

  @NonNull
  public final ImageView crown;

  @NonNull
  public final RecyclerView extrasRecyclerView;

  @NonNull
  public final RelativeLayout layoutToggle;

  @NonNull
  public final TextView logoText;

  /**
   * Bound from the id main_layout, while mainLayout1 below comes from main_Layout; the two ids
   * differ only in letter case and name separate views.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout mainLayout1;

  /**
   * Typed as ShimmerRecyclerView, so the view under recyclerTemplateMain must be of that class.
   * findChildViewById is generic, so a view of another class fails with ClassCastException where
   * bind assigns it.
   */
  @NonNull
  public final ShimmerRecyclerView recyclerTemplateMain;

  @NonNull
  public final ImageView searchClicked;

  @NonNull
  public final ImageView toggleBtn;

  @NonNull
  public final RelativeLayout topBar;

  private FragmentTemplateHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adsLayout, @NonNull TextView appName,
      @NonNull ConstraintLayout appbar, @NonNull RecyclerView catsExtrasRecyclerView,
      @NonNull ImageView crossAdBackground, @NonNull ImageView crown,
      @NonNull RecyclerView extrasRecyclerView, @NonNull RelativeLayout layoutToggle,
      @NonNull TextView logoText, @NonNull RelativeLayout mainLayout,
      @NonNull LinearLayout mainLayout1, @NonNull ShimmerRecyclerView recyclerTemplateMain,
      @NonNull ImageView searchClicked, @NonNull ImageView toggleBtn,
      @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.appName = appName;
    this.appbar = appbar;
    this.catsExtrasRecyclerView = catsExtrasRecyclerView;
    this.crossAdBackground = crossAdBackground;
    this.crown = crown;
    this.extrasRecyclerView = extrasRecyclerView;
    this.layoutToggle = layoutToggle;
    this.logoText = logoText;
    this.mainLayout = mainLayout;
    this.mainLayout1 = mainLayout1;
    this.recyclerTemplateMain = recyclerTemplateMain;
    this.searchClicked = searchClicked;
    this.toggleBtn = toggleBtn;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static FragmentTemplateHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because with true it would return the parent instead of
    // the inflated root, and bind would then search and cast the wrong view. The parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_template_home, parent, false);
    // Attaching is done by hand; parent must be non-null when attachToParent is true, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout holding all fifteen ids checked below. A root of
   * another class fails with ClassCastException at the constructor call, after every lookup has
   * passed.
   */
  @NonNull
  public static FragmentTemplateHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break leaves this block for the error path below, with id still set to the lookup that
    // failed; the success path returns from inside, so the code after the block runs only on
    // failure.
    missingId: {
      // The checks run in this order and stop at the first miss: if both ads_layout and top_bar
      // were absent, the error would name ads_layout.
      id = R.id.ads_layout;
      RelativeLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.appbar;
      ConstraintLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cats_extras_recycler_view;
      RecyclerView catsExtrasRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (catsExtrasRecyclerView == null) {
        break missingId;
      }

      id = R.id.crossAd_background;
      ImageView crossAdBackground = ViewBindings.findChildViewById(rootView, id);
      if (crossAdBackground == null) {
        break missingId;
      }

      id = R.id.crown;
      ImageView crown = ViewBindings.findChildViewById(rootView, id);
      if (crown == null) {
        break missingId;
      }

      id = R.id.extras_recycler_view;
      RecyclerView extrasRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (extrasRecyclerView == null) {
        break missingId;
      }

      id = R.id.layout_toggle;
      RelativeLayout layoutToggle = ViewBindings.findChildViewById(rootView, id);
      if (layoutToggle == null) {
        break missingId;
      }

      id = R.id.logoText;
      TextView logoText = ViewBindings.findChildViewById(rootView, id);
      if (logoText == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.main_Layout;
      LinearLayout mainLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout1 == null) {
        break missingId;
      }

      id = R.id.recyclerTemplateMain;
      ShimmerRecyclerView recyclerTemplateMain = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTemplateMain == null) {
        break missingId;
      }

      id = R.id.search_clicked;
      ImageView searchClicked = ViewBindings.findChildViewById(rootView, id);
      if (searchClicked == null) {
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

      return new FragmentTemplateHomeBinding((RelativeLayout) rootView, adsLayout, appName, appbar,
          catsExtrasRecyclerView, crossAdBackground, crown, extrasRecyclerView, layoutToggle,
          logoText, mainLayout, mainLayout1, recyclerTemplateMain, searchClicked, toggleBtn,
          topBar);
    }
    // Turns the numeric id into its full resource name, for example <package>:id/top_bar, so the
    // message shows a layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
