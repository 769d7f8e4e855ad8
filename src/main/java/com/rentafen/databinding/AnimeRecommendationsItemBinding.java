/*
 * Wraps the anime_recommendations_item layout: a LinearLayout root with a banner GifImageView, an
 * episode CustomTextView and a bold votes text view. Either inflate overload builds the tree and
 * passes its root to bind. bind looks up the three children in a fixed order and builds the
 * binding only when every one is found.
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
import com.rentafen.CustomViews.CustomTextViewBold;
import com.rentafen.R;

import pl.droidsonroids.gif.GifImageView;

public final class AnimeRecommendationsItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GifImageView bannerImg;

    @NonNull
    public final CustomTextView txtEpisode;

    @NonNull
    public final CustomTextViewBold txtVotes;

    private AnimeRecommendationsItemBinding(@NonNull LinearLayout rootView, @NonNull GifImageView bannerImg,
                                            @NonNull CustomTextView txtEpisode, @NonNull CustomTextViewBold txtVotes) {
        this.rootView = rootView;
        this.bannerImg = bannerImg;
        this.txtEpisode = txtEpisode;
        this.txtVotes = txtVotes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnimeRecommendationsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnimeRecommendationsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // parent is passed only to supply layout params for the new root. Attaching is done
        // separately below so that inflate returns the inflated root, not parent.
        View root = inflater.inflate(R.layout.anime_recommendations_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnimeRecommendationsItemBinding bind(@NonNull View rootView) {
        // Lookups run banner_img, txt_episode, then txt_votes. If, say, txt_episode is missing,
        // the break leaves id at R.id.txt_episode and the thrown message names it, while txt_votes
        // is never checked.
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

            id = R.id.txt_votes;
            // findChildViewById is generic, so a view with this id but another class fails at this
            // assignment with ClassCastException rather than returning null.
            CustomTextViewBold txtVotes = ViewBindings.findChildViewById(rootView, id);
            if (txtVotes == null) {
                break missingId;
            }

            return new AnimeRecommendationsItemBinding((LinearLayout) rootView, bannerImg, txtEpisode,
                    txtVotes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
