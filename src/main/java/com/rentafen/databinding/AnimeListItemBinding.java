/*
 * Binds one anime list row: a LinearLayout root holding a GIF-capable banner image and two text
 * views for score and title. inflate creates the tree from R.layout.anime_list_item and forwards
 * it to bind, which resolves the three children by id in a fixed order before building the holder.
 * If any child is missing, bind throws a NullPointerException that names the first absent id, so a
 * returned binding always has all three views set.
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

public final class AnimeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A GifImageView rather than a plain image view, so the banner can show animated GIF content as
   * well as still images.
   */
  @NonNull
  public final GifImageView bannerImg;

  @NonNull
  public final CustomTextView txtScore;

  @NonNull
  public final CustomTextView txtTitle;

  private AnimeListItemBinding(@NonNull LinearLayout rootView, @NonNull GifImageView bannerImg,
      @NonNull CustomTextView txtScore, @NonNull CustomTextView txtTitle) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.txtScore = txtScore;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent, typically the list container, gives the row its layout params; false
    // leaves adding the row to the caller or the addView below.
    View root = inflater.inflate(R.layout.anime_list_item, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimeListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checks run banner_img, txt_score, txt_title; e.g. if both text views are absent, only
      // txt_score is named in the error.
      id = R.id.banner_img;
      GifImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.txt_score;
      CustomTextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txt_title;
      CustomTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root, else ClassCastException; all three views are non-null at
      // this point.
      return new AnimeListItemBinding((LinearLayout) rootView, bannerImg, txtScore, txtTitle);
    }
    // Resolves the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
