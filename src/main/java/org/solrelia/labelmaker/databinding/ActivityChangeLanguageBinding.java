/*
 * Binds the change language screen, whose ConstraintLayout root holds a back ImageView, an inner
 * ConstraintLayout, a Guideline, a RecyclerView and a TextView. Callers get a holder either by
 * inflating the layout or by passing an existing root to bind; both paths end in the same lookup
 * of five children, after which every public field refers into the root's tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class ActivityChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final RecyclerView langRecycler;

  @NonNull
  public final TextView textView4;

  /**
   * Private so a holder only comes from bind, which makes sure all five views were found before
   * any is stored.
   */
  private ActivityChangeLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ConstraintLayout constraintLayout3,
      @NonNull Guideline guideline8, @NonNull RecyclerView langRecycler,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.constraintLayout3 = constraintLayout3;
    this.guideline8 = guideline8;
    this.langRecycler = langRecycler;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so attachToParent only controls the explicit addView below;
    // with true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run btnBack, constraintLayout3, guideline8, langRecycler, textView4; a null result
    // stores that id and breaks to the throw, so a layout lacking both guideline8 and textView4
    // reports only guideline8.
    missingId: {
      ImageView btnBack = ViewBindings.findChildViewById(rootView, R.id.btnBack);
      if (btnBack == null) {
        id = R.id.btnBack;
        break missingId;
      }

      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout3);
      if (constraintLayout3 == null) {
        id = R.id.constraintLayout3;
        break missingId;
      }

      // The Guideline is found by id like any other child, so it must carry this id in the layout
      // even though it draws nothing.
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, R.id.guideline8);
      if (guideline8 == null) {
        id = R.id.guideline8;
        break missingId;
      }

      RecyclerView langRecycler = ViewBindings.findChildViewById(rootView, R.id.langRecycler);
      if (langRecycler == null) {
        id = R.id.langRecycler;
        break missingId;
      }

      TextView textView4 = ViewBindings.findChildViewById(rootView, R.id.textView4);
      if (textView4 == null) {
        id = R.id.textView4;
        break missingId;
      }

      return new ActivityChangeLanguageBinding((ConstraintLayout) rootView, btnBack,
          constraintLayout3, guideline8, langRecycler, textView4);
    }
    // The message carries the resource name rather than the raw int, so the missing view can be
    // identified from the message alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
