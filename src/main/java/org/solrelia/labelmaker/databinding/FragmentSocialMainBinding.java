/*
 * Gives typed access to the fragment_social_main layout, whose root must be a RelativeLayout.
 * inflate creates the tree and passes it to bind. bind looks up seven child ids in order, stops at
 * the first one missing, and builds the instance only when all were found.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class FragmentSocialMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adsLayout;

  @NonNull
  public final ImageView crossAdBackground;

  @NonNull
  public final ImageView lmBtn;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView profileSocil;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Private, so instances come only through bind, after every view has been checked as non-null.
   */
  private FragmentSocialMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adsLayout, @NonNull ImageView crossAdBackground,
      @NonNull ImageView lmBtn, @NonNull LinearLayout mainLayout, @NonNull ImageView profileSocil,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.crossAdBackground = crossAdBackground;
    this.lmBtn = lmBtn;
    this.mainLayout = mainLayout;
    this.profileSocil = profileSocil;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then adds the root by hand only when asked; a
    // null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.fragment_social_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialMainBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early with id set to the first missing view, and that id is named in the
    // NullPointerException below.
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

      id = R.id.lm_btn;
      ImageView lmBtn = ViewBindings.findChildViewById(rootView, id);
      if (lmBtn == null) {
        break missingId;
      }

      // The id is spelled main_Layout with a capital L; the R.id constant must match the layout
      // exactly, while the field name comes out as mainLayout.
      id = R.id.main_Layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.profileSocil;
      ImageView profileSocil = ViewBindings.findChildViewById(rootView, id);
      if (profileSocil == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast of rootView happens only after all seven lookups succeed, so a wrong root type
      // shows up as a ClassCastException rather than as a missing id.
      return new FragmentSocialMainBinding((RelativeLayout) rootView, adsLayout, crossAdBackground,
          lmBtn, mainLayout, profileSocil, recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
