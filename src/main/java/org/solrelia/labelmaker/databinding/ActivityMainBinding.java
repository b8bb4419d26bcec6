/*
 * Binds the main layout, whose root is a DrawerLayout holding an included layout and a navigation
 * view. inflate builds the tree and calls bind. bind first binds the included subtree through
 * ActivityTemplatesMainBinding.bind, then casts the root, then looks up nav_view. A missing ID
 * throws a NullPointerException naming it, so a returned binding has every field set.
 */
package org.solrelia.labelmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solrelia.labelmaker.R;

/**
 * ViewBinding for `R.layout.activity_main`.
 */
public final class ActivityMainBinding implements ViewBinding {

    /**
     * Same object as drawerLayout; both are assigned from one cast of the root in bind.
     */
    @NonNull
    private final DrawerLayout rootView;

    /**
     * Nested binding for the views inside the included layout, reached as appBarHome's own fields.
     */
    @NonNull
    public final ActivityTemplatesMainBinding appBarHome;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final com.google.android.material.navigation.NavigationView navView;

    private ActivityMainBinding(
            @NonNull DrawerLayout rootView,
            @NonNull ActivityTemplatesMainBinding appBarHome,
            @NonNull DrawerLayout drawerLayout,
            @NonNull com.google.android.material.navigation.NavigationView navView) {
        this.rootView = rootView;
        this.appBarHome = appBarHome;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
    }

    @NonNull
    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the new root, not the parent, is returned and bound; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(@NonNull View rootView) {
        // appBarHome is included via <include ...>
        int id = R.id.app_bar_home;
        ActivityTemplatesMainBinding appBarHome;
        {
            // An include tag's ID is given to the included layout's root, so the view found here
            // is that root and is handed whole to the nested binding.
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
            // Any exception raised while binding the included views propagates out of this bind
            // unchanged.
            appBarHome = ActivityTemplatesMainBinding.bind(include);
        }

        // The cast happens before the nav_view lookup, so a root of another type fails with
        // ClassCastException even when nav_view exists.
        DrawerLayout drawerLayout = (DrawerLayout) rootView;

        id = R.id.nav_view;
        // nav_view is required; if it is absent the error is thrown right here, naming the
        // resource.
        com.google.android.material.navigation.NavigationView navView = ViewBindings.findChildViewById(rootView, id);
        if (navView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        return new ActivityMainBinding(
                (DrawerLayout) rootView,
                appBarHome,
                drawerLayout,
                navView);
    }
}
