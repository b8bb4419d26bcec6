/*
 * Holds typed references to three child views of a layout under a LinearLayout root. inflate
 * builds the layout without attaching it, adds it to the parent only on request, then hands the
 * root to bind. bind finds each required child by id and builds the binding, or throws an
 * exception that names the first id it could not find.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

/**
 * A view binding for the {@code R.layout.activity_single_category} layout resource file: one
 * template category.
 */
public final class ActivitySingleCategoryBinding implements ViewBinding {
  /**
   * This is the inflated root that getRoot returns. bind casts it, so a root that is not a
   * LinearLayout throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView importLogo;

  private ActivitySingleCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout fragmentContainer, @NonNull TextView importLogo) {
    this.rootView = rootView;
    this.back = back;
    this.fragmentContainer = fragmentContainer;
    this.importLogo = importLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params, while the returned
    // view stays the layout's own root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_single_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleCategoryBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        // Breaking leaves the labelled block, skipping the constructor, and falls through to the
        // throw below.
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.import_logo;
      TextView importLogo = ViewBindings.findChildViewById(rootView, id);
      if (importLogo == null) {
        break missingId;
      }

      return new ActivitySingleCategoryBinding((LinearLayout) rootView, back, fragmentContainer,
          importLogo);
    }
    // If back exists but fragment_container does not, id is R.id.fragment_container here and the
    // message ends in "id/fragment_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
