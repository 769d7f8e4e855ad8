/*
 * Gives the loading placeholder for an episode-count entry, episode_count_item_skeleton, a binding
 * with its LinearLayout root and one CustomTextView child. inflate builds the tree, and bind
 * checks that the child exists before constructing the binding.
 */
package com.rentafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentafen.CustomViews.CustomTextView;
import com.rentafen.R;

/**
 * 集数选择Item的加载骨架视图
 */
public final class EpisodeCountItemSkeletonBinding implements ViewBinding {
    // episode_count_item_skeleton.xml -> 最顶层是一个LinearLayout
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from R.id.txt_genre, not R.id.txt_episode_count as in EpisodeCountItemBinding, so code
     * that switches between the real item and this placeholder reaches the text through different
     * fields.
     */
    @NonNull
    public final CustomTextView txtGenre;

    private EpisodeCountItemSkeletonBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView txtGenre) {
        this.rootView = rootView;
        this.txtGenre = txtGenre;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EpisodeCountItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EpisodeCountItemSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root; parent, when given,
        // only supplies layout params until it is added below.
        View root = inflater.inflate(R.layout.episode_count_item_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EpisodeCountItemSkeletonBinding bind(@NonNull View rootView) {
        // If txt_genre is not found, the block breaks and the exception names R.id.txt_genre.
        int id;
        missingId:
        {
            id = R.id.txt_genre;
            CustomTextView txtGenre = ViewBindings.findChildViewById(rootView, id);
            if (txtGenre == null) {
                break missingId;
            }

            return new EpisodeCountItemSkeletonBinding((LinearLayout) rootView, txtGenre);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
