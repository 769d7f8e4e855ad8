/*
 * Inflates or binds the pattern_five_item view tree: a LinearLayout holding two GifImageViews, a
 * score row and two CustomTextViews. inflate delegates to bind, which looks up each child by id in
 * a fixed order. It builds the binding only when all five are present, so callers get either a
 * fully populated binding or an exception naming the absent view.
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

public final class PatternFiveItemBinding implements ViewBinding {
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

  private PatternFiveItemBinding(@NonNull LinearLayout rootView, @NonNull GifImageView bannerImg,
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

  @NonNull
  public static PatternFiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternFiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the item root rather than the parent.
    // The parent still shapes the layout params, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.pattern_five_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternFiveItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run banner_img, imageView2, ll_score, txt_score, txt_title. If, for example, both
    // txt_score and txt_title are absent, id still holds txt_score when the block exits, so only
    // that one is reported.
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

      // The root is cast only after every child is found, so a root that is not a LinearLayout
      // shows up as ClassCastException rather than as a missing-id message.
      return new PatternFiveItemBinding((LinearLayout) rootView, bannerImg, imageView2, llScore,
          txtScore, txtTitle);
    }
    // getResourceName turns the numeric id left in id into its full resource name, which goes into
    // the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
