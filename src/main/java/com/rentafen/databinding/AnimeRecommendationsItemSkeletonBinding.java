/*
 * Holds the recommendation-list loading placeholder built from
 * anime_recommendations_item_skeleton. Its LinearLayout root contains a banner GifImageView and an
 * episode text view bound by the same ids, banner_img and txt_episode, as
 * AnimeRecommendationsItemBinding uses. inflate produces the tree, and bind checks that both
 * children exist before constructing the binding, so its fields are non-null once it is returned.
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

import pl.droidsonroids.gif.GifImageView;

/**
 * 动画推荐列表里的加载骨架视图
 */
public final class AnimeRecommendationsItemSkeletonBinding implements ViewBinding {
    // anime_recommendations_item_skeleton.xml -> 最顶层是一个LinearLayout
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GifImageView bannerImg;

    @NonNull
    public final CustomTextView txtEpisode;

    private AnimeRecommendationsItemSkeletonBinding(@NonNull LinearLayout rootView, @NonNull GifImageView bannerImg,
                                                    @NonNull CustomTextView txtEpisode) {
        this.rootView = rootView;
        this.bannerImg = bannerImg;
        this.txtEpisode = txtEpisode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnimeRecommendationsItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnimeRecommendationsItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.anime_recommendations_item_skeleton, parent, false);
        // With attachToParent true, a null parent would fail on addView, so callers that attach
        // must pass a real container. With false, the root stays detached for the caller to add.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnimeRecommendationsItemSkeletonBinding bind(@NonNull View rootView) {
        // Only the first missing child is reported, because each break exits the labelled block
        // with id set to the view that failed.
        int id;
        missingId:
        {
            id = R.id.banner_img;
            GifImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
            if (bannerImg == null) {
                break missingId;
            }

            id = R.id.txt_episode;
            CustomTextView txtEpisode = ViewBindings.findChildViewById(rootView, id);
            if (txtEpisode == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root class throws
            // ClassCastException here.
            return new AnimeRecommendationsItemSkeletonBinding((LinearLayout) rootView, bannerImg, txtEpisode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
