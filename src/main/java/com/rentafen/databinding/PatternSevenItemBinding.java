/*
 * Binds pattern_seven_item, a layout consisting of one GifImageView. bind performs no child lookup
 * and uses the root itself as bannerImg. Both inflate overloads inflate the view and delegate to
 * bind.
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

public final class PatternSevenItemBinding implements ViewBinding {
  @NonNull
  private final GifImageView rootView;

  @NonNull
  public final GifImageView bannerImg;

  private PatternSevenItemBinding(@NonNull GifImageView rootView,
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
  public static PatternSevenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternSevenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the GifImageView itself for bind. Attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pattern_seven_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternSevenItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bannerImg and getRoot return the same object. A root that is not a GifImageView throws
    // ClassCastException here.
    GifImageView bannerImg = (GifImageView) rootView;

    return new PatternSevenItemBinding((GifImageView) rootView, bannerImg);
  }
}
