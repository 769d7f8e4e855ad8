/*
 * Gives the character-list loading placeholder, characters_item_skeleton, a binding that exposes
 * just its LinearLayout root; no child ids are looked up. inflate creates the tree from the
 * resource, and bind wraps an existing root.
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
 * 角色列表里的加载骨架视图
 */
public final class CharactersItemSkeletonBinding implements ViewBinding {
    // characters_item_skeleton.xml -> 最顶层是一个LinearLayout
    @NonNull
    private final LinearLayout rootView;

    private CharactersItemSkeletonBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CharactersItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CharactersItemSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToRoot stays false so inflate returns this layout's root; parent still provides
        // layout params when non-null.
        View root = inflater.inflate(R.layout.characters_item_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CharactersItemSkeletonBinding bind(@NonNull View rootView) {
        // A null root fails here with the message rootView instead of later in the constructor; a
        // root of another class fails at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new CharactersItemSkeletonBinding((LinearLayout) rootView);
    }
}
