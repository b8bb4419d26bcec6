/*
 * Wraps the buniness_card_popup layout so callers get typed references to its views instead of
 * repeated lookups. Both inflate methods end in bind, and a caller can also pass an already
 * inflated root straight to bind. bind looks up thirteen child views by ID in a fixed order and
 * stops at the first one that is absent. Otherwise it builds a holder whose fields are all final,
 * with getRoot returning the ConstraintLayout at the top of the tree.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class BuninessCardPopupBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and reached only through getRoot. bind casts the view it
   * receives to ConstraintLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyText;

  /**
   * The six Guideline fields are held like any other view. bind requires each one, so taking a
   * guideline out of the layout makes bind throw even though a guideline draws nothing.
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
  public final Guideline guideline22;

  @NonNull
  public final Guideline guideline23;

  @NonNull
  public final ImageView imageView32;

  /**
   * A ConstraintLayout found by ID below the root and separate from rootView. findChildViewById
   * searches the root's children rather than the root itself, so this has to be a nested view.
   */
  @NonNull
  public final ConstraintLayout mainRateUsRoot;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextView txtLater;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so no
   * field of a built instance is null.
   */
  private BuninessCardPopupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bodyText,
      @NonNull Guideline guideline18, @NonNull Guideline guideline19,
      @NonNull Guideline guideline20, @NonNull Guideline guideline21,
      @NonNull Guideline guideline22, @NonNull Guideline guideline23,
      @NonNull ImageView imageView32, @NonNull ConstraintLayout mainRateUsRoot,
      @NonNull TextView textView17, @NonNull TextView textView20, @NonNull TextView txtHeading,
      @NonNull TextView txtLater) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.guideline18 = guideline18;
    this.guideline19 = guideline19;
    this.guideline20 = guideline20;
    this.guideline21 = guideline21;
    this.guideline22 = guideline22;
    this.guideline23 = guideline23;
    this.imageView32 = imageView32;
    this.mainRateUsRoot = mainRateUsRoot;
    this.textView17 = textView17;
    this.textView20 = textView20;
    this.txtHeading = txtHeading;
    this.txtLater = txtLater;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuninessCardPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuninessCardPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only supplies layout params,
    // and attaching is done below, so root is always the layout's own top view rather than the
    // parent.
    View root = inflater.inflate(R.layout.buniness_card_popup, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; otherwise addView is called on null and
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuninessCardPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup writes its ID into id before the null check, so at the break id names the view
    // that failed. For example, if bodyText and guideline18 are found but guideline19 is not, id
    // holds R.id.guideline19 and the exception names that resource.
    missingId: {
      id = R.id.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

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

      id = R.id.guideline22;
      Guideline guideline22 = ViewBindings.findChildViewById(rootView, id);
      if (guideline22 == null) {
        break missingId;
      }

      id = R.id.guideline23;
      Guideline guideline23 = ViewBindings.findChildViewById(rootView, id);
      if (guideline23 == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.mainRateUsRoot;
      ConstraintLayout mainRateUsRoot = ViewBindings.findChildViewById(rootView, id);
      if (mainRateUsRoot == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      // The field txtLater is filled from R.id.txt_later, so an error for it names txt_later, not
      // txtLater.
      id = R.id.txt_later;
      TextView txtLater = ViewBindings.findChildViewById(rootView, id);
      if (txtLater == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast of rootView happens here, after
      // the lookups, so a missing view is reported before a wrong root type would be.
      return new BuninessCardPopupBinding((ConstraintLayout) rootView, bodyText, guideline18,
          guideline19, guideline20, guideline21, guideline22, guideline23, imageView32,
          mainRateUsRoot, textView17, textView20, txtHeading, txtLater);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
