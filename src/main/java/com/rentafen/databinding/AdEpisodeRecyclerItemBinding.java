/*
 * Wraps the ad_episode_recycler_item layout and exposes only its root LinearLayout. No child ids
 * are looked up, so bind succeeds for any non-null LinearLayout root; inflate creates the tree and
 * forwards it to bind.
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

public final class AdEpisodeRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdEpisodeRecyclerItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdEpisodeRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdEpisodeRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the root takes the parent's layout params without being attached yet.
    View root = inflater.inflate(R.layout.ad_episode_recycler_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdEpisodeRecyclerItemBinding bind(@NonNull View rootView) {
    // Without this guard a null root would pass the cast below and produce a binding whose getRoot
    // returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout throws ClassCastException.
    return new AdEpisodeRecyclerItemBinding((LinearLayout) rootView);
  }
}
