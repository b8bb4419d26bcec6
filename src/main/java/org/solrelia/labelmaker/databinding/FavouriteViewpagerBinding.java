/*
 * Wraps the favourite_viewpager layout in a binding over a ConstraintLayout root, exposing an app
 * bar, a top bar, a title, an ad area and the main content layout. The inflate methods inflate
 * without attaching, optionally add the root to a parent, and then call bind. bind resolves seven
 * child views in a fixed order through one labeled block. A single missing view stops the lookup
 * and throws a NullPointerException naming it, so a returned binding has all of its fields set.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import org.solrelia.labelmaker.R;

/**
 * A view binding for the favourite_viewpager layout.
 */
public final class FavouriteViewpagerBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns the ConstraintLayout type
     * rather than a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout adsLayout;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ImageView crossAdBackground;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Typed as a RelativeLayout, so it is a container rather than a button widget, whatever its
     * name suggests.
     */
    @NonNull
    public final RelativeLayout toggBtn3;

    @NonNull
    public final RelativeLayout topBar;

    private FavouriteViewpagerBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull RelativeLayout adsLayout,
                                      @NonNull AppBarLayout appbar,
                                      @NonNull ImageView crossAdBackground,
                                      @NonNull LinearLayout mainLayout,
                                      @NonNull TextView titleText,
                                      @NonNull RelativeLayout toggBtn3,
                                      @NonNull RelativeLayout topBar) {
        this.rootView = rootView;
        this.adsLayout = adsLayout;
        this.appbar = appbar;
        this.crossAdBackground = crossAdBackground;
        this.mainLayout = mainLayout;
        this.titleText = titleText;
        this.toggBtn3 = toggBtn3;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FavouriteViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back without parent-derived layout params and is
        // not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FavouriteViewpagerBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The third argument is always false, so the inflater never attaches the view itself; the
        // attachToParent flag alone decides this below, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.favourite_viewpager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FavouriteViewpagerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Seven lookups run in this order: ads_layout, appbar, crossAd_background,
            // main_Layout, title_text, togg_btn3, top_bar. Each one overwrites id first, so a
            // break leaves id on the failing view.
            id = R.id.ads_layout;
            RelativeLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
            if (adsLayout == null) {
                break missingId;
            }

            id = R.id.appbar;
            // The AppBarLayout comes from the Material Components library; the generic lookup
            // infers it from the variable's type.
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.crossAd_background;
            ImageView crossAdBackground = ViewBindings.findChildViewById(rootView, id);
            if (crossAdBackground == null) {
                break missingId;
            }

            id = R.id.main_Layout;
            LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.togg_btn3;
            RelativeLayout toggBtn3 = ViewBindings.findChildViewById(rootView, id);
            if (toggBtn3 == null) {
                break missingId;
            }

            id = R.id.top_bar;
            RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // Casting to ConstraintLayout throws ClassCastException if the layout root has another
            // type. This happens only after all seven children are found.
            return new FavouriteViewpagerBinding((ConstraintLayout) rootView, adsLayout, appbar,
                    crossAdBackground, mainLayout, titleText, toggBtn3, topBar);
        }
        // The message uses the full resource name, such as "org.solrelia.labelmaker:id/top_bar",
        // taken from the last value of id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
