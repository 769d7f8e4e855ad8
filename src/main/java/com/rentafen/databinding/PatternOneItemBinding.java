/*
 * Binds pattern_one_item, whose root is a ReflectionViewContainer wrapping a GifImageView banner.
 * inflate delegates to bind, which finds banner_img by id beneath the root and wraps both views.
 * If the banner is absent, bind throws a NullPointerException naming banner_img instead of
 * returning a partial binding.
 */
package com.rentafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentafen.R;
import com.jackandphantom.carouselrecyclerview.view.ReflectionViewContainer;

import pl.droidsonroids.gif.GifImageView;

public final class PatternOneItemBinding implements ViewBinding {
  @NonNull
  private final ReflectionViewContainer rootView;

  @NonNull
  public final GifImageView bannerImg;

  private PatternOneItemBinding(@NonNull ReflectionViewContainer rootView,
      @NonNull GifImageView bannerImg) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
  }

  @Override
  @NonNull
  public ReflectionViewContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as the ReflectionViewContainer that bind casts, not the
    // parent. addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.pattern_one_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternOneItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // banner_img is the only required child, so id can only ever hold this value when the block
      // breaks.
      id = R.id.banner_img;
      GifImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      // The ReflectionViewContainer cast occurs after the lookup, so a root of another type throws
      // ClassCastException.
      return new PatternOneItemBinding((ReflectionViewContainer) rootView, bannerImg);
    }
    // getResourceName gives the readable name of banner_img for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
