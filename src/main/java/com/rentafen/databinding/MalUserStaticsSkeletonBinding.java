/*
 * Binds the mal_user_statics_skeleton layout, which exposes only its LinearLayout root and no
 * child views. bind does no ID lookups. Its only checks are the explicit null test and the cast to
 * LinearLayout, which throws ClassCastException for any other root type.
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

public final class MalUserStaticsSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MalUserStaticsSkeletonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MalUserStaticsSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MalUserStaticsSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mal_user_statics_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MalUserStaticsSkeletonBinding bind(@NonNull View rootView) {
    // There is no child lookup here that could fail on a null root, so a null root is rejected
    // explicitly with a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MalUserStaticsSkeletonBinding((LinearLayout) rootView);
  }
}
