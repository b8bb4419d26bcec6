/*
 * Shows a subscription screen with weekly, monthly and yearly plans, loads each plan's price and
 * trial terms from the billing manager, and starts a purchase for the chosen plan. onStart calls
 * refreshBilling. That method queries the selected plan's trial details and then chains price
 * queries for weekly, monthly and yearly, each issued from the previous query's callback. A plan
 * click sets planType, restyles the chosen card through highlightPlan and recomputes
 * selectedProductId, which startPurchase hands to the billing manager. Purchase results and
 * response codes arrive through BillingEvents observers registered in onCreate, and a purchased
 * state marks the user premium and finishes with RESULT_OK.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import config.AppConfig;
import config.Preferences;

import databinding.PremiumBinding;

import events.BillingEvents;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.math.MathKt;

import model.ProductItem;

import org.solrelia.labelmaker.R;

import store.BillingManager;

import util.AnalyticsManager;
import util.UserPrefs;

public final class NewPremiumActivity extends AppCompatActivity {

    public static final Companion Companion = new Companion();

    /**
     * Set in onCreate from the shared BillingManager instance and null until then, so the price
     * and purchase methods that call getBilling must not run before onCreate.
     */
    public BillingManager billing;

    /**
     * Assigned in onCreate; every view access goes through getBinding, so any method touching
     * views needs onCreate to have run first.
     */
    public PremiumBinding binding;

    /**
     * String resource IDs whose text is the store product ID for each plan. initProducts sets
     * them, and showTrialText compares against them to tell which plan a callback belongs to.
     */
    public int monthlyProductResID;

    public int weeklyProductResID;

    public int yearlyProductResID;

    public AnalyticsManager analytics = AnalyticsManager.getInstance();
    /**
     * Plan codes stored in planType and appended to the subscription button's analytics event
     * name.
     */
    public final int weeklyPlanType = 1;
    public final int monthlyPlanType = 2;
    public final int yearlyPlanType = 3;

    /**
     * Starts on the weekly plan. Every switch on it treats null or an unknown value as matching no
     * plan, and selectProductId then falls back to weekly.
     */
    public Integer planType = weeklyPlanType;

    /**
     * Localized unit word for the chosen plan, updated by each plan click handler.
     */
    public String planUnit = "week";

    public ArrayList<ProductItem> items = new ArrayList<>();

    /**
     * Despite the names, these three fields hold the product ID strings that initProducts reads
     * from the plan resources, not prices; selectProductId returns one of them.
     */
    public String weeklyPrice = "";

    public String monthlyPrice = "";

    public String yearlyPrice = "";

    /**
     * Monthly price rounded to whole currency units, overwritten when the monthly details arrive;
     * it holds 50 until then.
     */
    public int monthlyAmount = 50;

    /**
     * Card currently styled as selected, kept so highlightPlan can restore its normal look before
     * styling the next card.
     */
    public ConstraintLayout selectedPlan;

    public LinearLayoutManager layoutManager;

    /**
     * Product ID passed to launchPurchase; selectProductId recomputes it on every
     * refreshSelection.
     */
    public String selectedProductId;

    public final Handler handler = new Handler(Looper.getMainLooper());

    public NewPremiumActivity() {
        super();
    }

    /**
     * Converts Play Billing micro-units to currency units, e.g. 4,990,000 micros becomes 4.99.
     */
    public final double microsToAmount(long price) {
        return price / 1E06;
    }

    /**
     * Restyles the card matching planType; a null or unknown planType leaves the styling
     * unchanged.
     */
    public final void highlightSelectedPlan() {
        Integer plan = planType;
        if (plan != null && plan == weeklyPlanType) {
            highlightPlan(getBinding().weeklyPlan);
        } else if (plan != null && plan == monthlyPlanType) {
            highlightPlan(getBinding().monthlyPlan);
        } else if (plan != null && plan == yearlyPlanType) {
            highlightPlan(getBinding().yearlyPlan);
        }
    }

    /**
     * The details query only starts here and fills its views later in a callback, while
     * selectedProductId is already updated when this method returns.
     */
    public final void refreshSelection() {
        queryPriceForSelectedPlan();
        selectProductId();
    }

    /**
     * Maps planType to its product ID, e.g. planType 2 gives monthlyPrice. Any other value,
     * including null, gives the weekly ID, which is stored and returned.
     */
    public final String selectProductId() {
        Integer plan = planType;
        String productId;
        if (plan != null && plan == weeklyPlanType) {
            productId = weeklyPrice;
        } else if (plan != null && plan == monthlyPlanType) {
            productId = monthlyPrice;
        } else if (plan != null && plan == yearlyPlanType) {
            productId = yearlyPrice;
        } else {
            productId = weeklyPrice;
        }
        setSelectedProductId(productId);
        return getSelectedProductId();
    }

    /**
     * Must run before any price query, because the query methods read these resource IDs and an
     * unset ID would still be 0.
     */
    public final void initProducts() {
        weeklyProductResID = R.string.subscription_weekly;
        monthlyProductResID = R.string.subscription_monthly;
        yearlyProductResID = R.string.subscription_yearly;
        weeklyPrice = getString(R.string.subscription_weekly);
        monthlyPrice = getString(monthlyProductResID);
        yearlyPrice = getString(yearlyProductResID);
    }

    /**
     * Builds a layout manager whose smooth scrolls use SlowSmoothScroller, so they move at its
     * fixed pace instead of the default speed.
     */
    public final void initLayoutManager() {
        setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                RecyclerView.SmoothScroller scroller = new SlowSmoothScroller(NewPremiumActivity.this);
                scroller.setTargetPosition(position);
                startSmoothScroll(scroller);
            }
        });
    }

    public final void setLayoutManager(LinearLayoutManager manager) {
        layoutManager = manager;
    }

    public final String getSelectedProductId() {
        return selectedProductId;
    }

    public final void setSelectedProductId(String productId) {
        selectedProductId = productId;
    }

    /**
     * Moves the selected look from the previous card to the given one, finding child views by tag
     * and skipping any tag that is absent. Passing the card that is already selected resets it and
     * then restyles it, so it ends up selected. Passing null only clears the old selection.
     */
    public final void highlightPlan(ConstraintLayout plan) {
        // Reset the previously selected plan to its normal look
        ConstraintLayout previous = selectedPlan;
        if (previous != null) {
            previous.setBackgroundResource(R.drawable.new_premium_activity_plans_background_2);
            ConstraintLayout box = (ConstraintLayout) previous.findViewWithTag("box");
            if (box != null) {
                box.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.newPrimaryColor)));
            }
            TextView boxText = (TextView) previous.findViewWithTag("box_text");
            if (boxText != null) {
                boxText.setTextColor(ContextCompat.getColor(this, R.color.white));
            }
            TextView greyBox = (TextView) previous.findViewWithTag("grey_box");
            if (greyBox != null) {
                greyBox.setTextColor(ContextCompat.getColor(this, R.color.newPrimaryColor));
            }
            ImageView dot = (ImageView) previous.findViewWithTag("dot_selector");
            if (dot != null) {
                dot.setSelected(false);
            }
        }

        selectedPlan = plan;
        if (plan != null) {
            plan.setBackgroundResource(R.drawable.new_premium_activity_plan_active_border);
            ConstraintLayout box = (ConstraintLayout) plan.findViewWithTag("box");
            if (box != null) {
                box.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.orange_premium)));
            }
            TextView boxText = (TextView) plan.findViewWithTag("box_text");
            if (boxText != null) {
                boxText.setTextColor(ContextCompat.getColor(this, R.color.white));
            }
            TextView boxTextSave = (TextView) plan.findViewWithTag("box_text_save");
            if (boxTextSave != null) {
                boxTextSave.setTextColor(ContextCompat.getColor(this, R.color.white));
            }
            TextView greyBox = (TextView) plan.findViewWithTag("grey_box");
            if (greyBox != null) {
                greyBox.setTextColor(ContextCompat.getColor(this, R.color.orange_premium));
            }
            ImageView dot = (ImageView) plan.findViewWithTag("dot_selector");
            if (dot != null) {
                dot.setSelected(true);
            }
        }
    }

    public final BillingManager getBilling() {
        return billing;
    }

    public final void setBilling(BillingManager billingManager) {
        billing = billingManager;
    }

    public final PremiumBinding getBinding() {
        return binding;
    }

    public final void setBinding(PremiumBinding premiumBinding) {
        binding = premiumBinding;
    }

    /**
     * Sends an asynchronous details query for the selected plan, and showTrialDetails fills that
     * plan's details block in the callback. A null or unknown planType sends no query.
     */
    public final void queryPriceForSelectedPlan() {
        Integer plan = planType;
        if (plan != null && plan == weeklyPlanType) {
            loadPlanPrice(weeklyProductResID);
        } else if (plan != null && plan == monthlyPlanType) {
            loadPlanPrice(monthlyProductResID);
        } else if (plan != null && plan == yearlyPlanType) {
            loadPlanPrice(yearlyProductResID);
        }
    }

    /**
     * Second link of the price chain: shows the weekly price, requests the weekly trial note, then
     * queries the monthly details and hands the weekly details along to showMonthlyDetails.
     */
    private void fetchPrices(SkuDetails prices) {
        getBinding().weeklyPriceText.setText(prices.getPrice() + " / " + getString(R.string.week));
        loadTrialText(weeklyProductResID);
        getBilling().querySkuDetails(getString(monthlyProductResID), this,
                monthlyDetails -> showMonthlyDetails(prices, monthlyDetails));
    }

    /**
     * Starts the weekly, monthly, yearly chain. Each query is issued only inside the previous
     * query's callback, so the three price texts fill in that order.
     */
    public final void loadWeeklyPrice() {
        getBilling().querySkuDetails(getString(weeklyProductResID), this, details -> fetchPrices(details));
    }

    /**
     * Fills the details block for the current plan and shows only that block. Yearly and monthly
     * show trial start and end dates, a zero amount due in the product's currency, and the price
     * after the trial. Weekly or any other planType shows only the plain subscribe text.
     */
    private void showTrialDetails(SkuDetails trialPrices) {
        Integer plan = planType;
        if (plan != null && plan == yearlyPlanType) {
            SimpleDateFormat format = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault());
            // Yearly trial lasts seven days
            long trialEnd = System.currentTimeMillis() + 604800000L;
            String startDate = format.format(new Date(System.currentTimeMillis()));
            String endDate = format.format(new Date(trialEnd));
            getBinding().yearlyTrialDates.setText(getString(R.string.trial_starts) + " " + startDate + " "
                    + getString(R.string.and_ends) + " " + endDate);
            getBinding().yearlyDueAmount.setText(getString(R.string.due_amount) + " "
                    + trialPrices.getPriceCurrencyCode() + " 0.00");
            getBinding().yearlyAfterTrial.setText(getString(R.string.after_trails_end) + " "
                    + trialPrices.getPrice() + " " + getString(R.string.every_year));
            getBinding().subscribeButtonText.setText(String.valueOf(getString(R.string.start_trail_and_subscription)));
            getBinding().yearlyDetails.setVisibility(View.VISIBLE);
            getBinding().weeklyDetails.setVisibility(View.GONE);
            getBinding().monthlyDetails.setVisibility(View.GONE);
        } else if (plan != null && plan == monthlyPlanType) {
            SimpleDateFormat format = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault());
            // Monthly trial lasts three days
            long trialEnd = System.currentTimeMillis() + 259200000L;
            String startDate = format.format(new Date(System.currentTimeMillis()));
            String endDate = format.format(new Date(trialEnd));
            getBinding().monthlyTrialDates.setText(getString(R.string.trial_starts) + " " + startDate + " "
                    + getString(R.string.and_ends) + " " + endDate);
            getBinding().monthlyDueAmount.setText(getString(R.string.due_amount) + " "
                    + trialPrices.getPriceCurrencyCode() + " 0.00");
            getBinding().monthlyAfterTrial.setText(getString(R.string.after_trails_end) + " "
                    + trialPrices.getPrice() + " " + getString(R.string.every_month));
            getBinding().subscribeButtonText.setText(String.valueOf(getString(R.string.start_trail_and_subscription)));
            getBinding().weeklyDetails.setVisibility(View.GONE);
            getBinding().yearlyDetails.setVisibility(View.GONE);
            getBinding().monthlyDetails.setVisibility(View.VISIBLE);
        } else {
            getBinding().subscribeButtonText.setText(String.valueOf(getString(R.string.start_subscription)));
            getBinding().weeklyDetails.setVisibility(View.VISIBLE);
            getBinding().monthlyDetails.setVisibility(View.GONE);
            getBinding().yearlyDetails.setVisibility(View.GONE);
        }
    }

    /**
     * Third link of the chain: it receives the weekly details as trialPrices along with the
     * monthly details. It stores the rounded monthly amount, e.g. 9,990,000 micros becomes 9.99
     * and then 10. It then shows the monthly price, requests the monthly trial note and queries
     * the yearly details.
     */
    private void showMonthlyDetails(SkuDetails trialPrices, SkuDetails productType) {
        monthlyAmount = MathKt.roundToInt(microsToAmount(productType.getPriceAmountMicros()));
        getBinding().monthlyPriceText.setText(productType.getPrice() + " / " + getString(R.string.month));
        MathKt.roundToInt(microsToAmount(trialPrices.getPriceAmountMicros()));
        loadTrialText(monthlyProductResID);
        getBilling().querySkuDetails(getString(yearlyProductResID), this, yearlyDetails -> showYearlyDetails(yearlyDetails));
    }

    /**
     * Last link of the chain: shows the yearly price and requests the yearly trial note.
     */
    private void showYearlyDetails(SkuDetails details) {
        getBinding().yearlyPriceText.setText(details.getPrice() + " / " + getString(R.string.year));
        MathKt.roundToInt(microsToAmount(details.getPriceAmountMicros()));
        loadTrialText(yearlyProductResID);
    }

    /**
     * Chooses the target view by comparing the resource ID with the plan fields. A weekly or any
     * other ID matches neither branch, so no note is written.
     */
    private void showTrialText(int priceStringRes, SkuDetails trialPrices) {
        if (priceStringRes == yearlyProductResID) {
            getBinding().yearlyTrialNote.setText(" " + getString(R.string.free_trail_text_year_2) + " "
                    + trialPrices.getPrice() + " " + getString(R.string.per) + " "
                    + getString(R.string.year) + "\n " + getString(R.string.subscription_after_trial));
        } else if (priceStringRes == monthlyProductResID) {
            getBinding().monthlyTrialNote.setText(" " + getString(R.string.free_trail_text_monthly_2) + " "
                    + trialPrices.getPrice() + " " + getString(R.string.per) + " "
                    + getString(R.string.month) + "\n " + getString(R.string.subscription_after_trial));
        }
    }

    /**
     * Queries by product ID through the BillingManager singleton and passes the resource ID into
     * the callback, so showTrialText knows which plan the result belongs to.
     */
    public final void loadTrialText(int priceStringRes) {
        BillingManager manager = BillingManager.Companion.getInstance();
        manager.querySkuDetails(getString(priceStringRes), this, details -> showTrialText(priceStringRes, details));
    }

    /**
     * The callback reads planType when it runs, not when the query starts, so it fills the block
     * for whatever plan is selected by then.
     */
    public final void loadPlanPrice(int priceStringRes) {
        BillingManager manager = BillingManager.Companion.getInstance();
        manager.querySkuDetails(getString(priceStringRes), this, details -> showTrialDetails(details));
    }

    private void onWeeklyPlanClicked() {
        // Set before refreshSelection, since both the details query and the product ID lookup read
        // planType.
        planType = weeklyPlanType;
        planUnit = getString(R.string.week);
        highlightPlan(getBinding().weeklyPlan);
        refreshSelection();
    }

    private void onMonthlyPlanClicked() {
        planType = monthlyPlanType;
        planUnit = getString(R.string.month);
        highlightPlan(getBinding().monthlyPlan);
        refreshSelection();
    }

    private void onYearlyPlanClicked() {
        planType = yearlyPlanType;
        planUnit = getString(R.string.year);
        highlightPlan(getBinding().yearlyPlan);
        refreshSelection();
    }

    /**
     * Subscribe button handler: logs the click, then starts the purchase of the product chosen
     * through planType.
     */
    private void clickEventTrack() {
        analytics.logEvent(this, "click_on_getSubscription_NewScreen", "Purchase");
        analytics.logCustomEvent(this, "click_on_getSubscription_NewScreen", "Purchase");
        refreshSelection();
        startPurchase(monthlyPlanType);
    }

    /**
     * Opens the link in whichever app handles ACTION_VIEW. Any failure, such as no app to handle
     * it, is only logged and the screen stays open.
     */
    public final void openUrl(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
            Log.d("Subscription", "gotoWebsite: " + e);
        }
    }

    /**
     * Purchase states follow Play Billing, where 1 means purchased and 2 means pending. Only the
     * purchased state sets the premium flags in AppConfig, Preferences and UserPrefs and closes
     * the screen with RESULT_OK. The pending and unspecified states only log.
     */
    private void handlePurchase(Purchase purchase) {
        int purchaseState = purchase.getPurchaseState();
        if (purchaseState == 0) {
            Log.d("BILLING", "unspecified");
        } else if (purchaseState == 1) {
            AppConfig.INSTANCE.getPremiumState().setValue(Boolean.TRUE);
            Preferences.Companion.getInstance().setProUser(true);
            Preferences.Companion.getInstance().setSubscribed(true);
            UserPrefs.putString("proUser", "1");
            analytics.showMessage("Subscription successful.");
            setResult(RESULT_OK);
            finish();
            Log.d("BILLING", "onCreate: **** purchased");
        } else if (purchaseState == 2) {
            Log.d("BILLING", "onCreate: **** pending");
        }
    }

    public final void startPurchase(int plan) {
        // Recomputes the product ID first, so the purchase uses the current planType.
        refreshSelection();
        // Appends the numeric planType, e.g. btn_subscription_NewScreen1 for weekly.
        analytics.logEvent(this, "btn_subscription_NewScreen" + planType, "Purchase");
        analytics.logCustomEvent(this, "btn_subscription_NewScreen" + planType, "Purchase");
        getBilling().launchPurchase(this, getSelectedProductId());
    }

    /**
     * Reruns the selection, restyles the selected card and restarts the price chain; onStart calls
     * it with a null view.
     */
    public final void refreshBilling(View view) {
        refreshSelection();
        highlightSelectedPlan();
        loadWeeklyPrice();
    }

    /**
     * Logs a name for each listed response code, and null or unlisted codes log nothing. In every
     * case the result is then set to RESULT_OK without finishing the activity.
     */
    private void handleBillingResponse(Integer responseCode) {
        if (responseCode != null && responseCode == 5) {
            Log.d("BILLING", "DEVELOPER ERROR ");
        } else if (responseCode != null && responseCode == 3) {
            Log.d("BILLING", "Billing UNAVAILABLE ");
        } else if (responseCode != null && responseCode == 7) {
            Log.d("BILLING", "ALREADY_OWNED ");
        } else if (responseCode != null && responseCode == 4) {
            Log.d("BILLING", ".ITEM_UNAVAILABLE ");
        } else if (responseCode != null && responseCode == 110) {
            Log.d("BILLING", "NOT_CONNECTED ");
        } else if (responseCode != null && responseCode == -1) {
            Log.d("BILLING", "SERVICE_DISCONNECTED");
        } else if (responseCode != null && responseCode == 109) {
            Log.d("BILLING", "NOT_PURCHASED_STATE ");
        } else if (responseCode != null && responseCode == 111) {
            Log.d("BILLING", "ALREADY_ACKNOWLEDGED");
        }
        setResult(RESULT_OK);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding and billing are set before the other steps, because the later calls and the
        // listeners reach views and billing through these getters.
        setBinding(PremiumBinding.inflate(getLayoutInflater()));
        setContentView(getBinding().getRoot());
        setBilling(BillingManager.Companion.getInstance());
        initProducts();
        analytics.logEvent(this, "subscription_screen", "new_screen");
        getBinding().animationView.playAnimation();
        initLayoutManager();
        // Close button visibility comes from AppConfig; closing returns RESULT_CANCELED.
        if (AppConfig.INSTANCE.isCloseButtonVisible()) {
            getBinding().closeButton.setVisibility(View.VISIBLE);
        } else {
            getBinding().closeButton.setVisibility(View.GONE);
        }
        getBinding().weeklyPlan.setOnClickListener(view -> onWeeklyPlanClicked());
        getBinding().monthlyPlan.setOnClickListener(view -> onMonthlyPlanClicked());
        getBinding().yearlyPlan.setOnClickListener(view -> onYearlyPlanClicked());
        getBinding().subscribeButton.setOnClickListener(view -> clickEventTrack());
        getBinding().closeButton.setOnClickListener(view -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        getBinding().privacyPolicyLink.setOnClickListener(view -> openUrl(AppConfig.INSTANCE.getPrivacyPolicyUrl()));
        getBinding().termsLink.setOnClickListener(view -> openUrl(AppConfig.INSTANCE.getTermsUrl()));
        BillingEvents events = BillingEvents.INSTANCE;
        // Registered last, after the views and the billing manager these handlers use have been
        // set up.
        events.observePurchase(this, purchase -> handlePurchase(purchase));
        events.observeResponseCode(this, responseCode -> handleBillingResponse(responseCode));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so prices, selection and highlighting are reloaded each time the
        // screen becomes visible.
        refreshBilling(null);
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * Launches the screen without asking for a result.
         */
        public final void start(Context context) {
            context.startActivity(new Intent(context, NewPremiumActivity.class));
        }
    }
}
