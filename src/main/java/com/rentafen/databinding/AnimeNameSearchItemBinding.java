/*
 * Wraps the anime_name_search_item layout, a LinearLayout root holding a GifImageView banner and
 * an episode text view, so callers reach both children as typed final fields. inflate creates the
 * view tree and hands it to bind. bind resolves each required child by id and throws if one is
 * absent, so a binding it returns has all three views set.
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
 * 查询框里搜索动画名称的组件
 */
public final class AnimeNameSearchItemBinding implements ViewBinding {
    // anime_name_search_item.xml -> 这里是一个LinearLayout
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GifImageView bannerImg;

    @NonNull
    public final CustomTextView txtEpisode;

    private AnimeNameSearchItemBinding(@NonNull LinearLayout rootView, @NonNull GifImageView bannerImg,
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
    public static AnimeNameSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnimeNameSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(R.layout.anime_name_search_item, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnimeNameSearchItemBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a break it still holds the id of the first
        // view not found, and later views are not searched.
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

            return new AnimeNameSearchItemBinding((LinearLayout) rootView, bannerImg, txtEpisode);
        }
        // getResourceName turns the numeric id into its full resource name so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
