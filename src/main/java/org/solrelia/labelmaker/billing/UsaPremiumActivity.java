/*
 * Subscription screen offering weekly, monthly and yearly plans: it fills their prices and trial
 * text from billing queries and launches a purchase for the chosen plan. onStart refreshes the
 * state, which highlights the selected plan card and starts a chained lookup in which the weekly
 * details callback queries monthly and the monthly callback queries yearly. The selected plan
 * lives in selectedPlanType, and refreshPlanUi derives selectedProductId from it before
 * startPurchase hands that ID to BillingHelper. Listeners registered in onCreate finish the screen
 * with RESULT_OK on a completed purchase and set RESULT_OK whenever a billing response code
 * arrives.
 */
package org.solrelia.labelmaker.billing;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsHelper;
import analytics.UserProperties;

import base.BaseActivity;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import common.AppConfig;
import common.Preferences;

import compat.ColorCompat;

import databinding.ActivityPremiumBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import model.PlanItem;

import numbers.MathUtils;

import org.solrelia.labelmaker.R;

import payments.BillingHelper;

import purchases.PurchaseEvents;

public final class UsaPremiumActivity extends BaseActivity {

    /**
     * Holder for the static launcher; start() uses plain startActivity, so callers that open the
     * screen this way never receive the result codes set here.
     */
    public static final Companion Companion = new Companion();

    /**
     * Assigned in onCreate; every other method reaches views through getBinding(), so none of them
     * may run before onCreate.
     */
    public ActivityPremiumBinding binding;
    /**
     * Resource IDs of the product ID strings; they stay 0 until initProductIds runs in onCreate,
     * and every billing query resolves them with getString.
     */
    public int weeklyProductResID;
    public int monthlyProductResID;
    public int yearlyProductResID;
    /**
     * Used only for event logging here; all billing calls go through the billing field.
     */
    public AnalyticsHelper billingClient = AnalyticsHelper.getInstance();

    /**
     * The values 1, 2 and 3 are also what the click handlers write into selectedPlanType as
     * literals, so these constants and the handlers must stay in step.
     */
    public final int weeklyPlanType = 1;

    public final int monthlyPlanType = 2;

    public final int yearlyPlanType = 3;
    /**
     * Card that currently has the active look; it is null until the first selectPlanView call,
     * which is why that method checks for null before restoring the old card.
     */
    public ConstraintLayout selectedPlanView;
    /**
     * Starts as weekly, so the first refresh highlights the weekly card and queries the weekly
     * price; it is a boxed Integer, hence every comparison goes through Objects.equals.
     */
    public Integer selectedPlanType = weeklyPlanType;
    public String selectedPeriod = "week";
    public ArrayList<PlanItem> productList = new ArrayList<>();

    /**
     * Product ID strings resolved from the same resources as the resource ID fields;
     * updateSelectedProductId chooses among them, and they stay empty until initProductIds runs.
     */
    public String weeklyLabel = "";
    public String monthlyLabel = "";
    public String yearlyLabel = "";
    public int savingPercent = 50;
    public LinearLayoutManager layoutManager;
    public BillingHelper billing;
    /**
     * Null until refreshPlanUi first runs; startPurchase passes it straight to launchPurchase.
     */
    public String selectedProductId;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());


    public final ActivityPremiumBinding getBinding() {
        return binding;
    }

    public final void setBinding(ActivityPremiumBinding activityPremiumBinding) {
        binding = activityPremiumBinding;
    }

    public final void setLayoutManager(LinearLayoutManager linearLayoutManager) {
        layoutManager = linearLayoutManager;
    }

    public final BillingHelper getBilling() {
        return billing;
    }

    public final void setBilling(BillingHelper billingHelper) {
        billing = billingHelper;
    }

    public final String getSelectedProductId() {
        return selectedProductId;
    }

    public final void setSelectedProductId(String str) {
        selectedProductId = str;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflating and setting the content view must come first, because every step below reads
        // views through getBinding().
        ActivityPremiumBinding inflated = ActivityPremiumBinding.inflate(getLayoutInflater());
        setBinding(inflated);
        setContentView(getBinding().getRoot());
        setBilling(BillingHelper.Companion.getInstance());
        // Must run before onStart, whose queries call getString on the resource ID fields, and 0
        // is not a valid resource ID.
        initProductIds();
        billingClient.logEvent(this, "subscription_screen", "new_screen");
        getBinding().animationView.playAnimation();
        initLayoutManager();
        // Only users already marked premium get a visible close button on this screen.
        if (AppConfig.INSTANCE.isPremiumUser()) {
            getBinding().closeButton.setVisibility(View.VISIBLE);
        } else {
            getBinding().closeButton.setVisibility(View.GONE);
        }

        // Each lambda forwards to a static handler that receives the activity explicitly.
        getBinding().weeklyPlan.setOnClickListener(view -> onWeeklyClick(this, view));

        getBinding().monthlyPlan.setOnClickListener(view -> onMonthlyClick(this, view));

        getBinding().yearlyPlan.setOnClickListener(view -> onYearlyClick(this, view));

        getBinding().subscribeButton.setOnClickListener(view -> onSubscribeClick(this, view));

        getBinding().closeButton.setOnClickListener(view -> onCloseClick(this, view));

        getBinding().termsButton.setOnClickListener(view -> onTermsClick(this, view));

        getBinding().privacyButton.setOnClickListener(view -> onPrivacyClick(this, view));

        // Purchase updates and billing response codes from PurchaseEvents are routed to the two
        // static handlers below.
        PurchaseEvents.INSTANCE.setOnPurchaseListener(this, purchase -> onPurchaseUpdated(this, purchase));

        PurchaseEvents.INSTANCE.setOnBillingResponseListener(this, num -> onBillingResponse(this, num));


    }

    public static final void onTermsClick(UsaPremiumActivity usaPremiumActivity, View view) {
        usaPremiumActivity.openUrl(AppConfig.INSTANCE.getTermsUrl());
    }

    public static final void onPrivacyClick(UsaPremiumActivity usaPremiumActivity, View view) {
        usaPremiumActivity.openUrl(AppConfig.INSTANCE.getPrivacyUrl());
    }

    /**
     * Stores plan type 1 and the localized period word, moves the highlight to the weekly card,
     * then refreshPlanUi re-queries that plan's details and recomputes selectedProductId.
     */
    public static final void onWeeklyClick(UsaPremiumActivity usaPremiumActivity, View view) {
        usaPremiumActivity.selectedPlanType = 1;
        String string = usaPremiumActivity.getString(R.string.week);
        usaPremiumActivity.selectedPeriod = string;
        ConstraintLayout constraintLayout = usaPremiumActivity.getBinding().weeklyPlan;
        usaPremiumActivity.selectPlanView(constraintLayout);
        usaPremiumActivity.refreshPlanUi();
    }

    /**
     * Default-argument helper: when bit 0 of mask is set, planType is replaced by monthlyPlanType
     * (2). onSubscribeClick passes mask 1, so the value that reaches startPurchase is 2 whatever
     * was given. startPurchase launches billing with selectedProductId.
     */
    public static void startPurchaseDefault(UsaPremiumActivity usaPremiumActivity, int planType, int mask, Object obj) {
        if ((mask & 1) != 0) {
            planType = usaPremiumActivity.monthlyPlanType;
        }
        usaPremiumActivity.startPurchase(planType);
    }

    /**
     * Same steps as the weekly handler, with plan type 2 and the monthly card.
     */
    public static final void onMonthlyClick(UsaPremiumActivity usaPremiumActivity, View view) {
        usaPremiumActivity.selectedPlanType = 2;
        String string = usaPremiumActivity.getString(R.string.month);
        usaPremiumActivity.selectedPeriod = string;
        ConstraintLayout constraintLayout = usaPremiumActivity.getBinding().monthlyPlan;
        usaPremiumActivity.selectPlanView(constraintLayout);
        usaPremiumActivity.refreshPlanUi();
    }

    /**
     * Same steps as the weekly handler, with plan type 3 and the yearly card.
     */
    public static final void onYearlyClick(UsaPremiumActivity usaPremiumActivity, View view) {
        usaPremiumActivity.selectedPlanType = 3;
        String string = usaPremiumActivity.getString(R.string.year);
        usaPremiumActivity.selectedPeriod = string;
        ConstraintLayout constraintLayout = usaPremiumActivity.getBinding().yearlyPlan;
        usaPremiumActivity.selectPlanView(constraintLayout);
        usaPremiumActivity.refreshPlanUi();
    }

    public static final void onSubscribeClick(UsaPremiumActivity usaPremiumActivity, View view) {
        usaPremiumActivity.billingClient.logEvent(usaPremiumActivity, "click_on_getSubscription_NewScreen", "Purchase");
        usaPremiumActivity.billingClient.logAnalyticsEvent(usaPremiumActivity, "click_on_getSubscription_NewScreen", "Purchase");
        // Recomputes selectedProductId from the current selection before the purchase starts.
        usaPremiumActivity.refreshPlanUi();
        startPurchaseDefault(usaPremiumActivity, 0, 1, null);
    }

    public static final void onCloseClick(UsaPremiumActivity usaPremiumActivity, View view) {
        // 0 is RESULT_CANCELED, the result a caller sees when the user leaves without buying.
        usaPremiumActivity.setResult(0);
        usaPremiumActivity.finish();
    }

    /**
     * Opens the link with an ACTION_VIEW intent; any failure, such as no app being able to handle
     * it, is only logged and the screen stays open.
     */
    public final void openUrl(String url) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
            Log.d("Subscription", "gotoWebsite: " + e);
        }
    }

    /**
     * State 1 (logged as purchased) marks the user premium in the live data, both preference flags
     * and the user property, then finishes with RESULT_OK (-1). State 2 (pending) and state 0 are
     * only logged, and any other value returns without effect.
     */
    public static final void onPurchaseUpdated(UsaPremiumActivity usaPremiumActivity, Purchase purchase) {
        int purchaseState = purchase.getPurchaseState();
        if (purchaseState != 0) {
            if (purchaseState != 1) {
                if (purchaseState == 2) {
                    Log.d("BILLING", "onCreate: **** pending");
                    return;
                }
                return;
            }
            AppConfig.INSTANCE.getProLiveData().setValue(Boolean.TRUE);
            Preferences.Companion companion = Preferences.INSTANCE;
            companion.getPrefs().setPremium(true);
            companion.getPrefs().setSubscribed(true);
            UserProperties.setProperty("proUser", "1");
            usaPremiumActivity.billingClient.logMessage("Subscription successful.");
            usaPremiumActivity.setResult(-1);
            usaPremiumActivity.finish();
            Log.d("BILLING", "onCreate: **** purchased");
            return;
        }
        Log.d("BILLING", "unspecified");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Mask 1 forces the view argument to null.
        refreshStateDefault(this, null, 1, null);
    }

    /**
     * Same default-argument pattern as startPurchaseDefault: with bit 0 of mask set, view becomes
     * null.
     */
    public static void refreshStateDefault(UsaPremiumActivity usaPremiumActivity, View view, int mask, Object obj) {
        if ((mask & 1) != 0) {
            view = null;
        }
        usaPremiumActivity.refreshState(view);
    }

    /**
     * Runs on every onStart: it re-queries the selected plan's details, recomputes the product ID,
     * re-highlights the selected card and restarts the weekly-monthly-yearly chain, so returning
     * to the screen refreshes every price.
     */
    public final void refreshState(View view) {
        refreshPlanUi();
        updateSelectedPlanView();
        loadWeeklyDetails();
    }

    /**
     * Event names are the fixed prefix plus the plan number; for example, plan 3 logs
     * "btn_subscription_NewScreen3" to both analytics calls.
     */
    public final void startPurchase(int planType) {
        refreshPlanUi();
        AnalyticsHelper analytics = this.billingClient;
        StringBuilder sb = new StringBuilder();
        sb.append("btn_subscription_NewScreen");
        sb.append(selectedPlanType);
        analytics.logEvent(this, sb.toString(), "Purchase");
        AnalyticsHelper analytics2 = this.billingClient;
        StringBuilder sb2 = new StringBuilder();
        sb2.append("btn_subscription_NewScreen");
        sb2.append(selectedPlanType);
        analytics2.logAnalyticsEvent(this, sb2.toString(), "Purchase");
        // selectedProductId was recomputed by the refreshPlanUi call at the top of this method.
        getBilling().launchPurchase(this, getSelectedProductId());
    }

    /**
     * The manager overrides smoothScrollToPosition, so any smooth scroll requested through it uses
     * FastSmoothScroller's fixed per-pixel speed instead of the default.
     */
    public final void initLayoutManager() {
        setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                // A new scroller is built on each call because each one is given a single target
                // position.
                FastSmoothScroller fastSmoothScroller = new FastSmoothScroller(UsaPremiumActivity.this);
                fastSmoothScroller.setTargetPosition(position);
                startSmoothScroll(fastSmoothScroller);
            }
        });
    }

    /**
     * Moves the highlight. It first restores the old card's inactive look (plain background,
     * primary-coloured box tint, white box text, primary grey_box text, dot deselected), then
     * stores the new card and applies the active look (border, orange box tint, white texts,
     * orange grey_box text, dot selected). Children are found by tag, so a card without one of
     * these tags simply skips that step. Passing null clears the highlight without setting a new
     * one.
     */
    public final void selectPlanView(ConstraintLayout constraintLayout) {
        ConstraintLayout constraintLayout2;
        ConstraintLayout constraintLayout3;
        ViewGroup viewGroup = selectedPlanView;
        if (viewGroup != null) {
            viewGroup.setBackgroundResource(R.drawable.new_premium_activity_plans_background_2);
        }
        ViewGroup viewGroup2 = selectedPlanView;
        ImageView imageView = null;
        if (viewGroup2 != null) {
            constraintLayout2 = (ConstraintLayout) viewGroup2.findViewWithTag("box");
        } else {
            constraintLayout2 = null;
        }
        if (constraintLayout2 != null) {
            constraintLayout2.setBackgroundTintList(ColorStateList.valueOf(ColorCompat.getColor(this, R.color.newPrimaryColor)));
        }
        ViewGroup viewGroup3 = selectedPlanView;
        if (viewGroup3 != null) {
            TextView textView = (TextView) viewGroup3.findViewWithTag("box_text");
            if (textView != null) {
                textView.setTextColor(ColorCompat.getColor(this, R.color.white));
            }
        }
        ViewGroup viewGroup4 = selectedPlanView;
        if (viewGroup4 != null) {
            TextView textView2 = (TextView) viewGroup4.findViewWithTag("grey_box");
            if (textView2 != null) {
                textView2.setTextColor(ColorCompat.getColor(this, R.color.newPrimaryColor));
            }
        }
        ViewGroup viewGroup5 = selectedPlanView;
        ImageView previousDot;
        if (viewGroup5 != null) {
            previousDot = (ImageView) viewGroup5.findViewWithTag("dot_selector");
        } else {
            previousDot = null;
        }
        if (previousDot != null) {
            previousDot.setSelected(false);
        }
        // From here on, selectedPlanView is the new card, and every lookup below refers to it.
        this.selectedPlanView = constraintLayout;
        if (constraintLayout != null) {
            constraintLayout.setBackgroundResource(R.drawable.new_premium_activity_plan_active_border);
        }
        ViewGroup viewGroup6 = selectedPlanView;
        if (viewGroup6 != null) {
            constraintLayout3 = (ConstraintLayout) viewGroup6.findViewWithTag("box");
        } else {
            constraintLayout3 = null;
        }
        if (constraintLayout3 != null) {
            constraintLayout3.setBackgroundTintList(ColorStateList.valueOf(ColorCompat.getColor(this, R.color.orange_premium)));
        }
        ViewGroup viewGroup7 = selectedPlanView;
        if (viewGroup7 != null) {
            TextView textView3 = (TextView) viewGroup7.findViewWithTag("box_text");
            if (textView3 != null) {
                textView3.setTextColor(ColorCompat.getColor(this, R.color.white));
            }
        }
        ViewGroup viewGroup8 = selectedPlanView;
        if (viewGroup8 != null) {
            TextView textView4 = (TextView) viewGroup8.findViewWithTag("box_text_save");
            if (textView4 != null) {
                textView4.setTextColor(ColorCompat.getColor(this, R.color.white));
            }
        }
        ViewGroup viewGroup9 = selectedPlanView;
        if (viewGroup9 != null) {
            TextView textView5 = (TextView) viewGroup9.findViewWithTag("grey_box");
            if (textView5 != null) {
                textView5.setTextColor(ColorCompat.getColor(this, R.color.orange_premium));
            }
        }
        ViewGroup viewGroup10 = selectedPlanView;
        if (viewGroup10 != null) {
            imageView = (ImageView) viewGroup10.findViewWithTag("dot_selector");
        }
        if (imageView != null) {
            imageView.setSelected(true);
        }
    }

    /**
     * Stores the resource IDs and resolves the same strings into the labels that
     * updateSelectedProductId uses as product IDs.
     */
    public final void initProductIds() {
        weeklyProductResID = R.string.subscription_weekly;
        monthlyProductResID = R.string.subscription_monthly;
        yearlyProductResID = R.string.subscription_yearly;

        String string = getString(R.string.subscription_weekly);
        weeklyLabel = string;
        String string2 = getString(monthlyProductResID);
        monthlyLabel = string2;
        String string3 = getString(yearlyProductResID);
        yearlyLabel = string3;
    }

    /**
     * First link of the price chain. It sets the weekly price text to the a() value plus " / "
     * plus the week word; for example, a value "X" gives "X / week". It then asks for trial text
     * and queries monthly details, passing these weekly details on to the next callback.
     */
    public static final void onWeeklyDetailsLoaded(UsaPremiumActivity activity, SkuDetails weeklyDetails) {

        activity.getBinding().weeklyPrice.setText(weeklyDetails.a() + " / " + activity.getString(R.string.week));

        activity.loadPriceAndTrial(activity.weeklyProductResID);

        activity.getBilling().querySkuDetails(activity.getString(activity.monthlyProductResID), activity, monthlyDetails -> UsaPremiumActivity.onMonthlyDetailsLoaded(activity, weeklyDetails, monthlyDetails));
    }

    /**
     * Works on the details of whichever product loadPrice queried, which is the selected plan's.
     * It shows that plan's detail block and hides the other two. Yearly and monthly show a trial
     * window that starts now, with both dates formatted in the default locale's "MMMM d, yyyy"
     * pattern, while weekly shows no trial and only the plain subscription button text.
     */
    public static final void showPlanDetails(UsaPremiumActivity activity, SkuDetails skuDetails) {
        if (Objects.equals(activity.selectedPlanType, Integer.valueOf(activity.yearlyPlanType))) {

            SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault());
            // The trial length comes from this constant, not from the details: 7*24*60*60*1000 =
            // 604,800,000 ms, so the end date is seven days after today.
            long trialDurationMillis = 7 * 24 * 60 * 60 * 1000L;
            long trailEndTimestamp = System.currentTimeMillis() + trialDurationMillis;
            long currentTimeMillis = System.currentTimeMillis();
            String currentTime = dateFormat.format(new Date(currentTimeMillis));
            String trailEndDate = dateFormat.format(new Date(trailEndTimestamp));

            activity.getBinding().yearlyTrialDates.setText(activity.getString(R.string.trial_starts) + " " + currentTime + " " + activity.getString(R.string.and_ends) + " " + trailEndDate);
            // Due amount is the c() value followed by the literal " 0.00".
            activity.getBinding().yearlyDueAmount.setText(activity.getString(R.string.due_amount) + " " + skuDetails.c() + " 0.00");
            activity.getBinding().yearlyAfterTrial.setText(activity.getString(R.string.after_trails_end) + " " + skuDetails.a() + " " + activity.getString(R.string.every_year));

            activity.getBinding().subscribeText.setText(String.valueOf(activity.getString(R.string.start_trail_and_subscription)));


            activity.getBinding().yearlyDetails.setVisibility(View.VISIBLE);
            activity.getBinding().weeklyDetails.setVisibility(View.GONE);
            activity.getBinding().monthlyDetails.setVisibility(View.GONE);

        } else if (Objects.equals(activity.selectedPlanType, Integer.valueOf(activity.monthlyPlanType))) {

            SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault());
            // Three days: 3*24*60*60*1000 = 259,200,000 ms.
            long trialDurationMillis = 3 * 24 * 60 * 60 * 1000L;
            long trailEndTimestamp = System.currentTimeMillis() + trialDurationMillis;
            long currentTimeMillis = System.currentTimeMillis();
            String currentTime = dateFormat.format(new Date(currentTimeMillis));
            String trailEndDate = dateFormat.format(new Date(trailEndTimestamp));

            activity.getBinding().monthlyTrialDates.setText(activity.getString(R.string.trial_starts) + " " + currentTime + " " + activity.getString(R.string.and_ends) + " " + trailEndDate);
            activity.getBinding().monthlyDueAmount.setText(activity.getString(R.string.due_amount) + " " + skuDetails.c() + " 0.00");
            activity.getBinding().monthlyAfterTrial.setText(activity.getString(R.string.after_trails_end) + " " + skuDetails.a() + " " + activity.getString(R.string.every_month));
            activity.getBinding().subscribeText.setText(String.valueOf(activity.getString(R.string.start_trail_and_subscription)));
            activity.getBinding().weeklyDetails.setVisibility(View.GONE);
            activity.getBinding().yearlyDetails.setVisibility(View.GONE);
            activity.getBinding().monthlyDetails.setVisibility(View.VISIBLE);
        } else {
            activity.getBinding().subscribeText.setText(String.valueOf(activity.getString(R.string.start_subscription)));
            activity.getBinding().weeklyDetails.setVisibility(View.VISIBLE);
            activity.getBinding().monthlyDetails.setVisibility(View.GONE);
            activity.getBinding().yearlyDetails.setVisibility(View.GONE);
        }
    }

    /**
     * Receives the weekly details (skuDetails) and the monthly details (skuDetails2).
     * savingPercent becomes MathUtils.roundToInt of the monthly b() value converted by
     * microsToUnits; for example, 9,990,000 converts to 9.99 before rounding. It then fills the
     * monthly price, asks for monthly trial text and queries yearly details.
     */
    public static final void onMonthlyDetailsLoaded(UsaPremiumActivity usaPremiumActivity, SkuDetails skuDetails, SkuDetails skuDetails2) {
        double microsToUnits = usaPremiumActivity.microsToUnits(skuDetails2.b());
        usaPremiumActivity.savingPercent = MathUtils.roundToInt(microsToUnits);
        usaPremiumActivity.getBinding().monthlyPrice.setText(skuDetails2.a() + " / " + usaPremiumActivity.getString(R.string.month));
        MathUtils.roundToInt(usaPremiumActivity.microsToUnits(skuDetails.b()));
        usaPremiumActivity.loadPriceAndTrial(usaPremiumActivity.monthlyProductResID);
        usaPremiumActivity.getBilling().querySkuDetails(usaPremiumActivity.getString(usaPremiumActivity.yearlyProductResID), usaPremiumActivity, skuDetails3 -> UsaPremiumActivity.onYearlyDetailsLoaded(usaPremiumActivity, skuDetails3));
    }


    /**
     * Last link of the chain; it fills the yearly price and trial text and starts no further
     * query.
     */
    public static final void onYearlyDetailsLoaded(UsaPremiumActivity usaPremiumActivity, SkuDetails skuDetails) {
        usaPremiumActivity.getBinding().yearlyPrice.setText(skuDetails.a() + " / " + usaPremiumActivity.getString(R.string.year));
        MathUtils.roundToInt(usaPremiumActivity.microsToUnits(skuDetails.b()));
        usaPremiumActivity.loadPriceAndTrial(usaPremiumActivity.yearlyProductResID);
    }

    /**
     * Starts the chain. The monthly and yearly queries begin only inside the previous callback, so
     * if one callback never fires, the later prices stay unset.
     */
    public final void loadWeeklyDetails() {
        getBilling().querySkuDetails(getString(this.weeklyProductResID), this, skuDetails -> UsaPremiumActivity.onWeeklyDetailsLoaded(UsaPremiumActivity.this, skuDetails));
    }

    /**
     * Converts a micros count to whole units by dividing by 1,000,000; for example, 4,990,000
     * gives 4.99.
     */
    public final double microsToUnits(long micros) {
        double value = (double) micros;
        return value / 1000000.0d;
    }

    /**
     * Defaults to the weekly label, so any plan type other than 2 or 3, including null, selects
     * the weekly product.
     */
    public final String updateSelectedProductId() {
        String str = weeklyLabel;
        if (Objects.equals(this.selectedPlanType, Integer.valueOf(this.monthlyPlanType))) {
            str = monthlyLabel;
        }
        if (Objects.equals(this.selectedPlanType, Integer.valueOf(this.yearlyPlanType))) {
            str = yearlyLabel;
        }
        setSelectedProductId(str);
        return getSelectedProductId();
    }

    /**
     * A plan type outside 1 to 3 triggers no query, and the detail blocks keep their previous
     * state.
     */
    public final void loadSelectedPrice() {
        Integer planType = this.selectedPlanType;
        if (Objects.equals(planType, Integer.valueOf(this.weeklyPlanType))) {
            loadPrice(this.weeklyProductResID);
        } else if (Objects.equals(planType, Integer.valueOf(this.monthlyPlanType))) {
            loadPrice(this.monthlyProductResID);
        } else if (Objects.equals(planType, Integer.valueOf(this.yearlyPlanType))) {
            loadPrice(this.yearlyProductResID);
        }
    }

    /**
     * The result goes to showPlanDetails, which reads selectedPlanType when the callback runs, not
     * when the query was made.
     */
    public final void loadPrice(int productResId) {
        BillingHelper.Companion.getInstance().querySkuDetails(getString(productResId), this, skuDetails -> UsaPremiumActivity.showPlanDetails(UsaPremiumActivity.this, skuDetails));
    }

    /**
     * productResId is captured in the lambda so that showTrialText knows which plan the returned
     * details belong to.
     */
    public final void loadPriceAndTrial(int productResId) {
        BillingHelper.Companion.getInstance().querySkuDetails(getString(productResId), this, skuDetails -> UsaPremiumActivity.showTrialText(productResId, this, skuDetails));
    }
    /**
     * Logs a label for codes 5, 3, 7, 4, 110, -1, 109 and 111; null or any other code logs
     * nothing. In every case the result is set to RESULT_OK (-1), but the screen is not finished
     * here.
     */
    public static final void onBillingResponse(UsaPremiumActivity usaPremiumActivity, Integer num) {
        if (num == null || num.intValue() != 5) {
            if (num == null || num.intValue() != 3) {
                if (num == null || num.intValue() != 7) {
                    if (num == null || num.intValue() != 4) {
                        if (num == null || num.intValue() != 110) {
                            if (num == null || num.intValue() != -1) {
                                if (num == null || num.intValue() != 109) {
                                    if (num != null && num.intValue() == 111) {
                                        Log.d("BILLING", "ALREADY_ACKNOWLEDGED");
                                    }
                                } else {
                                    Log.d("BILLING", "NOT_PURCHASED_STATE ");
                                }
                            } else {
                                Log.d("BILLING", "SERVICE_DISCONNECTED");
                            }
                        } else {
                            Log.d("BILLING", "NOT_CONNECTED ");
                        }
                    } else {
                        Log.d("BILLING", ".ITEM_UNAVAILABLE ");
                    }
                } else {
                    Log.d("BILLING", "ALREADY_OWNED ");
                }
            } else {
                Log.d("BILLING", "Billing UNAVAILABLE ");
            }
        } else {
            Log.d("BILLING", "DEVELOPER ERROR ");
        }
        usaPremiumActivity.setResult(-1);
    }
    /**
     * The price query answers asynchronously, so the detail blocks update later, while
     * selectedProductId is set before this method returns.
     */
    public final void refreshPlanUi() {
        loadSelectedPrice();
        updateSelectedProductId();
    }
    /**
     * Maps the plan type to its card; an unknown type leaves the highlight unchanged.
     */
    public final void updateSelectedPlanView() {
        if (Objects.equals(this.selectedPlanType, Integer.valueOf(this.weeklyPlanType))) {
            ConstraintLayout constraintLayout = getBinding().weeklyPlan;
            selectPlanView(constraintLayout);
        } else if (Objects.equals(this.selectedPlanType, Integer.valueOf(this.monthlyPlanType))) {
            ConstraintLayout constraintLayout2 = getBinding().monthlyPlan;
            selectPlanView(constraintLayout2);
        } else if (Objects.equals(this.selectedPlanType, Integer.valueOf(this.yearlyPlanType))) {
            ConstraintLayout constraintLayout3 = getBinding().yearlyPlan;
            selectPlanView(constraintLayout3);
        }
    }

    /**
     * The resource ID is compared against the yearly and monthly fields. A match builds a leading
     * space, the trial string, the a() value, "per", the period word, a newline and the closing
     * string. Any other ID, including weekly, changes nothing.
     */
    public static final void showTrialText(int productResId, UsaPremiumActivity usaPremiumActivity, SkuDetails skuDetails) {
        if (productResId == usaPremiumActivity.yearlyProductResID) {
            usaPremiumActivity.getBinding().yearlyTrialText.setText(" " + usaPremiumActivity.getString(R.string.free_trail_text_year_2) + " " + skuDetails.a() + " " + usaPremiumActivity.getString(R.string.per) + " " + usaPremiumActivity.getString(R.string.year) + "\n " + usaPremiumActivity.getString(R.string.subscription_after_trial));
            return;
        }
        if (productResId == usaPremiumActivity.monthlyProductResID) {
            usaPremiumActivity.getBinding().monthlyTrialText.setText(" " + usaPremiumActivity.getString(R.string.free_trail_text_monthly_2) + " " + skuDetails.a() + " " + usaPremiumActivity.getString(R.string.per) + " " + usaPremiumActivity.getString(R.string.month) + "\n " + usaPremiumActivity.getString(R.string.subscription_after_trial));
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final void start(Context context) {
            context.startActivity(new Intent(context, UsaPremiumActivity.class));
        }
    }
}
