/*
 * Wraps the migeration_popup view tree, a ConstraintLayout root, in typed final fields: four
 * Guidelines, an ImageView, a nested ConstraintLayout, a ProgressBar and two TextViews. Inflate
 * builds the views and passes the root to bind, which resolves all nine children by id in a fixed
 * order and throws on the first one absent. The Guidelines count as required views, so removing
 * one from the layout makes bind fail just as a missing TextView would.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

/**
 * A view binding implementation for the {@code R.layout.migeration_popup} layout resource file.
 */
@SuppressWarnings("unused")
public final class MigerationPopupBinding implements ViewBinding {
  /**
   * getRoot returns this; it is a separate field from mainRateUsRoot, which bind finds by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline fields are bound like any other view and are checked before every other child.
   */
  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ConstraintLayout mainRateUsRoot;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView txtHeading;

  /**
   * Only bind invokes this, with all nine children already found non-null.
   */
  private MigerationPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline18, @NonNull Guideline guideline19,
      @NonNull Guideline guideline20, @NonNull Guideline guideline21,
      @NonNull ImageView imageView32, @NonNull ConstraintLayout mainRateUsRoot,
      @NonNull ProgressBar progressBar2, @NonNull TextView textView17,
      @NonNull TextView txtHeading) {
    this.rootView = rootView;
    this.guideline18 = guideline18;
    this.guideline19 = guideline19;
    this.guideline20 = guideline20;
    this.guideline21 = guideline21;
    this.imageView32 = imageView32;
    this.mainRateUsRoot = mainRateUsRoot;
    this.progressBar2 = progressBar2;
    this.textView17 = textView17;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MigerationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root stays detached with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MigerationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, but a non-null parent still shapes the root's layout params. The
    // addView below attaches the root, so attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.migeration_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MigerationPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block is left by break on the first null lookup; id, assigned before each
    // lookup, then names that view.
    missingId: {
      id = R.id.guideline18;
      Guideline guideline18 = ViewBindings.findChildViewById(rootView, id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.guideline19;
      Guideline guideline19 = ViewBindings.findChildViewById(rootView, id);
      if (guideline19 == null) {
        break missingId;
      }

      id = R.id.guideline20;
      Guideline guideline20 = ViewBindings.findChildViewById(rootView, id);
      if (guideline20 == null) {
        break missingId;
      }

      id = R.id.guideline21;
      Guideline guideline21 = ViewBindings.findChildViewById(rootView, id);
      if (guideline21 == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
      if (imageView32 == null) {
        break missingId;
      }

      // Looked up by id like the other children rather than taken from rootView, so it fills its
      // own field apart from the root.
      id = R.id.mainRateUsRoot;
      ConstraintLayout mainRateUsRoot = ViewBindings.findChildViewById(rootView, id);
      if (mainRateUsRoot == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all nine lookups succeed.
      return new MigerationPopupBinding((ConstraintLayout) rootView, guideline18, guideline19,
          guideline20, guideline21, imageView32, mainRateUsRoot, progressBar2, textView17,
          txtHeading);
    }
    // Example: with guideline20 absent, the lookups for guideline18 and guideline19 succeed, and
    // id is set to the guideline20 id. The null result breaks out, and the message ends with that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
