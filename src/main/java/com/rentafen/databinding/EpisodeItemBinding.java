/*
 * Wraps an inflated episode_item layout so callers reach its banner image, watched icon and
 * episode text as typed fields instead of repeating view lookups. Both inflate overloads end in
 * bind, which resolves each required child once and builds the immutable holder. getRoot then
 * hands back the FrameLayout root for placing in a list or screen.
 */
package com.rentafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentafen.CustomViews.CustomTextView;
import com.rentafen.R;

import pl.droidsonroids.gif.GifImageView;

public final class EpisodeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GifImageView bannerImg;

  @NonNull
  public final GifImageView iconEpWatched;

  @NonNull
  public final CustomTextView txtEpisode;

  private EpisodeItemBinding(@NonNull FrameLayout rootView, @NonNull GifImageView bannerImg,
      @NonNull GifImageView iconEpWatched, @NonNull CustomTextView txtEpisode) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.iconEpWatched = iconEpWatched;
    this.txtEpisode = txtEpisode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params for the
    // root, while adding it to the parent is left to the caller's flag; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.episode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodeItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // child: if banner_img is found but icon_ep_watched is not, the message names icon_ep_watched
    // and txt_episode is never checked.
    missingId: {
      id = R.id.banner_img;
      GifImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.icon_ep_watched;
      GifImageView iconEpWatched = ViewBindings.findChildViewById(rootView, id);
      if (iconEpWatched == null) {
        break missingId;
      }

      id = R.id.txt_episode;
      CustomTextView txtEpisode = ViewBindings.findChildViewById(rootView, id);
      if (txtEpisode == null) {
        break missingId;
      }

      return new EpisodeItemBinding((FrameLayout) rootView, bannerImg, iconEpWatched, txtEpisode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
