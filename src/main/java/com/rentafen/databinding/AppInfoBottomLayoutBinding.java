/*
 * Wraps the app_info_bottom_layout view tree in a binding that exposes only its LinearLayout root,
 * as no child views are bound. inflate builds the tree, and bind wraps an existing one.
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

public final class AppInfoBottomLayoutBinding implements ViewBinding {
    // app_info_bottom_layout.xml -> 最顶层是一个LinearLayout
    @NonNull
    private final LinearLayout rootView;

    private AppInfoBottomLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppInfoBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppInfoBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflating against parent without attaching returns the layout's own root and still
        // applies parent's layout params.
        View root = inflater.inflate(R.layout.app_info_bottom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppInfoBottomLayoutBinding bind(@NonNull View rootView) {
        // With no child lookups, this null check is the only validation before the cast. The cast
        // fails with ClassCastException on a root that is not a LinearLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new AppInfoBottomLayoutBinding((LinearLayout) rootView);
    }
}
