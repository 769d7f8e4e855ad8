/*
 * Binds the required children of the activity_movies layout, whose root is a LinearLayout, into
 * final fields. inflate creates the root and hands it to bind. bind looks up six IDs in order,
 * stops at the first absent one and throws with its resource name, so any binding it returns has
 * every field set. Here the list field is typed as a FadingEdgeRecyclerView, so callers get that
 * type without a cast.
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

import com.rentafen.CustomViews.CustomTextViewZen;
import com.rentafen.CustomViews.FadingEdgeRecyclerView;
import com.rentafen.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.simform.refresh.SSPullToRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityMoviesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView iconNoRecord;

  @NonNull
  public final LinearLayout llNoRecord;

  @NonNull
  public final FadingEdgeRecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final SSPullToRefreshLayout swipeRefresh;

  @NonNull
  public final CustomTextViewZen txtMsg;

  /**
   * Called only from bind, after every child has been found.
   */
  private ActivityMoviesBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView iconNoRecord, @NonNull LinearLayout llNoRecord,
      @NonNull FadingEdgeRecyclerView recyclerView, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull SSPullToRefreshLayout swipeRefresh, @NonNull CustomTextViewZen txtMsg) {
    this.rootView = rootView;
    this.iconNoRecord = iconNoRecord;
    this.llNoRecord = llNoRecord;
    this.recyclerView = recyclerView;
    this.shimmerView = shimmerView;
    this.swipeRefresh = swipeRefresh;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static ActivityMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and then calls addView itself, so bind always gets the
   * layout root; parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_movies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout because it is cast when the binding is built; its children are
   * found with ViewBindings.findChildViewById.
   */
  @NonNull
  public static ActivityMoviesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // id keeps the last ID tried, so after a break it names the missing view. Lookups run from
    // icon_no_record first to txt_msg last.
    missingId: {
      id = R.id.icon_no_record;
      GifImageView iconNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (iconNoRecord == null) {
        break missingId;
      }

      id = R.id.ll_no_record;
      LinearLayout llNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (llNoRecord == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      FadingEdgeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.txt_msg;
      CustomTextViewZen txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // All six lookups succeeded, so every constructor argument is non-null.
      return new ActivityMoviesBinding((LinearLayout) rootView, iconNoRecord, llNoRecord, recyclerView,
          shimmerView, swipeRefresh, txtMsg);
    }
    // Example: if every view except txt_msg is found, all five earlier lookups pass, id holds
    // R.id.txt_msg here, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
