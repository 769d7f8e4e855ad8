/*
 * Wraps the ad_recent_recycler_item layout, exposing only the root LinearLayout. bind resolves no
 * child views, so it succeeds for any non-null LinearLayout root; inflate builds the tree from the
 * layout and passes it on to bind.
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

public final class AdRecentRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdRecentRecyclerItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdRecentRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdRecentRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching waits for the step below.
    View root = inflater.inflate(R.layout.ad_recent_recycler_item, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdRecentRecyclerItemBinding bind(@NonNull View rootView) {
    // Stops a null root here, since the unchecked cast below would otherwise accept it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the root to be a LinearLayout, else ClassCastException.
    return new AdRecentRecyclerItemBinding((LinearLayout) rootView);
  }
}
