/*
 * Binds the new_save_design layout, a ConstraintLayout root holding a Guideline, two ImageViews
 * and an included layout. bind resolves each child by ID in turn. For the included child it wraps
 * the found view in its own ControlsViewSaveBinding, so callers reach those inner views through
 * newSaveInclude. A missing ID stops binding and is reported by resource name.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class NewSaveDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final ImageView logoSnap;

  /**
   * Not a view but the binding of the included layout, created by ControlsViewSaveBinding.bind
   * from the view found under newSaveInclude.
   */
  @NonNull
  public final ControlsViewSaveBinding newSaveInclude;

  @NonNull
  public final ImageView waterMarkSave;

  private NewSaveDesignBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline30,
      @NonNull ImageView logoSnap, @NonNull ControlsViewSaveBinding newSaveInclude,
      @NonNull ImageView waterMarkSave) {
    this.rootView = rootView;
    this.guideline30 = guideline30;
    this.logoSnap = logoSnap;
    this.newSaveInclude = newSaveInclude;
    this.waterMarkSave = waterMarkSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSaveDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSaveDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_save_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSaveDesignBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      Guideline guideline30 = ViewBindings.findChildViewById(rootView, R.id.guideline30);
      if (guideline30 == null) {
        id = R.id.guideline30;
        break missingId;
      }

      ImageView logoSnap = ViewBindings.findChildViewById(rootView, R.id.logoSnap);
      if (logoSnap == null) {
        id = R.id.logoSnap;
        break missingId;
      }

      // Kept as a plain View, because its typing is left to ControlsViewSaveBinding.bind, which
      // receives it next.
      View newSaveInclude = ViewBindings.findChildViewById(rootView, R.id.newSaveInclude);
      if (newSaveInclude == null) {
        id = R.id.newSaveInclude;
        break missingId;
      }
      // This call is not wrapped in any handler, so an exception from the nested bind leaves this
      // method at once and waterMarkSave is never looked up. A missing waterMarkSave is therefore
      // only reported after the included layout has bound.
      ControlsViewSaveBinding binding_newSaveInclude = ControlsViewSaveBinding.bind(newSaveInclude);

      ImageView waterMarkSave = ViewBindings.findChildViewById(rootView, R.id.waterMarkSave);
      if (waterMarkSave == null) {
        id = R.id.waterMarkSave;
        break missingId;
      }

      return new NewSaveDesignBinding((ConstraintLayout) rootView, guideline30, logoSnap,
          binding_newSaveInclude, waterMarkSave);
    }
    // For example, a missing logoSnap gives "Missing required view with ID:
    // org.solrelia.labelmaker:id/logoSnap".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
