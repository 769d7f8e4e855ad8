/*
 * Binds the pattern_eight_layout view, whose root is itself a CustomTextViewBold. Because the
 * layout is one view, bind hands that same object out twice: as the root and as txtTitle. Each
 * inflate overload inflates and then delegates to bind.
 */
package com.rentafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rentafen.CustomViews.CustomTextViewBold;
import com.rentafen.R;

public final class PatternEightLayoutBinding implements ViewBinding {
  @NonNull
  private final CustomTextViewBold rootView;

  @NonNull
  public final CustomTextViewBold txtTitle;

  private PatternEightLayoutBinding(@NonNull CustomTextViewBold rootView,
      @NonNull CustomTextViewBold txtTitle) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CustomTextViewBold getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternEightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternEightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the returned view is the inflated CustomTextViewBold rather than the
    // parent, which is what bind casts. attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.pattern_eight_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternEightLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup happens here: txtTitle is the root cast, so text set on txtTitle changes the root
    // itself. A root of another type throws ClassCastException.
    CustomTextViewBold txtTitle = (CustomTextViewBold) rootView;

    return new PatternEightLayoutBinding((CustomTextViewBold) rootView, txtTitle);
  }
}
