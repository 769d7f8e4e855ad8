/*
 * Keeps the root LinearLayout of the space_small_item layout and nothing else. inflate produces
 * that root and passes it to bind, which null-checks and casts it before building the binding.
 */
package com.rentafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rentafen.R;

public final class SpaceSmallItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SpaceSmallItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceSmallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added by the lines below, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.space_small_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceSmallItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root of a type other than LinearLayout fails this cast with ClassCastException.
    return new SpaceSmallItemBinding((LinearLayout) rootView);
  }
}
