/*
 * Gives typed access to the thirteen child views of the subscription layout, from the privacy and
 * terms texts to the monthly and yearly plan blocks and their price texts. inflate creates the
 * layout detached, adds it to a parent only when asked and passes the root to bind. bind looks up
 * every view by id in a fixed order and builds the binding only when all are present. The first id
 * not found stops the lookups and is named in a NullPointerException. The fields are public and
 * final, fixed once bind succeeds.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.skyfishjy.library.RippleBackground;

import org.solrelia.labelmaker.R;

/**
 * A view binding for the {@code R.layout.activity_subscription2} layout resource file: the
 * subscription screen.
 */
public final class ActivitySubscription2Binding implements ViewBinding {
  /**
   * This is the root that getRoot returns; bind casts the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPrivacy;

  @NonNull
  public final TextView btnTermCondition;

  @NonNull
  public final ImageView closeBtn2;

  /**
   * Typed as the ripple library's RippleBackground, so the view with this id must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RippleBackground invoicesRipple;

  /**
   * The plan blocks are ConstraintLayouts, and yearlyPlan below has the same type.
   */
  @NonNull
  public final ConstraintLayout monthlyPlan;

  @NonNull
  public final TextView monthlyPriceTv;

  @NonNull
  public final Button purchaseBtn2;

  /**
   * Bound as a RecyclerView; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerSlider;

  @NonNull
  public final TextView trialText;

  @NonNull
  public final TextView tvContinuefreeplan;

  @NonNull
  public final TextView tvSaveYearly;

  @NonNull
  public final ConstraintLayout yearlyPlan;

  @NonNull
  public final TextView yearlyPriceTv;

  /**
   * Private, so bind is the only way to build the binding, and bind passes only views it found.
   */
  private ActivitySubscription2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView btnPrivacy, @NonNull TextView btnTermCondition,
      @NonNull ImageView closeBtn2, @NonNull RippleBackground invoicesRipple,
      @NonNull ConstraintLayout monthlyPlan, @NonNull TextView monthlyPriceTv,
      @NonNull Button purchaseBtn2, @NonNull RecyclerView recyclerSlider,
      @NonNull TextView trialText, @NonNull TextView tvContinuefreeplan,
      @NonNull TextView tvSaveYearly, @NonNull ConstraintLayout yearlyPlan,
      @NonNull TextView yearlyPriceTv) {
    this.rootView = rootView;
    this.btnPrivacy = btnPrivacy;
    this.btnTermCondition = btnTermCondition;
    this.closeBtn2 = closeBtn2;
    this.invoicesRipple = invoicesRipple;
    this.monthlyPlan = monthlyPlan;
    this.monthlyPriceTv = monthlyPriceTv;
    this.purchaseBtn2 = purchaseBtn2;
    this.recyclerSlider = recyclerSlider;
    this.trialText = trialText;
    this.tvContinuefreeplan = tvContinuefreeplan;
    this.tvSaveYearly = tvSaveYearly;
    this.yearlyPlan = yearlyPlan;
    this.yearlyPriceTv = yearlyPriceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscription2Binding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscription2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_subscription2, parent, false);
    // Adding the view after inflation, instead of inflating with attach true, keeps root pointing
    // at the layout's own root rather than at the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscription2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the earliest;
      // btnPrivacy is reported before any other.
      id = R.id.btnPrivacy;
      TextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnTermCondition;
      TextView btnTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (btnTermCondition == null) {
        break missingId;
      }

      id = R.id.closeBtn2;
      ImageView closeBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn2 == null) {
        break missingId;
      }

      id = R.id.invoicesRipple;
      RippleBackground invoicesRipple = ViewBindings.findChildViewById(rootView, id);
      if (invoicesRipple == null) {
        break missingId;
      }

      id = R.id.monthlyPlan;
      ConstraintLayout monthlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPlan == null) {
        break missingId;
      }

      id = R.id.monthlyPriceTv;
      TextView monthlyPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPriceTv == null) {
        break missingId;
      }

      id = R.id.purchaseBtn2;
      Button purchaseBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBtn2 == null) {
        break missingId;
      }

      id = R.id.recyclerSlider;
      RecyclerView recyclerSlider = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSlider == null) {
        break missingId;
      }

      id = R.id.trialText;
      TextView trialText = ViewBindings.findChildViewById(rootView, id);
      if (trialText == null) {
        break missingId;
      }

      // The id uses underscores while the field uses camel case: tv_continuefreeplan binds to
      // tvContinuefreeplan.
      id = R.id.tv_continuefreeplan;
      TextView tvContinuefreeplan = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuefreeplan == null) {
        break missingId;
      }

      id = R.id.tv_save_yearly;
      TextView tvSaveYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveYearly == null) {
        break missingId;
      }

      id = R.id.yearlyPlan;
      ConstraintLayout yearlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPlan == null) {
        break missingId;
      }

      id = R.id.yearlyPriceTv;
      TextView yearlyPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPriceTv == null) {
        break missingId;
      }

      // All thirteen lookups have succeeded by this point.
      return new ActivitySubscription2Binding((LinearLayout) rootView, btnPrivacy,
          btnTermCondition, closeBtn2, invoicesRipple, monthlyPlan, monthlyPriceTv, purchaseBtn2,
          recyclerSlider, trialText, tvContinuefreeplan, tvSaveYearly, yearlyPlan, yearlyPriceTv);
    }
    // Turns the numeric id into its full resource name, so a missing trialText gives a message
    // ending in "id/trialText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
