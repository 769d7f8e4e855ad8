/*
 * Binds the anime_list_item_skeleton layout, whose root is a ScrollView, to a typed holder that
 * exposes only that root, since no child views are looked up. Callers either inflate it through
 * the static inflate overloads or wrap an already inflated view with bind.
 */
package com.rentafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rentafen.R;

/**
 * 动画列表里的加载骨架视图
 */
public final class AnimeListItemSkeletonBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    private AnimeListItemSkeletonBinding(@NonNull ScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static AnimeListItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnimeListItemSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout params, and it returns
        // the new root itself rather than parent, which is what bind needs.
        View root = inflater.inflate(R.layout.anime_list_item_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnimeListItemSkeletonBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ScrollView fails here with ClassCastException.
        return new AnimeListItemSkeletonBinding((ScrollView) rootView);
    }
}
