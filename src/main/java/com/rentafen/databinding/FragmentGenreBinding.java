/*
 * Binds the fragment_genre layout, which must have a LinearLayout root containing a list, a
 * shimmer placeholder and a pull-to-refresh layout. Either inflate overload inflates the layout
 * and delegates to bind. bind finds the three children by id and stops at the first that is
 * absent, throwing with that id's resource name; otherwise it returns a binding holding all of
 * them.
 */
package com.rentafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentafen.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.simform.refresh.SSPullToRefreshLayout;

public final class FragmentGenreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final SSPullToRefreshLayout swipeRefresh;

  private FragmentGenreBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull SSPullToRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.shimmerView = shimmerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenreBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root instead of parent.
    // Attaching is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_genre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenreBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Lookups run in the same order as the fields, so that order decides which id is reported when
    // several are missing at once.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SSPullToRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new FragmentGenreBinding((LinearLayout) rootView, recyclerView, shimmerView,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
