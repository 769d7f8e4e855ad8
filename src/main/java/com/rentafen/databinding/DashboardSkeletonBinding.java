/*
 * Wraps the dashboard_skeleton placeholder layout in a binding that exposes only its LinearLayout
 * root, as no children are bound. inflate builds the tree, optionally adds it to parent, and then
 * hands the root to bind.
 */
package com.rentafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rentafen.R;

/**
 * 用来显示初次打开Dashboard界面的骨架视图
 */
public final class DashboardSkeletonBinding implements ViewBinding {
    // dashboard_skeleton.xml -> 这里是LinearLayout
    @NonNull
    private final LinearLayout rootView;

    private DashboardSkeletonBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DashboardSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DashboardSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Passing parent with attachToRoot false applies its layout params while keeping the
        // return value as this layout's root.
        View root = inflater.inflate(R.layout.dashboard_skeleton, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DashboardSkeletonBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // ClassCastException is thrown here if the root is not a LinearLayout.
        return new DashboardSkeletonBinding((LinearLayout) rootView);
    }
}
