/*
 * Gives typed access to an ads container and a back button under a LinearLayout root. inflate
 * creates the view tree, optionally adds it to a parent and passes it to bind. bind checks
 * ads_layout first and then back before building the binding. A missing view stops binding with a
 * NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

/**
 * A view binding for the {@code R.layout.activity_single_shape_category} layout resource file: the
 * shape categories, whose tabs and pager come from the included {@code layout_stickers}.
 */
public final class ActivitySingleShapeCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is found by id below the root; bind throws rather than leave it null.
   */
  @NonNull
  public final RelativeLayout adsLayout;

  @NonNull
  public final ImageView back;

  private ActivitySingleShapeCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adsLayout, @NonNull ImageView back) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.back = back;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleShapeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleShapeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the view is attached on the next
    // lines, and only if asked.
    View root = inflater.inflate(R.layout.activity_single_shape_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleShapeCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ads_layout;
      RelativeLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Both lookups have passed by this point; a root of any other type than LinearLayout makes
      // this cast throw ClassCastException.
      return new ActivitySingleShapeCategoryBinding((LinearLayout) rootView, adsLayout, back);
    }
    // Reached only through a break; if both views are absent it names ads_layout, the first one
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
