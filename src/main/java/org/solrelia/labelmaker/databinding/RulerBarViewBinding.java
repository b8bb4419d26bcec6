/*
 * Binds ruler_bar_view, a LinearLayout root with a single required child, rulerLine. Inflation
 * goes through bind, which returns a binding holding both views or throws a NullPointerException
 * naming the ID of rulerLine.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class RulerBarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View rulerLine;

  private RulerBarViewBinding(@NonNull LinearLayout rootView, @NonNull View rulerLine) {
    this.rootView = rootView;
    this.rulerLine = rulerLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RulerBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RulerBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so bind receives the ruler_bar_view root rather
    // than the parent.
    View root = inflater.inflate(R.layout.ruler_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RulerBarViewBinding bind(@NonNull View rootView) {
    // A null result means no view with the rulerLine ID was found under the root, which triggers
    // the exception below.
    View rulerLine = ViewBindings.findChildViewById(rootView, R.id.rulerLine);
    if (rulerLine == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rulerLine);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a LinearLayout root.
    return new RulerBarViewBinding((LinearLayout) rootView, rulerLine);
  }
}
