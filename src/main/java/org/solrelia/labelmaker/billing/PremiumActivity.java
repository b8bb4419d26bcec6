/*
 * Shows a subscription paywall with three plans, a self-scrolling feature carousel and purchase
 * handling. onCreate builds the views, resolves the product ids and starts the carousel. onStart
 * then refreshes the selected plan's highlight, trial text and product id, and starts a price
 * lookup that runs weekly, then monthly, then yearly, so each later step can use the price the
 * step before stored. Plan clicks rewrite selectedPlan, which the selection, highlight and
 * trial-text code reads, and the subscribe button launches the billing flow for selectedProductId.
 * Callbacks from the billing registry set the activity result, and a purchased state also stores
 * the premium flags and closes the screen.
 */
package org.solrelia.labelmaker.billing;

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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import ed.PriceFormatter;

import ee.BillingManager;

import g.BaseActivity;

import ge.AppConfig;
import ge.PremiumPrefs;

import i4.BillingRegistry;

import ie.ActivityPremiumBinding;

import java.util.ArrayList;

import l0.ColorCompat;

import lf.AnalyticsManager;
import lf.UserPrefs;

import org.solrelia.labelmaker.R;

import rc.Lists;

import xe.ProductAdapter;

import ze.ProductItem;

/**
 * The plan numbers 1, 2 and 3 tie clicks, highlighting and product choice together. selectedPlan
 * holds one of them, and each branch on it either does nothing or falls back when it is null or
 * matches none.
 */
public final class PremiumActivity extends BaseActivity {
    public static final Companion companion = new Companion();
    public ActivityPremiumBinding binding;
    /**
     * Next adapter position for the carousel. startAutoScroll resets it to 0, and each tick
     * scrolls to it and then adds one, with no upper bound here.
     */
    public int scrollPosition;
    /**
     * The self-reposting carousel tick, kept so onDestroy can remove it from handler.
     */
    public Runnable runnable;
    /**
     * Bound to the main looper, so carousel ticks run on the UI thread, where RecyclerView may be
     * touched.
     */
    public final Handler handler;
    public LinearLayoutManager layoutManager;
    /**
     * Feature cards for the carousel; onCreate fills it with seven items before setupRecyclerView
     * hands it to the adapter.
     */
    public ArrayList<ProductItem> features;
    public ProductAdapter adapter;

    /**
     * The plan card drawn as active. selectPlanView restores it to the idle look before switching
     * cards, and it stays null until the first selection.
     */
    public ConstraintLayout selectedPlanView;
    public BillingManager billing;
    public AnalyticsManager analytics;
    /**
     * Fixed plan numbers; purchaseSelectedPlan also puts them into analytics event names.
     */
    public final int weeklyPlanId;
    public final int monthlyPlanId;
    public final int yearlyPlanId;
    /**
     * Starts on the monthly plan, so the first refresh highlights the monthly card and selects the
     * monthly product id.
     */
    public Integer selectedPlan;


    /**
     * Localized period word set by each plan click; the preset value stands only until the first
     * click.
     */
    public String selectedPeriod;


    /**
     * Hold the product-id strings resolved by loadProductIds; updateSelectedProductId copies one
     * of them into selectedProductId.
     */
    public String weeklyPrice;
    public String monthlyPrice;
    public String yearlyPrice;

    public String selectedProductId;

    /**
     * String resource ids for the three products, assigned in loadProductIds and resolved again
     * with getString whenever prices or trial info are queried.
     */
    public int weeklyProductResID;
    public int monthlyProductResID;
    public int yearlyProductResID;

    /**
     * Monthly price in whole units from the last monthly lookup. onYearlyDetails divides by it,
     * and until that lookup finishes it holds the preset 50.
     */
    public int monthlyPriceUnits;

    public PremiumActivity() {
        AnalyticsManager analyticsManager = AnalyticsManager.getInstance();
        analytics = analyticsManager;
        weeklyPlanId = 1;
        monthlyPlanId = 2;
        yearlyPlanId = 3;
        selectedPlan = Integer.valueOf(monthlyPlanId);
        selectedPeriod = "week";
        features = new ArrayList<ProductItem>();
        weeklyPrice = "";
        monthlyPrice = "";
        yearlyPrice = "";
        monthlyPriceUnits = 50;
        handler = new Handler(Looper.getMainLooper());
    }

    public static final class Companion {
        public Companion() {
        }
    }

    @Override
    public void onCreate(Bundle inState) {
        super.onCreate(inState);
        // The binding must be stored before anything calls getBinding, since every view access
        // below goes through it.
        ActivityPremiumBinding binding = ActivityPremiumBinding.inflate(getLayoutInflater());
        setBinding(binding);
        setContentView(getBinding().getRoot());
        setBilling(BillingManager.companion.getInstance());
        // Must run before onStart, whose refresh resolves these ids; an unset id would be 0, and
        // getString(0) throws Resources.NotFoundException.
        loadProductIds();
        analytics.logEvent(this, "subscription_screen", "new_screen");
        getBinding().animationView.playAnimation();
        // Features must be added before setupRecyclerView, because the adapter and the carousel's
        // halfway check read this list.
        Lists.addAll(features, new ProductItem(R.drawable.ic_custom_size, getString(R.string.custom_size), "20+"));
        Lists.addAll(features, new ProductItem(R.drawable.ic_unlimited_font, getString(R.string.unlimited_font), "25+"));
        Lists.addAll(features, new ProductItem(R.drawable.ic_text_effect, getString(R.string.text_effects), "25+"));
        Lists.addAll(features, new ProductItem(R.drawable.ic_hd_export, getString(R.string.full_hd_exporting), "20+"));
        Lists.addAll(features, new ProductItem(R.drawable.ic_pdf_pg, getString(R.string.save_as_pdf), "20+"));
        Lists.addAll(features, new ProductItem(R.drawable.ic_multipe_bg, getString(R.string.multiple_backgrounds), "20+"));
        Lists.addAll(features, new ProductItem(R.drawable.ic_stuning_icon, getString(R.string.stunning_icons), "20+"));
        setupRecyclerView();
        // Users who are already premium get a close button and others get a skip button; both only
        // finish with RESULT_CANCELED.
        if (AppConfig.companion.isPremium()) {
            getBinding().closeButton.setVisibility(View.VISIBLE);
            getBinding().skipButton.setVisibility(View.GONE);
        } else {
            getBinding().closeButton.setVisibility(View.GONE);
            getBinding().skipButton.setVisibility(View.VISIBLE);
        }
        PremiumActivity activity = this;
        getBinding().weeklyPlan.setOnClickListener(view -> onWeeklyPlanClick(activity, view));
        getBinding().monthlyPlan.setOnClickListener(view -> onMonthlyPlanClick(activity, view));
        getBinding().yearlyPlan.setOnClickListener(view -> onYearlyPlanClick(activity, view));
        getBinding().subscribeButton.setOnClickListener(view -> onSubscribeClick(activity, view));
        getBinding().closeButton.setOnClickListener(view -> onCloseClick(activity, view));
        getBinding().skipButton.setOnClickListener(view -> onSkipClick(activity, view));
        getBinding().privacyPolicy.setOnClickListener(view -> onPrivacyClick(activity, view));
        getBinding().termsOfUse.setOnClickListener(view -> onTermsClick(activity, view));
        BillingRegistry registry = BillingRegistry.companion;
        // Billing outcomes come back through the registry, not as return values: purchases go to
        // onPurchaseUpdated and response codes go to onBillingResponse.
        registry.setPurchaseListener(this, purchase -> onPurchaseUpdated(activity, purchase));
        registry.setResponseListener(this, code -> onBillingResponse(activity, code));
    }

    public static final void onPrivacyClick(PremiumActivity premiumActivity, View view) {
        premiumActivity.openUrl(AppConfig.companion.getPrivacyUrl());
    }

    /**
     * Logs the tap to both analytics channels, then buys whatever product the current selection
     * maps to; purchaseSelectedPlan refreshes the selection again before launching.
     */
    public static final void onSubscribeClick(PremiumActivity premiumActivity, View view) {
        premiumActivity.analytics.logEvent(premiumActivity, "click_on_getSubscription_NewScreen", "Purchase");
        premiumActivity.analytics.trackEvent(premiumActivity, "click_on_getSubscription_NewScreen", "Purchase");
        premiumActivity.updateSelection();

        premiumActivity.purchaseSelectedPlan(premiumActivity.monthlyPlanId);
    }

    /**
     * Purchase states follow the Play Billing constants: 0 is unspecified, 1 is purchased and 2 is
     * pending. Any other value is ignored.
     */
    public static final void onPurchaseUpdated(PremiumActivity premiumActivity, Purchase purchase) {
        int iB = purchase.getPurchaseState();
        if (iB != 0) {
            // A completed purchase is recorded in three places before the screen closes: the live
            // data, PremiumPrefs and UserPrefs.
            if (iB == 1) {
                Boolean bool = Boolean.TRUE;
                AppConfig.companion.proUserLiveData().setValue(bool);
                PremiumPrefs.Companion companion = PremiumPrefs.companion;
                companion.getInstance().setPremiumUser(bool.booleanValue());
                companion.getInstance().setSubscribed(bool.booleanValue());
                UserPrefs.putString("proUser", "1");
                premiumActivity.analytics.logMessage("Subscription successful.");

                // -1 is RESULT_OK, telling the caller the purchase went through.
                premiumActivity.setResult(-1);
                premiumActivity.finish();
                Log.d("BILLING", "onCreate: **** purchased");
                return;
            }
            // State 2 only logs; the screen stays open and nothing is stored.
            if (iB != 2) {
                return;
            }
            Log.d("BILLING", "onCreate: **** pending");
            return;
        }
        Log.d("BILLING", "unspecified");
    }

    public static final void onCloseClick(PremiumActivity premiumActivity, View view) {
        premiumActivity.setResult(0);
        premiumActivity.finish();
    }

    public static final void onSkipClick(PremiumActivity premiumActivity, View view) {
        premiumActivity.setResult(0);
        premiumActivity.finish();
    }

    public static final void onTermsClick(PremiumActivity premiumActivity, View view) {
        premiumActivity.openUrl(AppConfig.companion.getTermsUrl());
    }

    /**
     * Each plan click follows the same order: store the plan number and period, repaint the cards,
     * then call updateSelection to fetch trial text and switch the product id.
     */
    public static final void onYearlyPlanClick(PremiumActivity premiumActivity, View view) {
        premiumActivity.selectedPlan = Integer.valueOf(premiumActivity.yearlyPlanId);
        String string = premiumActivity.getString(R.string.year);
        premiumActivity.selectedPeriod = string;
        ConstraintLayout constraintLayout = premiumActivity.getBinding().yearlyPlan;
        premiumActivity.selectPlanView(constraintLayout);
        premiumActivity.updateSelection();
    }

    /**
     * Each recognized response code only writes a log tag, and null or unmatched codes log
     * nothing. Whatever the code, the result is then set to RESULT_OK without finishing; a later
     * close, skip or purchase overwrites it.
     */
    public static final void onBillingResponse(PremiumActivity premiumActivity, Integer num) {
        // 5, 3, 7, 4 and -1 match Play Billing's DEVELOPER_ERROR, BILLING_UNAVAILABLE,
        // ITEM_ALREADY_OWNED, ITEM_UNAVAILABLE and SERVICE_DISCONNECTED.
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
        premiumActivity.setResult(-1);
    }

    @Override
    public void onDestroy() {
        // Stops the self-reposting carousel tick; without this it would keep posting every 100 ms
        // after the activity is gone and would keep a reference to it.
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacks(getRunnable());
        }
        super.onDestroy();
    }

    public static final void onWeeklyPlanClick(PremiumActivity premiumActivity, View view) {
        premiumActivity.selectedPlan = Integer.valueOf(premiumActivity.weeklyPlanId);
        String string = premiumActivity.getString(R.string.week);
        premiumActivity.selectedPeriod = string;
        ConstraintLayout constraintLayout = premiumActivity.getBinding().weeklyPlan;
        premiumActivity.selectPlanView(constraintLayout);
        premiumActivity.updateSelection();
    }

    public static final void onMonthlyPlanClick(PremiumActivity premiumActivity, View view) {
        premiumActivity.selectedPlan = Integer.valueOf(premiumActivity.monthlyPlanId);
        String string = premiumActivity.getString(R.string.month);
        premiumActivity.selectedPeriod = string;
        ConstraintLayout constraintLayout = premiumActivity.getBinding().monthlyPlan;
        premiumActivity.selectPlanView(constraintLayout);
        premiumActivity.updateSelection();
    }

    /**
     * Called back with the details for the selected plan's product. It chooses the text from
     * selectedPlan as it stands when the details arrive, not when they were requested.
     */
    public static final void showTrialInfo(PremiumActivity premiumActivity, SkuDetails skuDetails) {
        Integer num = premiumActivity.selectedPlan;
        int i = premiumActivity.yearlyPlanId;
        if (num == null || num.intValue() != i) {
            Integer num2 = premiumActivity.selectedPlan;
            int i2 = premiumActivity.monthlyPlanId;
            if (num2 == null || num2.intValue() != i2) {
                // INVISIBLE rather than GONE keeps the trial line's space, so the layout does not
                // shift for the weekly plan or an unknown one.
                premiumActivity.getBinding().trialText.setVisibility(View.INVISIBLE);
                premiumActivity.getBinding().continueText.setText(premiumActivity.getString(R.string.continue_string));
            } else {
                premiumActivity.getBinding().trialText.setVisibility(View.VISIBLE);
                // Built from a space, the monthly trial string, four spaces, the store's formatted
                // price, a slash and the localized month word.
                premiumActivity.getBinding().trialText
                        .setText(" " + premiumActivity.getString(R.string.free_trail_text_monthly_2)
                        + "    " + skuDetails.getPrice() + " / " + premiumActivity.getString(R.string.month));
                premiumActivity.getBinding().continueText
                        .setText(" " + premiumActivity.getString(R.string.free_trail_text_monthly_1));
            }
        } else {
            premiumActivity.getBinding().trialText.setVisibility(View.VISIBLE);
            premiumActivity.getBinding().trialText
                    .setText(" " + premiumActivity.getString(R.string.free_trail_text_year_2) + "    "
                    + skuDetails.getPrice() + " / " + premiumActivity.getString(R.string.year));
            premiumActivity.getBinding().continueText
                    .setText(" " + premiumActivity.getString(R.string.free_trail_text_year_1));
        }
    }

    /**
     * Second link of the price chain: it gets the weekly details captured by onWeeklyDetails
     * together with the monthly details, so both prices are known for the saving figure.
     */
    public static final void onMonthlyDetails(PremiumActivity premiumActivity, SkuDetails skuDetails, SkuDetails skuDetails2) {
        // Stored in the field because onYearlyDetails, the next link, divides by it.
        premiumActivity.monthlyPriceUnits = PriceFormatter.round(premiumActivity.toUnits(skuDetails2.getPriceAmountMicros()));
        premiumActivity.getBinding().monthlyPriceText.setText(skuDetails2.getPrice());
        int weeklyUnits = PriceFormatter.round(premiumActivity.toUnits(skuDetails.getPriceAmountMicros()));
        double d = 100;
        // monthlyPriceUnits / 4 is integer division done before the cast. Monthly 10 and weekly 5
        // give 10 / 4 = 2, then 2.0 / 5 = 0.4, and 100 - 40 = 60%. Because the second division is
        // in double, a weeklyUnits of 0 gives an infinite quotient, not an exception.
        double saving = d - (double) (premiumActivity.monthlyPriceUnits / 4) / weeklyUnits * d;
        premiumActivity.getBinding().monthlySaveText.setText(PriceFormatter.round(saving) + "%");
        BillingManager billing = premiumActivity.getBilling();
        String string = premiumActivity.getString(premiumActivity.yearlyProductResID);
        // The yearly query is chained only after the monthly price is stored, so the yearly saving
        // uses the fetched monthly price and not the preset 50.
        billing.querySkuDetails(string, premiumActivity, details -> onYearlyDetails(premiumActivity, details));
    }

    /**
     * First link: shows the weekly price, then queries monthly and passes this weekly result along
     * in the lambda.
     */
    public static final void onWeeklyDetails(PremiumActivity premiumActivity, SkuDetails skuDetails) {
        premiumActivity.getBinding().weeklyPriceText.setText(skuDetails.getPrice());
        BillingManager billing = premiumActivity.getBilling();
        String string = premiumActivity.getString(premiumActivity.monthlyProductResID);
        billing.querySkuDetails(string, premiumActivity, details -> onMonthlyDetails(premiumActivity, skuDetails, details));
    }

    /**
     * Last link of the chain, so monthlyPriceUnits already holds the fetched monthly price.
     */
    public static final void onYearlyDetails(PremiumActivity premiumActivity, SkuDetails skuDetails) {
        premiumActivity.getBinding().yearlyPriceText.setText(skuDetails.getPrice());
        int yearlyUnits = PriceFormatter.round(premiumActivity.toUnits(skuDetails.getPriceAmountMicros()));
        double d = 100;
        // yearlyUnits / 12 is also integer division. Yearly 60 and monthly 10 give 5, then 5.0 /
        // 10 = 0.5, and 100 - 50 = 50%. Yearly 50 gives 50 / 12 = 4, and so 60%.
        double saving = d - (double) (yearlyUnits / 12) / premiumActivity.monthlyPriceUnits * d;
        premiumActivity.getBinding().yearlySaveText.setText(PriceFormatter.round(saving) + "%");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, not only the first, so returning to the screen re-highlights the
        // plan and queries all prices again.
        refresh(null);
    }

    /**
     * Each tick runs on the main handler every 100 ms until onDestroy removes it.
     */
    public final void startAutoScroll() {
        scrollPosition = 0;
        setRunnable(new Runnable() {
            @Override
            public void run() {
                // Past the middle of the list the adapter gets refreshed so the carousel keeps going.
                if (PremiumActivity.this.getLayoutManager().findFirstVisibleItemPosition() >= PremiumActivity.this.getFeatures().size() / 2) {
                    // With seven features the threshold is 7 / 2 = 3, so this runs once the first
                    // visible position is 3 or more.
                    ProductAdapter productAdapter = PremiumActivity.this.getAdapter();
                    if (productAdapter != null) {
                        productAdapter.loadMore();
                    }
                }
                RecyclerView recyclerView = PremiumActivity.this.getBinding().featuresList;
                PremiumActivity activity = PremiumActivity.this;
                // Scrolls to the current value and stores the next one, so the first tick targets
                // 0, the second targets 1, and so on.
                int position = activity.getScrollPosition();
                activity.setScrollPosition(position + 1);
                recyclerView.smoothScrollToPosition(position);
                // Reposting itself from inside run makes the tick repeat; the loop stops once
                // onDestroy removes it.
                PremiumActivity.this.getHandler().postDelayed(this, 100L);
            }
        });
        handler.postDelayed(getRunnable(), 100L);
    }

    public final void setupRecyclerView() {
        // The anonymous layout manager routes every smooth scroll through SpeedScroller, whose
        // fixed per-pixel time sets the carousel's pace in place of the default speed.
        setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int i) {
                RecyclerView.SmoothScroller speedScroller = new SpeedScroller(PremiumActivity.this);
                speedScroller.setTargetPosition(i);
                startSmoothScroll(speedScroller);
            }
        });
        // loadMore here only rebinds existing rows once the list has moved past position 1; it
        // adds no items.
        this.adapter = new ProductAdapter(this, features) {
            @Override
            public void loadMore() {
                if (PremiumActivity.this.getLayoutManager().findFirstVisibleItemPosition() > 1) {
                    ProductAdapter adapter = PremiumActivity.this.getAdapter();
                    if (adapter != null) {
                        // Rebinds the first size - 1 rows starting at 0, for example rows 0 to 5
                        // of seven.
                        adapter.notifyItemRangeChanged(0, getItems().size() - 1);
                    }
                }
            }
        };
        // 0 is RecyclerView.HORIZONTAL, which gives a side-scrolling carousel.
        getLayoutManager().setOrientation(0);
        getBinding().featuresList.setLayoutManager(getLayoutManager());
        getBinding().featuresList.setHasFixedSize(true);
        getBinding().featuresList.setItemViewCacheSize(10);
        getBinding().featuresList.setAdapter(this.adapter);
        // Started last because the tick reads the layout manager and adapter attached above.
        startAutoScroll();
    }

    /**
     * Any failure to start the viewer, such as no app able to handle the link, is caught and
     * logged, and the paywall stays open.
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
     * Only starts the chain with the weekly query; the monthly and yearly lookups are issued one
     * after the other from the callbacks.
     */
    public final void loadPrices() {
        BillingManager billing = getBilling();
        String string = getString(this.weeklyProductResID);
        PremiumActivity activity = this;
        billing.querySkuDetails(string, this, details -> onWeeklyDetails(activity, details));
    }

    public final void updateSelection() {
        // updatePriceLabel only issues an asynchronous query, while updateSelectedProductId sets
        // the id at once. So the id is current when this returns even if the trial text is not
        // yet.
        updatePriceLabel();
        updateSelectedProductId();
    }

    /**
     * The argument is one of the product-id resources, and the details for it go to showTrialInfo.
     * The instance comes from the same companion call that onCreate stored in billing.
     */
    public final void loadPrice(int priceStringRes) {
        BillingManager billingCompanion = BillingManager.companion.getInstance();
        String string = getString(priceStringRes);
        PremiumActivity activity = this;
        billingCompanion.querySkuDetails(string, this, details -> showTrialInfo(activity, details));
    }

    public final void loadProductIds() {
        // The ids are assigned before being resolved, and the resolved strings are kept so
        // updateSelectedProductId can pick one without another getString.
        this.weeklyProductResID = R.string.subscription_weekly;
        this.monthlyProductResID = R.string.subscription_monthly;
        this.yearlyProductResID = R.string.subscription_yearly;
        String string = getString(R.string.subscription_weekly);
        this.weeklyPrice = string;
        String string2 = getString(this.monthlyProductResID);
        this.monthlyPrice = string2;
        String string3 = getString(this.yearlyProductResID);
        this.yearlyPrice = string3;
    }

    /**
     * Sends the selected plan's product to loadPrice; a null or unknown plan issues no query and
     * leaves the trial text unchanged.
     */
    public final void updatePriceLabel() {
        Integer num = this.selectedPlan;
        int i = this.weeklyPlanId;
        if (num == null || num.intValue() != i) {
            int i2 = this.monthlyPlanId;
            if (num == null || num.intValue() != i2) {
                int i3 = this.yearlyPlanId;
                if (num != null && num.intValue() == i3) {
                    loadPrice(this.yearlyProductResID);
                    return;
                }
                return;
            }
            loadPrice(this.monthlyProductResID);
            return;
        }
        loadPrice(this.weeklyProductResID);
    }

    /**
     * Falls back to the weekly product when selectedPlan is null or matches no plan; for example,
     * plan 3 stores yearlyPrice. Returns the stored id.
     */
    public final String updateSelectedProductId() {
        Integer num = this.selectedPlan;
        int i = this.weeklyPlanId;
        String str = this.weeklyPrice;
        if (num != null && num.intValue() == i) {
            str = this.weeklyPrice;
        } else {
            int i2 = this.monthlyPlanId;
            if (num != null && num.intValue() == i2) {
                str = this.monthlyPrice;
            } else {
                int i3 = this.yearlyPlanId;
                if (num != null && num.intValue() == i3) {
                    str = this.yearlyPrice;
                }
            }
        }
        setSelectedProductId(str);
        return getSelectedProductId();
    }

    // Converts a price in micros to currency units.
    public final double toUnits(long j) {
        // For example, 4990000 micros gives 4.99; dividing by a double literal keeps the fraction,
        // which long division would drop.
        return j / 1E06;
    }


    /**
     * Refreshes the selection first so the launched product matches the highlighted card, and tags
     * analytics with the plan number, for example btn_subscription_NewScreen2 for monthly. The
     * outcome arrives later through the registry listeners set in onCreate, not from this call.
     */
    public final void purchaseSelectedPlan(int i) {
        updateSelection();
        analytics.logEvent(this, "btn_subscription_NewScreen" + this.selectedPlan, "Purchase");
        analytics.trackEvent(this, "btn_subscription_NewScreen" + this.selectedPlan, "Purchase");

        getBilling().launchPurchaseFlow(this, getSelectedProductId());
    }

    public final void refresh(View view) {
        updateSelection();
        highlightSelectedPlan();
        loadPrices();
    }

    /**
     * Only repaints; a null or unknown plan leaves the current highlight as it is.
     */
    public final void highlightSelectedPlan() {
        Integer num = this.selectedPlan;
        int i = this.weeklyPlanId;
        if (num != null && num.intValue() == i) {
            ConstraintLayout constraintLayout = getBinding().weeklyPlan;
            selectPlanView(constraintLayout);
        } else {
            int i2 = this.monthlyPlanId;
            if (num != null && num.intValue() == i2) {
                ConstraintLayout constraintLayout2 = getBinding().monthlyPlan;
                selectPlanView(constraintLayout2);
            } else {
                int i3 = this.yearlyPlanId;
                if (num != null && num.intValue() == i3) {
                    ConstraintLayout constraintLayout3 = getBinding().yearlyPlan;
                    selectPlanView(constraintLayout3);
                }
            }
        }
    }

    /**
     * Works in two phases: the previously active card, if any, goes back to the idle border and
     * colors, then the new card gets the active ones. Parts are found by tag inside each card, and
     * a card missing a tag skips that step. Passing the card that is already active restores and
     * then reactivates it, so it ends active.
     */
    public final void selectPlanView(ConstraintLayout selectedView) {
        ImageView imageView;
        ConstraintLayout constraintLayout;
        ConstraintLayout constraintLayout2;
        ImageView imageView2 = null;
        ConstraintLayout constraintLayout3 = this.selectedPlanView;
        if (constraintLayout3 != null) {
            constraintLayout3.setBackgroundResource(R.drawable.premiun_plans_border);
        }
        ConstraintLayout constraintLayout4 = this.selectedPlanView;
        if (constraintLayout4 != null) {
            constraintLayout = (ConstraintLayout) constraintLayout4.findViewWithTag("box");
        } else {
            constraintLayout = null;
        }
        if (constraintLayout != null) {
            constraintLayout.setBackgroundTintList(ColorStateList.valueOf(ColorCompat.getColor(this, R.color.newPrimaryColor)));
        }
        ConstraintLayout constraintLayout6 = this.selectedPlanView;
        if (constraintLayout6 != null) {
            TextView textView8 = (TextView) constraintLayout6.findViewWithTag("box_text");
            if (textView8 != null) {
                textView8.setTextColor(ColorCompat.getColor(this, R.color.white));
            }
        }
        ConstraintLayout constraintLayout7 = this.selectedPlanView;
        if (constraintLayout7 != null) {
            TextView textView9 = (TextView) constraintLayout7.findViewWithTag("grey_box");
            if (textView9 != null) {
                textView9.setTextColor(ColorCompat.getColor(this, R.color.newPrimaryColor));
            }
        }
        ConstraintLayout constraintLayout8 = this.selectedPlanView;
        if (constraintLayout8 != null) {
            imageView = (ImageView) constraintLayout8.findViewWithTag("dot_selector");
        } else {
            imageView = null;
        }
        if (imageView != null) {
            imageView.setSelected(false);
        }
        // The field is swapped only after the old card is restored, since the restore steps read
        // it.
        this.selectedPlanView = selectedView;
        if (selectedView != null) {
            selectedView.setBackgroundResource(R.drawable.premium_plan_active_border);
        }
        ConstraintLayout constraintLayout9 = this.selectedPlanView;
        if (constraintLayout9 != null) {
            constraintLayout2 = (ConstraintLayout) constraintLayout9.findViewWithTag("box");
        } else {
            constraintLayout2 = null;
        }
        if (constraintLayout2 != null) {
            constraintLayout2.setBackgroundTintList(ColorStateList.valueOf(ColorCompat.getColor(this, R.color.orange_premium)));
        }
        ConstraintLayout constraintLayout10 = this.selectedPlanView;
        if (constraintLayout10 != null) {
            TextView textView = (TextView) constraintLayout10.findViewWithTag("box_text");
            if (textView != null) {
                textView.setTextColor(ColorCompat.getColor(this, R.color.white));
            }
        }
        ConstraintLayout constraintLayout11 = this.selectedPlanView;
        if (constraintLayout11 != null) {
            TextView textView2 = (TextView) constraintLayout11.findViewWithTag("box_text_save");
            if (textView2 != null) {
                textView2.setTextColor(ColorCompat.getColor(this, R.color.white));
            }
        }
        ConstraintLayout constraintLayout12 = this.selectedPlanView;
        if (constraintLayout12 != null) {
            TextView textView3 = (TextView) constraintLayout12.findViewWithTag("grey_box");
            if (textView3 != null) {
                textView3.setTextColor(ColorCompat.getColor(this, R.color.orange_premium));
            }
        }
        ConstraintLayout constraintLayout13 = this.selectedPlanView;
        if (constraintLayout13 != null) {
            imageView2 = (ImageView) constraintLayout13.findViewWithTag("dot_selector");
        }
        if (imageView2 != null) {
            imageView2.setSelected(true);
        }
    }

    public final Runnable getRunnable() {
        return runnable;
    }

    public final int getScrollPosition() {
        return scrollPosition;
    }

    public final String getSelectedProductId() {
        return selectedProductId;
    }

    public final void setBilling(BillingManager billing) {
        this.billing = billing;
    }

    public final void setBinding(ActivityPremiumBinding binding) {
        this.binding = binding;
    }

    public final void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public final void setRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    public final void setScrollPosition(int scrollPosition) {
        this.scrollPosition = scrollPosition;
    }

    public final void setSelectedProductId(String selectedProductId) {
        this.selectedProductId = selectedProductId;
    }

    public final ProductAdapter getAdapter() {
        return adapter;
    }

    public final BillingManager getBilling() {
        return billing;
    }

    public final ActivityPremiumBinding getBinding() {
        return binding;
    }

    public final Handler getHandler() {
        return handler;
    }

    public final LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * Returns the live list, not a copy; the carousel tick reads its size on each run.
     */
    public final ArrayList<ProductItem> getFeatures() {
        return features;
    }
}
