package com.rentafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentafen.CustomViews.CustomTextViewBold;
import com.rentafen.R;

import pl.droidsonroids.gif.GifImageView;

public final class PatternTenItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView bannerImg;

  @NonNull
  public final GifImageView imageView2;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final CustomTextViewBold txtScore;

  @NonNull
  public final CustomTextViewBold txtTitle;

  private PatternTenItemBinding(@NonNull LinearLayout rootView, @NonNull GifImageView bannerImg,
      @NonNull GifImageView imageView2, @NonNull LinearLayout llScore,
      @NonNull CustomTextViewBold txtScore, @NonNull CustomTextViewBold txtTitle) {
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
   * Shorthand for inflating without a parent and without attaching.
   */
  @NonNull
  public static PatternTenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternTenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root's layout params for that container. Attaching
    // happens separately below, and only when requested.
    View root = inflater.inflate(R.layout.pattern_ten_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternTenItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the most recent lookup. A break therefore carries the failing ID
    // to the message code after the block.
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
      CustomTextViewBold txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      // Last lookup. When txt_title alone is absent, the four earlier finds are discarded and the
      // error names txt_title.
      id = R.id.txt_title;
      CustomTextViewBold txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null. The root is cast to LinearLayout,
      // which throws ClassCastException for any other root type.
      return new PatternTenItemBinding((LinearLayout) rootView, bannerImg, imageView2, llScore,
          txtScore, txtTitle);
    }
    // Turns the leftover ID into its resource name, such as the package-qualified ll_score entry,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
