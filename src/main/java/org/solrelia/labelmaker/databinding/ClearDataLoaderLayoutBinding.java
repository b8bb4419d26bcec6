/*
 * Binds the clear_data_loader_layout layout: a ConstraintLayout root with a Guideline, a
 * ProgressBar and a TextView. bind looks them up by ID in that order and throws naming the first
 * one missing. Otherwise it returns a holder that exposes the root through getRoot. The inflate
 * pair builds the tree and hands it to bind.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class ClearDataLoaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline only positions its siblings, yet bind still requires it to exist.
   */
  @NonNull
  public final Guideline guideline25;

  /**
   * Looked up under R.id.progress_bar; the field name leaves out the underscore.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textHeading;

  private ClearDataLoaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline25, @NonNull ProgressBar progressBar,
      @NonNull TextView textHeading) {
    this.rootView = rootView;
    this.guideline25 = guideline25;
    this.progressBar = progressBar;
    this.textHeading = textHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearDataLoaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearDataLoaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params. Attaching with a null parent would
    // throw NullPointerException at addView.
    View root = inflater.inflate(R.layout.clear_data_loader_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearDataLoaderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // If guideline25 is found but progress_bar is not, id stays at R.id.progress_bar and the
    // message names it; textHeading is then never looked up.
    missingId: {
      id = R.id.guideline25;
      Guideline guideline25 = ViewBindings.findChildViewById(rootView, id);
      if (guideline25 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textHeading;
      TextView textHeading = ViewBindings.findChildViewById(rootView, id);
      if (textHeading == null) {
        break missingId;
      }

      // All three views were found. The root must be a ConstraintLayout for this cast to succeed.
      return new ClearDataLoaderLayoutBinding((ConstraintLayout) rootView, guideline25, progressBar,
          textHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
