/*
 * Binds pattern_nine_item, a layout made of a single GifImageView. bind does no child lookup: the
 * root itself serves as bannerImg. Both inflate overloads inflate the view and delegate to bind.
 */
package com.rentafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rentafen.R;

import pl.droidsonroids.gif.GifImageView;

public final class PatternNineItemBinding implements ViewBinding {
  @NonNull
  private final GifImageView rootView;

  @NonNull
  public final GifImageView bannerImg;

  private PatternNineItemBinding(@NonNull GifImageView rootView,
      @NonNull GifImageView bannerImg) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
  }

  @Override
  @NonNull
  public GifImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternNineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternNineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps root as the GifImageView itself rather than the parent. addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pattern_nine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternNineItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bannerImg is the root cast, so it and getRoot return the same object. A root of any other
    // type throws ClassCastException.
    GifImageView bannerImg = (GifImageView) rootView;

    return new PatternNineItemBinding((GifImageView) rootView, bannerImg);
  }
}
