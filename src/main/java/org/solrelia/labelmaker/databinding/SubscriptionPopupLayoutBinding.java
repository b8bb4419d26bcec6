/*
 * Binds the subscription popup layout: inflate builds the tree from
 * R.layout.subscription_popup_layout, bind finds thirty-seven required descendants of the
 * ConstraintLayout root by id, and the private constructor stores them in public final fields,
 * nine ConstraintLayouts, two ImageViews and twenty-six TextViews. Every lookup runs once, in the
 * same order as the fields, and the first one that finds nothing aborts the whole binding with a
 * NullPointerException naming that view's resource. The root itself has no public field and is
 * reachable only through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

public final class SubscriptionPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnContinue;

  @NonNull
  public final ImageView btnCroos;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout111;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final TextView contiPopup;

  @NonNull
  public final TextView freeTrialMonth;

  @NonNull
  public final TextView freeTrialWeek;

  @NonNull
  public final TextView freeTrialYear;

  @NonNull
  public final ImageView imageView;

  /**
   * lifeTimePriceTv and tvPriceLifetime are two distinct TextViews with distinct ids, and both are
   * required.
   */
  @NonNull
  public final TextView lifeTimePriceTv;

  @NonNull
  public final ConstraintLayout lifetimePlan;

  /**
   * monthlyPlan, weeklyPlan, yearlyPlan and lifetimePlan are ConstraintLayouts, so each wraps a
   * group of child views that can be shown, hidden or tapped together.
   */
  @NonNull
  public final ConstraintLayout monthlyPlan;

  @NonNull
  public final TextView monthlyPriceTv;

  @NonNull
  public final TextView textView115;

  @NonNull
  public final TextView textView117;

  @NonNull
  public final TextView textView119;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView121;

  @NonNull
  public final TextView textView123;

  @NonNull
  public final TextView textView126;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView trialPopup;

  @NonNull
  public final TextView tvPriceLifetime;

  /**
   * tvPriceWeek and weeklyPriceTv are likewise two distinct views, as are tvPriceYearly and
   * yearlyPriceTv; the monthly plan has only monthlyPriceTv.
   */
  @NonNull
  public final TextView tvPriceWeek;

  @NonNull
  public final TextView tvPriceYearly;

  /**
   * Only monthly and yearly have a save text field; weekly and lifetime have none.
   */
  @NonNull
  public final TextView tvSaveMonthly;

  @NonNull
  public final TextView tvSaveYearly;

  @NonNull
  public final ConstraintLayout weeklyPlan;

  @NonNull
  public final TextView weeklyPriceTv;

  @NonNull
  public final ConstraintLayout yearlyPlan;

  @NonNull
  public final TextView yearlyPriceTv;

  /**
   * Only bind calls this constructor, after all thirty-seven lookups succeed; twenty-six
   * parameters are TextViews, so swapping two of them in that call would compile yet put text
   * views in the wrong fields.
   */
  private SubscriptionPopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnContinue, @NonNull ImageView btnCroos,
      @NonNull ConstraintLayout constraintLayout10, @NonNull ConstraintLayout constraintLayout111,
      @NonNull ConstraintLayout constraintLayout13, @NonNull ConstraintLayout constraintLayout9,
      @NonNull TextView contiPopup, @NonNull TextView freeTrialMonth,
      @NonNull TextView freeTrialWeek, @NonNull TextView freeTrialYear,
      @NonNull ImageView imageView, @NonNull TextView lifeTimePriceTv,
      @NonNull ConstraintLayout lifetimePlan, @NonNull ConstraintLayout monthlyPlan,
      @NonNull TextView monthlyPriceTv, @NonNull TextView textView115, @NonNull TextView textView117,
      @NonNull TextView textView119, @NonNull TextView textView12, @NonNull TextView textView121,
      @NonNull TextView textView123, @NonNull TextView textView126, @NonNull TextView textView23,
      @NonNull TextView textView24, @NonNull TextView textView28, @NonNull TextView textView30,
      @NonNull TextView textView31, @NonNull TextView trialPopup, @NonNull TextView tvPriceLifetime,
      @NonNull TextView tvPriceWeek, @NonNull TextView tvPriceYearly,
      @NonNull TextView tvSaveMonthly, @NonNull TextView tvSaveYearly,
      @NonNull ConstraintLayout weeklyPlan, @NonNull TextView weeklyPriceTv,
      @NonNull ConstraintLayout yearlyPlan, @NonNull TextView yearlyPriceTv) {
    // Plain reference copies; the fields are final, so these views are never reassigned after
    // construction.
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnCroos = btnCroos;
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout111 = constraintLayout111;
    this.constraintLayout13 = constraintLayout13;
    this.constraintLayout9 = constraintLayout9;
    this.contiPopup = contiPopup;
    this.freeTrialMonth = freeTrialMonth;
    this.freeTrialWeek = freeTrialWeek;
    this.freeTrialYear = freeTrialYear;
    this.imageView = imageView;
    this.lifeTimePriceTv = lifeTimePriceTv;
    this.lifetimePlan = lifetimePlan;
    this.monthlyPlan = monthlyPlan;
    this.monthlyPriceTv = monthlyPriceTv;
    this.textView115 = textView115;
    this.textView117 = textView117;
    this.textView119 = textView119;
    this.textView12 = textView12;
    this.textView121 = textView121;
    this.textView123 = textView123;
    this.textView126 = textView126;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView28 = textView28;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.trialPopup = trialPopup;
    this.tvPriceLifetime = tvPriceLifetime;
    this.tvPriceWeek = tvPriceWeek;
    this.tvPriceYearly = tvPriceYearly;
    this.tvSaveMonthly = tvSaveMonthly;
    this.tvSaveYearly = tvSaveYearly;
    this.weeklyPlan = weeklyPlan;
    this.weeklyPriceTv = weeklyPriceTv;
    this.yearlyPlan = yearlyPlan;
    this.yearlyPriceTv = yearlyPriceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; layout_ attributes on the popup's
    // root element are then not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so layout parameters for the root can be built; false makes inflate
    // return the new root instead of parent, and attaching happens below.
    View root = inflater.inflate(R.layout.subscription_popup_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionPopupLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id that found nothing and feeds
    // the error message below.
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw below; the block's
    // only normal exit is the return.
    missingId: {
      id = R.id.btnContinue;
      // findChildViewById searches under rootView and gives null when no view has this id, which
      // aborts the whole binding; there is no partial result.
      ConstraintLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnCroos;
      ImageView btnCroos = ViewBindings.findChildViewById(rootView, id);
      if (btnCroos == null) {
        break missingId;
      }

      // Lookups follow the field names in string order, which is why constraintLayout111 and
      // constraintLayout13 come before constraintLayout9.
      id = R.id.constraintLayout10;
      ConstraintLayout constraintLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout10 == null) {
        break missingId;
      }

      id = R.id.constraintLayout111;
      ConstraintLayout constraintLayout111 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout111 == null) {
        break missingId;
      }

      id = R.id.constraintLayout13;
      ConstraintLayout constraintLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      // Snake_case resource ids map to camelCase fields, as conti_popup to contiPopup; the layout
      // must contain the id name, not the field name.
      id = R.id.conti_popup;
      TextView contiPopup = ViewBindings.findChildViewById(rootView, id);
      if (contiPopup == null) {
        break missingId;
      }

      // free_trial_month, free_trial_week and free_trial_year are three separate required
      // TextViews; missing any one fails the bind.
      id = R.id.free_trial_month;
      TextView freeTrialMonth = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialMonth == null) {
        break missingId;
      }

      id = R.id.free_trial_week;
      TextView freeTrialWeek = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialWeek == null) {
        break missingId;
      }

      id = R.id.free_trial_year;
      TextView freeTrialYear = ViewBindings.findChildViewById(rootView, id);
      if (freeTrialYear == null) {
        break missingId;
      }

      // R.id.imageView names one particular ImageView in the layout; the only other ImageView
      // bound here is btnCroos.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lifeTimePriceTv;
      TextView lifeTimePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (lifeTimePriceTv == null) {
        break missingId;
      }

      id = R.id.lifetimePlan;
      ConstraintLayout lifetimePlan = ViewBindings.findChildViewById(rootView, id);
      if (lifetimePlan == null) {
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

      // The numbered text views also follow string order: textView12 sits between textView119 and
      // textView121, and textView23 follows textView126.
      id = R.id.textView115;
      TextView textView115 = ViewBindings.findChildViewById(rootView, id);
      if (textView115 == null) {
        break missingId;
      }

      id = R.id.textView117;
      TextView textView117 = ViewBindings.findChildViewById(rootView, id);
      if (textView117 == null) {
        break missingId;
      }

      id = R.id.textView119;
      TextView textView119 = ViewBindings.findChildViewById(rootView, id);
      if (textView119 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView121;
      TextView textView121 = ViewBindings.findChildViewById(rootView, id);
      if (textView121 == null) {
        break missingId;
      }

      id = R.id.textView123;
      TextView textView123 = ViewBindings.findChildViewById(rootView, id);
      if (textView123 == null) {
        break missingId;
      }

      id = R.id.textView126;
      TextView textView126 = ViewBindings.findChildViewById(rootView, id);
      if (textView126 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      // trial_popup and conti_popup are plain TextViews, separate from the btnContinue container.
      id = R.id.trial_popup;
      TextView trialPopup = ViewBindings.findChildViewById(rootView, id);
      if (trialPopup == null) {
        break missingId;
      }

      // The tv_ ids sort after trial_popup because tv follows tr; a layout missing any of these
      // five fails at that point with its own id.
      id = R.id.tv_price_lifetime;
      TextView tvPriceLifetime = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLifetime == null) {
        break missingId;
      }

      id = R.id.tv_price_week;
      TextView tvPriceWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWeek == null) {
        break missingId;
      }

      id = R.id.tv_price_yearly;
      TextView tvPriceYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYearly == null) {
        break missingId;
      }

      id = R.id.tv_save_monthly;
      TextView tvSaveMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveMonthly == null) {
        break missingId;
      }

      id = R.id.tv_save_yearly;
      TextView tvSaveYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveYearly == null) {
        break missingId;
      }

      id = R.id.weeklyPlan;
      ConstraintLayout weeklyPlan = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPlan == null) {
        break missingId;
      }

      id = R.id.weeklyPriceTv;
      TextView weeklyPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPriceTv == null) {
        break missingId;
      }

      id = R.id.yearlyPlan;
      ConstraintLayout yearlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPlan == null) {
        break missingId;
      }

      // Last lookup; passing it means all thirty-seven views were found.
      id = R.id.yearlyPriceTv;
      TextView yearlyPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPriceTv == null) {
        break missingId;
      }

      // The cast requires the popup's root to be a ConstraintLayout, else ClassCastException;
      // arguments must stay in the constructor's parameter order, since most are TextViews and a
      // swap still compiles.
      return new SubscriptionPopupLayoutBinding((ConstraintLayout) rootView, btnContinue, btnCroos,
          constraintLayout10, constraintLayout111, constraintLayout13, constraintLayout9,
          contiPopup, freeTrialMonth, freeTrialWeek, freeTrialYear, imageView, lifeTimePriceTv,
          lifetimePlan, monthlyPlan, monthlyPriceTv, textView115, textView117, textView119,
          textView12, textView121, textView123, textView126, textView23, textView24, textView28,
          textView30, textView31, trialPopup, tvPriceLifetime, tvPriceWeek, tvPriceYearly,
          tvSaveMonthly, tvSaveYearly, weeklyPlan, weeklyPriceTv, yearlyPlan, yearlyPriceTv);
    }
    // Example: if only yearlyPriceTv is missing, all earlier lookups pass and the message ends
    // with org.solrelia.labelmaker:id/yearlyPriceTv, taken from R.id.yearlyPriceTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
