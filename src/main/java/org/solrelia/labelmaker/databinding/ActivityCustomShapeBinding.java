/*
 * Binds the custom shapes screen: a RelativeLayout root with an AppBarLayout, a RecyclerView and a
 * MaterialToolbar. Inflating and binding share one path, and bind returns only once all three ids
 * resolve, so the final fields are never null in a constructed holder.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import org.solrelia.labelmaker.R;

public final class ActivityCustomShapeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView rvCustomShapes;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityCustomShapeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RecyclerView rvCustomShapes,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.rvCustomShapes = rvCustomShapes;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens in the next step
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_custom_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomShapeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups run appbar, rv_customShapes, toolbar; the toolbar is searched from the
    // root, not from within appbar, so it is found wherever it sits below the root.
    missingId: {
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, R.id.appbar);
      if (appbar == null) {
        id = R.id.appbar;
        break missingId;
      }

      RecyclerView rvCustomShapes = ViewBindings.findChildViewById(rootView, R.id.rv_customShapes);
      if (rvCustomShapes == null) {
        id = R.id.rv_customShapes;
        break missingId;
      }

      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      return new ActivityCustomShapeBinding((RelativeLayout) rootView, appbar, rvCustomShapes,
          toolbar);
    }
    // Example: a layout that has appbar but lacks rv_customShapes leaves id at that resource, and
    // the thrown message ends with its name, id/rv_customShapes after the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
