/*
 * Binds the ad-free subscription layout: 42 required child views under a ConstraintLayout root.
 * Either inflate overload builds the tree and passes the root to bind. bind looks up each ID in
 * declaration order and jumps to one shared throw on the first miss, so construction happens only
 * when all 42 are present. The private constructor then stores them in public final fields. Most
 * fields are ImageView, TextView, LinearLayout, ConstraintLayout or Guideline, and
 * upgradeBtnAddFree is the one Button. A view whose ID matches but whose class differs from the
 * field's type fails with ClassCastException during bind.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

/**
 * ViewBinding for `R.layout.activity_new_ad_free_subscription`.
 */
public final class ActivityNewAdFreeSubscriptionBinding implements ViewBinding {

    /**
     * Private and returned only by getRoot; it is the same object bind searched, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * crossBtn is checked first, so if it is missing along with other views, the error always
     * names crossBtn.
     */
    @NonNull
    public final ImageView crossBtn;
    /**
     * The three Guideline fields are found by ID like any other view, so each must exist in the
     * layout for bind to succeed.
     */
    @NonNull
    public final Guideline guideline31;
    @NonNull
    public final Guideline guideline32;
    @NonNull
    public final Guideline guideline39;
    @NonNull
    public final ImageView imageView18;
    @NonNull
    public final ImageView imageView19;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView25;
    @NonNull
    public final ImageView imageView28;
    @NonNull
    public final ImageView imageView29;
    @NonNull
    public final ImageView imageView8;
    @NonNull
    public final ImageView img33;
    @NonNull
    public final ImageView img44;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final LinearLayout linearLayout4;
    @NonNull
    public final ConstraintLayout monthlyPlan;
    @NonNull
    public final LinearLayout monthlyPriceRoot;
    @NonNull
    public final ImageView monthlyTick;
    /**
     * Bound from the ID mothly_bg, a separate view from monthlyPlan, which has its own ID.
     */
    @NonNull
    public final ConstraintLayout mothlyBg;
    /**
     * Bound from the ID pro_btn; it is typed as a ConstraintLayout, not a Button.
     */
    @NonNull
    public final ConstraintLayout proBtn;
    @NonNull
    public final TextView text19;
    @NonNull
    public final TextView textView115;
    @NonNull
    public final TextView textView119;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView16;
    @NonNull
    public final TextView textView22;
    @NonNull
    public final TextView textView48;
    @NonNull
    public final TextView textView50;
    @NonNull
    public final TextView textView51;
    @NonNull
    public final TextView textView52;
    @NonNull
    public final TextView trialText;
    @NonNull
    public final TextView tvPriceMonthly;
    /**
     * tvPriceWeek and tvPriceWeek1 come from two distinct IDs, tvPriceWeek and tv_price_week; the
     * suffix keeps the two fields apart.
     */
    @NonNull
    public final TextView tvPriceWeek;
    @NonNull
    public final TextView tvPriceWeek1;
    @NonNull
    public final TextView tvtrial;
    /**
     * The only Button in this binding, bound from the ID upgrade_btn_Add_free.
     */
    @NonNull
    public final Button upgradeBtnAddFree;
    @NonNull
    public final TextView upgradeToProText2;
    @NonNull
    public final TextView upgradeToProText3;
    @NonNull
    public final ConstraintLayout weeklyPlan;
    @NonNull
    public final LinearLayout weeklyPriceRoot;
    @NonNull
    public final TextView weeklyPriceTv;
    @NonNull
    public final ImageView weeklyTick;

    /**
     * Private so that instances come only from bind. The 42 parameters are positional and many
     * share a type, so swapping two TextView arguments still compiles but silently mislabels
     * views; this order must match both the field order and the call in bind.
     */
    private ActivityNewAdFreeSubscriptionBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView crossBtn,
            @NonNull Guideline guideline31,
            @NonNull Guideline guideline32,
            @NonNull Guideline guideline39,
            @NonNull ImageView imageView18,
            @NonNull ImageView imageView19,
            @NonNull ImageView imageView2,
            @NonNull ImageView imageView25,
            @NonNull ImageView imageView28,
            @NonNull ImageView imageView29,
            @NonNull ImageView imageView8,
            @NonNull ImageView img33,
            @NonNull ImageView img44,
            @NonNull LinearLayout linearLayout3,
            @NonNull LinearLayout linearLayout4,
            @NonNull ConstraintLayout monthlyPlan,
            @NonNull LinearLayout monthlyPriceRoot,
            @NonNull ImageView monthlyTick,
            @NonNull ConstraintLayout mothlyBg,
            @NonNull ConstraintLayout proBtn,
            @NonNull TextView text19,
            @NonNull TextView textView115,
            @NonNull TextView textView119,
            @NonNull TextView textView12,
            @NonNull TextView textView16,
            @NonNull TextView textView22,
            @NonNull TextView textView48,
            @NonNull TextView textView50,
            @NonNull TextView textView51,
            @NonNull TextView textView52,
            @NonNull TextView trialText,
            @NonNull TextView tvPriceMonthly,
            @NonNull TextView tvPriceWeek,
            @NonNull TextView tvPriceWeek1,
            @NonNull TextView tvtrial,
            @NonNull Button upgradeBtnAddFree,
            @NonNull TextView upgradeToProText2,
            @NonNull TextView upgradeToProText3,
            @NonNull ConstraintLayout weeklyPlan,
            @NonNull LinearLayout weeklyPriceRoot,
            @NonNull TextView weeklyPriceTv,
            @NonNull ImageView weeklyTick) {
        // Each parameter is stored in the field of the same name; nothing is checked here, since
        // bind has already rejected nulls.
        this.rootView = rootView;
        this.crossBtn = crossBtn;
        this.guideline31 = guideline31;
        this.guideline32 = guideline32;
        this.guideline39 = guideline39;
        this.imageView18 = imageView18;
        this.imageView19 = imageView19;
        this.imageView2 = imageView2;
        this.imageView25 = imageView25;
        this.imageView28 = imageView28;
        this.imageView29 = imageView29;
        this.imageView8 = imageView8;
        this.img33 = img33;
        this.img44 = img44;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.monthlyPlan = monthlyPlan;
        this.monthlyPriceRoot = monthlyPriceRoot;
        this.monthlyTick = monthlyTick;
        this.mothlyBg = mothlyBg;
        this.proBtn = proBtn;
        this.text19 = text19;
        this.textView115 = textView115;
        this.textView119 = textView119;
        this.textView12 = textView12;
        this.textView16 = textView16;
        this.textView22 = textView22;
        this.textView48 = textView48;
        this.textView50 = textView50;
        this.textView51 = textView51;
        this.textView52 = textView52;
        this.trialText = trialText;
        this.tvPriceMonthly = tvPriceMonthly;
        this.tvPriceWeek = tvPriceWeek;
        this.tvPriceWeek1 = tvPriceWeek1;
        this.tvtrial = tvtrial;
        this.upgradeBtnAddFree = upgradeBtnAddFree;
        this.upgradeToProText2 = upgradeToProText2;
        this.upgradeToProText3 = upgradeToProText3;
        this.weeklyPlan = weeklyPlan;
        this.weeklyPriceRoot = weeklyPriceRoot;
        this.weeklyPriceTv = weeklyPriceTv;
        this.weeklyTick = weeklyTick;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * container.
     */
    public static ActivityNewAdFreeSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityNewAdFreeSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed to inflate as false so the returned view is the new root rather
        // than the parent. The parent is still supplied so its layout params apply.
        View root = inflater.inflate(R.layout.activity_new_ad_free_subscription, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityNewAdFreeSubscriptionBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that the throw after it can read the ID of the
        // lookup that failed.
        int id;
        // Each null result below breaks out of this block, skipping the return and landing on the
        // throw after it.
        missingId:
        {
            id = R.id.crossBtn;
            // findChildViewById returns null when no child of rootView carries the ID; the root
            // itself is not matched.
            ImageView crossBtn = ViewBindings.findChildViewById(rootView, id);
            if (crossBtn == null) {
                break missingId;
            }

            id = R.id.guideline31;
            // The result is assigned to a Guideline variable, so a different view class found
            // under this ID throws ClassCastException here.
            Guideline guideline31 = ViewBindings.findChildViewById(rootView, id);
            if (guideline31 == null) {
                break missingId;
            }

            id = R.id.guideline32;
            Guideline guideline32 = ViewBindings.findChildViewById(rootView, id);
            if (guideline32 == null) {
                break missingId;
            }

            id = R.id.guideline39;
            Guideline guideline39 = ViewBindings.findChildViewById(rootView, id);
            if (guideline39 == null) {
                break missingId;
            }

            id = R.id.imageView18;
            ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
            if (imageView18 == null) {
                break missingId;
            }

            id = R.id.imageView19;
            ImageView imageView19 = ViewBindings.findChildViewById(rootView, id);
            if (imageView19 == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView25;
            ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
            if (imageView25 == null) {
                break missingId;
            }

            id = R.id.imageView28;
            ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
            if (imageView28 == null) {
                break missingId;
            }

            id = R.id.imageView29;
            ImageView imageView29 = ViewBindings.findChildViewById(rootView, id);
            if (imageView29 == null) {
                break missingId;
            }

            id = R.id.imageView8;
            ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
            if (imageView8 == null) {
                break missingId;
            }

            id = R.id.img33;
            ImageView img33 = ViewBindings.findChildViewById(rootView, id);
            if (img33 == null) {
                break missingId;
            }

            id = R.id.img44;
            ImageView img44 = ViewBindings.findChildViewById(rootView, id);
            if (img44 == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout4 == null) {
                break missingId;
            }

            // monthlyPlan and monthlyPriceRoot are looked up separately; one does not stand in for
            // the other.
            id = R.id.monthlyPlan;
            ConstraintLayout monthlyPlan = ViewBindings.findChildViewById(rootView, id);
            if (monthlyPlan == null) {
                break missingId;
            }

            id = R.id.monthlyPriceRoot;
            LinearLayout monthlyPriceRoot = ViewBindings.findChildViewById(rootView, id);
            if (monthlyPriceRoot == null) {
                break missingId;
            }

            id = R.id.monthlyTick;
            ImageView monthlyTick = ViewBindings.findChildViewById(rootView, id);
            if (monthlyTick == null) {
                break missingId;
            }

            // The ID is mothly_bg, spelled as it stands; the field is mothlyBg.
            id = R.id.mothly_bg;
            ConstraintLayout mothlyBg = ViewBindings.findChildViewById(rootView, id);
            if (mothlyBg == null) {
                break missingId;
            }

            // The ID is pro_btn, bound to the field proBtn.
            id = R.id.pro_btn;
            ConstraintLayout proBtn = ViewBindings.findChildViewById(rootView, id);
            if (proBtn == null) {
                break missingId;
            }

            id = R.id.text19;
            TextView text19 = ViewBindings.findChildViewById(rootView, id);
            if (text19 == null) {
                break missingId;
            }

            id = R.id.textView115;
            TextView textView115 = ViewBindings.findChildViewById(rootView, id);
            if (textView115 == null) {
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

            id = R.id.textView16;
            TextView textView16 = ViewBindings.findChildViewById(rootView, id);
            if (textView16 == null) {
                break missingId;
            }

            id = R.id.textView22;
            TextView textView22 = ViewBindings.findChildViewById(rootView, id);
            if (textView22 == null) {
                break missingId;
            }

            id = R.id.textView48;
            TextView textView48 = ViewBindings.findChildViewById(rootView, id);
            if (textView48 == null) {
                break missingId;
            }

            id = R.id.textView50;
            TextView textView50 = ViewBindings.findChildViewById(rootView, id);
            if (textView50 == null) {
                break missingId;
            }

            id = R.id.textView51;
            TextView textView51 = ViewBindings.findChildViewById(rootView, id);
            if (textView51 == null) {
                break missingId;
            }

            id = R.id.textView52;
            TextView textView52 = ViewBindings.findChildViewById(rootView, id);
            if (textView52 == null) {
                break missingId;
            }

            id = R.id.trialText;
            TextView trialText = ViewBindings.findChildViewById(rootView, id);
            if (trialText == null) {
                break missingId;
            }

            id = R.id.tvPriceMonthly;
            TextView tvPriceMonthly = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceMonthly == null) {
                break missingId;
            }

            // Looks up the camel-case ID; the snake-case tv_price_week is a different ID looked up
            // next.
            id = R.id.tvPriceWeek;
            TextView tvPriceWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceWeek == null) {
                break missingId;
            }

            // Same visible name pattern, different ID; this result goes to tvPriceWeek1.
            id = R.id.tv_price_week;
            TextView tvPriceWeek1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceWeek1 == null) {
                break missingId;
            }

            id = R.id.tvtrial;
            TextView tvtrial = ViewBindings.findChildViewById(rootView, id);
            if (tvtrial == null) {
                break missingId;
            }

            // Assigned to a Button, so a view of another class under this ID fails with
            // ClassCastException.
            id = R.id.upgrade_btn_Add_free;
            Button upgradeBtnAddFree = ViewBindings.findChildViewById(rootView, id);
            if (upgradeBtnAddFree == null) {
                break missingId;
            }

            id = R.id.upgradeToProText2;
            TextView upgradeToProText2 = ViewBindings.findChildViewById(rootView, id);
            if (upgradeToProText2 == null) {
                break missingId;
            }

            id = R.id.upgradeToProText3;
            TextView upgradeToProText3 = ViewBindings.findChildViewById(rootView, id);
            if (upgradeToProText3 == null) {
                break missingId;
            }

            id = R.id.weeklyPlan;
            ConstraintLayout weeklyPlan = ViewBindings.findChildViewById(rootView, id);
            if (weeklyPlan == null) {
                break missingId;
            }

            id = R.id.weeklyPriceRoot;
            LinearLayout weeklyPriceRoot = ViewBindings.findChildViewById(rootView, id);
            if (weeklyPriceRoot == null) {
                break missingId;
            }

            id = R.id.weeklyPriceTv;
            TextView weeklyPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (weeklyPriceTv == null) {
                break missingId;
            }

            // The last of 42 lookups; passing it is the only way to reach the return.
            id = R.id.weeklyTick;
            ImageView weeklyTick = ViewBindings.findChildViewById(rootView, id);
            if (weeklyTick == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a non-ConstraintLayout root
            // fails here with ClassCastException rather than with the missing-view error.
            return new ActivityNewAdFreeSubscriptionBinding(
                    (ConstraintLayout) rootView,
                    crossBtn,
                    guideline31,
                    guideline32,
                    guideline39,
                    imageView18,
                    imageView19,
                    imageView2,
                    imageView25,
                    imageView28,
                    imageView29,
                    imageView8,
                    img33,
                    img44,
                    linearLayout3,
                    linearLayout4,
                    monthlyPlan,
                    monthlyPriceRoot,
                    monthlyTick,
                    mothlyBg,
                    proBtn,
                    text19,
                    textView115,
                    textView119,
                    textView12,
                    textView16,
                    textView22,
                    textView48,
                    textView50,
                    textView51,
                    textView52,
                    trialText,
                    tvPriceMonthly,
                    tvPriceWeek,
                    tvPriceWeek1,
                    tvtrial,
                    upgradeBtnAddFree,
                    upgradeToProText2,
                    upgradeToProText3,
                    weeklyPlan,
                    weeklyPriceRoot,
                    weeklyPriceTv,
                    weeklyTick);
        }
        // Reports the full resource name of the first missing ID. For example, if both crossBtn
        // and weeklyTick are absent, only the name of R.id.crossBtn appears, because the loop of
        // checks stopped there.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
