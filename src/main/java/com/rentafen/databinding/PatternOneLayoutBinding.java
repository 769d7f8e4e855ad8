/*
 * Binds pattern_one_layout: a LinearLayout holding a CarouselRecyclerview and a CircleIndicator2
 * page indicator. inflate builds the tree and hands it to bind. bind looks up recycler_indicator
 * and then recycler_view, building the binding only when both exist. Otherwise it throws naming
 * the first absent id, so fields are never null.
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

import com.rentafen.R;
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;

import me.relex.circleindicator.CircleIndicator2;

public final class PatternOneLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleIndicator2 recyclerIndicator;

  @NonNull
  public final CarouselRecyclerview recyclerView;

  private PatternOneLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleIndicator2 recyclerIndicator,
      @NonNull CarouselRecyclerview recyclerView) {
    this.rootView = rootView;
    this.recyclerIndicator = recyclerIndicator;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternOneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, root stays the inflated LinearLayout that bind casts. attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.pattern_one_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternOneLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The indicator is checked first, so a layout lacking both views reports recycler_indicator.
      id = R.id.recycler_indicator;
      CircleIndicator2 recyclerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIndicator == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      CarouselRecyclerview recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found.
      return new PatternOneLayoutBinding((LinearLayout) rootView, recyclerIndicator, recyclerView);
    }
    // The numeric id left by the failed lookup becomes a readable resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
