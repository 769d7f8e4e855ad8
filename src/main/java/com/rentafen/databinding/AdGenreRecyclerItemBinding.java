/*
 * Wraps the ad_genre_recycler_item layout and exposes only its root LinearLayout. Since bind looks
 * up no children, it accepts any non-null LinearLayout; inflate creates the tree and delegates to
 * bind.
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

public final class AdGenreRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdGenreRecyclerItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdGenreRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdGenreRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the root pick up its layout params, while false keeps it detached
    // until the addView below.
    View root = inflater.inflate(R.layout.ad_genre_recycler_item, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdGenreRecyclerItemBinding bind(@NonNull View rootView) {
    // The cast below would let a null through, so the null root is refused here with the parameter
    // name as message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a LinearLayout.
    return new AdGenreRecyclerItemBinding((LinearLayout) rootView);
  }
}
