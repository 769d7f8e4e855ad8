/*
 * Binds the app_bar_dashboard layout, whose CoordinatorLayout root contains a bottom bar, menu
 * image, search view, toolbar, title text and ViewPager2, into one object with a typed field per
 * child. Both inflate overloads funnel into bind. bind resolves the six children one after another
 * and either returns a fully populated binding or throws, naming the first id it could not find.
 * The binding keeps no other state: every field is final and set once in the private constructor.
 */
package com.rentafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rentafen.CustomViews.CustomTextViewZen;
import com.rentafen.R;
import com.ferfalk.simplesearchview.SimpleSearchView;

import nl.joery.animatedbottombar.AnimatedBottomBar;

public final class AppBarDashboardBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AnimatedBottomBar bottomBar;

    @NonNull
    public final ImageView menuImg;

    @NonNull
    public final SimpleSearchView searchView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CustomTextViewZen txtTitle;

    @NonNull
    public final ViewPager2 viewPager;

    private AppBarDashboardBinding(@NonNull CoordinatorLayout rootView, @NonNull AnimatedBottomBar bottomBar,
                                   @NonNull ImageView menuImg, @NonNull SimpleSearchView searchView, @NonNull Toolbar toolbar,
                                   @NonNull CustomTextViewZen txtTitle, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.menuImg = menuImg;
        this.searchView = searchView;
        this.toolbar = toolbar;
        this.txtTitle = txtTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppBarDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent without
        // adding it, and makes inflate return the CoordinatorLayout itself.
        View root = inflater.inflate(R.layout.app_bar_dashboard, parent, false);
        if (attachToParent) {
            // Attaching happens only after inflation and before bind; parent must be non-null
            // whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarDashboardBinding bind(@NonNull View rootView) {
        // The six lookups run in field order. For example, if searchView is absent, bottom_bar and
        // menu_img have been found, id is R.id.searchView when the block breaks, and toolbar,
        // txt_title and view_pager are never checked.
        int id;
        missingId:
        {
            id = R.id.bottom_bar;
            AnimatedBottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.menu_img;
            ImageView menuImg = ViewBindings.findChildViewById(rootView, id);
            if (menuImg == null) {
                break missingId;
            }

            // This id is camel-cased, unlike the others, so the layout must declare it exactly as
            // searchView.
            id = R.id.searchView;
            SimpleSearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_title;
            CustomTextViewZen txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // All six references are non-null here, matching the @NonNull fields.
            return new AppBarDashboardBinding((CoordinatorLayout) rootView, bottomBar, menuImg, searchView,
                    toolbar, txtTitle, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
