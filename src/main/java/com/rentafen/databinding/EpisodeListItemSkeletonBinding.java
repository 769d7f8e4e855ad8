/*
 * Wraps the episode_list_item_skeleton layout, whose LinearLayout root is the only view it
 * exposes, so the placeholder row is inflated through the same inflate and bind calls as the other
 * item bindings.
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

public final class EpisodeListItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EpisodeListItemSkeletonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodeListItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodeListItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.episode_list_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodeListItemSkeletonBinding bind(@NonNull View rootView) {
    // With no child ids to look up, the only checks are this null test and the cast below, which
    // requires the root to be a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EpisodeListItemSkeletonBinding((LinearLayout) rootView);
  }
}
