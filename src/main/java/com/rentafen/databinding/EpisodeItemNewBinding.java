/*
 * Holds typed references to the five required children of the episode_item_new layout: banner
 * image, watched container, episode number, filler label and title. inflate creates the tree and
 * delegates to bind, which checks the children in a fixed order and fails on the first one
 * missing. The ids banner_img, icon_ep_watched and txt_episode also appear in EpisodeItemBinding,
 * but here icon_ep_watched is a LinearLayout and txt_episode a bold text view, so code handling
 * both bindings cannot treat those fields as one type.
 */
package com.rentafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentafen.CustomViews.CustomTextView;
import com.rentafen.CustomViews.CustomTextViewBold;
import com.rentafen.CustomViews.CustomTextViewZen;
import com.rentafen.R;

import pl.droidsonroids.gif.GifImageView;

public final class EpisodeItemNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GifImageView bannerImg;

  @NonNull
  public final LinearLayout iconEpWatched;

  @NonNull
  public final CustomTextViewBold txtEpisode;

  @NonNull
  public final CustomTextViewZen txtFiller;

  @NonNull
  public final CustomTextView txtTitle;

  private EpisodeItemNewBinding(@NonNull FrameLayout rootView, @NonNull GifImageView bannerImg,
      @NonNull LinearLayout iconEpWatched, @NonNull CustomTextViewBold txtEpisode,
      @NonNull CustomTextViewZen txtFiller, @NonNull CustomTextView txtTitle) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.iconEpWatched = iconEpWatched;
    this.txtEpisode = txtEpisode;
    this.txtFiller = txtFiller;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodeItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodeItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes layout params; adding the root is left to
    // the attachToParent branch, which needs a non-null parent.
    View root = inflater.inflate(R.layout.episode_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodeItemNewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it still holds the id that failed; with
    // banner_img and icon_ep_watched found but txt_episode missing, the exception names
    // txt_episode and the filler and title lookups never run.
    missingId: {
      id = R.id.banner_img;
      GifImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.icon_ep_watched;
      LinearLayout iconEpWatched = ViewBindings.findChildViewById(rootView, id);
      if (iconEpWatched == null) {
        break missingId;
      }

      id = R.id.txt_episode;
      CustomTextViewBold txtEpisode = ViewBindings.findChildViewById(rootView, id);
      if (txtEpisode == null) {
        break missingId;
      }

      id = R.id.txt_filler;
      CustomTextViewZen txtFiller = ViewBindings.findChildViewById(rootView, id);
      if (txtFiller == null) {
        break missingId;
      }

      id = R.id.txt_title;
      CustomTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new EpisodeItemNewBinding((FrameLayout) rootView, bannerImg, iconEpWatched,
          txtEpisode, txtFiller, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
