/*
 * Binds the templates screen's layout, whose root is a FrameLayout, to a typed holder. Both
 * inflate paths end in bind, which casts the root and keeps it for getRoot.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.solrelia.labelmaker.R;

/**
 * A view binding implementation for the {@code R.layout.activity_templates_main} layout resource file.
 */
@SuppressWarnings("unused")
public final class ActivityTemplatesMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityTemplatesMainBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplatesMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplatesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent, so bind always
    // receives the FrameLayout; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_templates_main, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplatesMainBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, hence the explicit check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws a ClassCastException.
    return new ActivityTemplatesMainBinding((FrameLayout) rootView);
  }
}
