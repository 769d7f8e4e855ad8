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

public final class PatternThreeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView bannerImg;

  @NonNull
  public final GifImageView imageView2;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final CustomTextView txtGenre;

  @NonNull
  public final CustomTextView txtPlot;

  @NonNull
  public final CustomTextViewBold txtScore;

  @NonNull
  public final CustomTextViewBold txtTitle;

  @NonNull
  public final CustomTextView txtWatched;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found. Argument
   * order must match the call in bind, because several parameters share a type and a swap would
   * still compile.
   */
  private PatternThreeItemBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView bannerImg, @NonNull GifImageView imageView2,
      @NonNull LinearLayout llScore, @NonNull CustomTextView txtGenre,
      @NonNull CustomTextView txtPlot, @NonNull CustomTextViewBold txtScore,
      @NonNull CustomTextViewBold txtTitle, @NonNull CustomTextView txtWatched) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.imageView2 = imageView2;
    this.llScore = llScore;
    this.txtGenre = txtGenre;
    this.txtPlot = txtPlot;
    this.txtScore = txtScore;
    this.txtTitle = txtTitle;
    this.txtWatched = txtWatched;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static PatternThreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternThreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added below, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.pattern_three_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternThreeItemBinding bind(@NonNull View rootView) {
    int id;
    // id records the current lookup, so a break hands the failing ID to the error code after this
    // block.
    missingId: {
      id = R.id.banner_img;
      GifImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.imageView2;
      GifImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      // Lookups follow field order. With txt_genre and txt_watched both absent, only txt_genre is
      // reported, because the first miss ends the search.
      id = R.id.txt_genre;
      CustomTextView txtGenre = ViewBindings.findChildViewById(rootView, id);
      if (txtGenre == null) {
        break missingId;
      }

      id = R.id.txt_plot;
      CustomTextView txtPlot = ViewBindings.findChildViewById(rootView, id);
      if (txtPlot == null) {
        break missingId;
      }

      id = R.id.txt_score;
      CustomTextViewBold txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txt_title;
      CustomTextViewBold txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_watched;
      CustomTextView txtWatched = ViewBindings.findChildViewById(rootView, id);
      if (txtWatched == null) {
        break missingId;
      }

      // Every one of the eight lookups succeeded here. The root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new PatternThreeItemBinding((LinearLayout) rootView, bannerImg, imageView2, llScore,
          txtGenre, txtPlot, txtScore, txtTitle, txtWatched);
    }
    // Reached only through a break. The ID becomes a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
