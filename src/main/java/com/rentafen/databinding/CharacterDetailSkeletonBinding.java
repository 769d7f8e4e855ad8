/*
 * Provides a binding for the character_detail_skeleton placeholder layout that holds only its
 * LinearLayout root, since no child views are bound. Views come either from inflate, which builds
 * the tree from the layout resource, or from bind applied to a view inflated elsewhere.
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

public final class CharacterDetailSkeletonBinding implements ViewBinding {
    // character_detail_skeleton.xml -> 最顶层是一个LinearLayout
    @NonNull
    private final LinearLayout rootView;

    private CharacterDetailSkeletonBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CharacterDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CharacterDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // inflate returns the new root because attachToRoot is false; parent, if given, only
        // supplies its layout params.
        View root = inflater.inflate(R.layout.character_detail_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CharacterDetailSkeletonBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
        return new CharacterDetailSkeletonBinding((LinearLayout) rootView);
    }
}
