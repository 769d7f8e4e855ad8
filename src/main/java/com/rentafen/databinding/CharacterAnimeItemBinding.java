/*
 * Binds character_anime_item, a LinearLayout root with a banner GifImageView and two
 * CustomTextViews for episode and votes, into a holder with one final field per view. inflate
 * creates the tree and passes its root to bind. bind finds the three children in order and throws
 * on the first one missing.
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

public final class CharacterAnimeItemBinding implements ViewBinding {
    // character_anime_item.xml -> 最顶层是一个LinearLayout
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GifImageView bannerImg;

    @NonNull
    public final CustomTextView txtEpisode;

    /**
     * Typed as CustomTextView here, whereas the same txt_votes id is bound as CustomTextViewBold
     * in AnimeRecommendationsItemBinding.
     */
    @NonNull
    public final CustomTextView txtVotes;

    private CharacterAnimeItemBinding(@NonNull LinearLayout rootView, @NonNull GifImageView bannerImg,
                                      @NonNull CustomTextView txtEpisode, @NonNull CustomTextView txtVotes) {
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
    public static CharacterAnimeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CharacterAnimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.character_anime_item, parent, false);
        // Attach only after inflating, so that bind receives the item root rather than parent;
        // parent must be non-null in this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CharacterAnimeItemBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. When the labelled block is left by break, it
        // names the missing view for the message below.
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
            CustomTextView txtVotes = ViewBindings.findChildViewById(rootView, id);
            if (txtVotes == null) {
                break missingId;
            }

            return new CharacterAnimeItemBinding((LinearLayout) rootView, bannerImg, txtEpisode, txtVotes);
        }
        // For example, if txt_votes is absent, banner_img and txt_episode have been found and the
        // message reports the txt_votes resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
