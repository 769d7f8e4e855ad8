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

public final class PatternSixItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView bannerImg;

  @NonNull
  public final GifImageView imageView2;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final CustomTextView txtScore;

  @NonNull
  public final CustomTextView txtTitle;

  private PatternSixItemBinding(@NonNull LinearLayout rootView, @NonNull GifImageView bannerImg,
      @NonNull GifImageView imageView2, @NonNull LinearLayout llScore,
      @NonNull CustomTextView txtScore, @NonNull CustomTextView txtTitle) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.imageView2 = imageView2;
    this.llScore = llScore;
    this.txtScore = txtScore;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static PatternSixItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternSixItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added by hand below, which
    // fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.pattern_six_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternSixItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit. A break skips the constructor call and
    // lands on the error path with id still holding the failing ID.
    missingId: {
      // Lookups run in field order. If both banner_img and txt_score were absent, only banner_img
      // would be reported, because the first miss ends the search.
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

      // The cast throws ClassCastException if the supplied root is not a LinearLayout, even when
      // all five children were found.
      return new PatternSixItemBinding((LinearLayout) rootView, bannerImg, imageView2, llScore,
          txtScore, txtTitle);
    }
    // Converts the ID left in id into a readable resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
