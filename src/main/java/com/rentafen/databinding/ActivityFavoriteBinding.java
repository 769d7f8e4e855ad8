/*
 * Binds the activity_favorite layout, whose root is a FrameLayout, into final fields for five
 * required children. inflate creates the root and hands it to bind. bind looks the IDs up in order
 * and throws at the first absent one with its resource name, so a returned binding has every field
 * set. Unlike the movies and characters list layouts, no pull-to-refresh view is bound here.
 */
package com.rentafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentafen.CustomViews.CustomTextViewZen;
import com.rentafen.CustomViews.FadingEdgeRecyclerView;
import com.rentafen.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityFavoriteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GifImageView iconNoRecord;

  @NonNull
  public final LinearLayout llNoRecord;

  @NonNull
  public final FadingEdgeRecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextViewZen txtMsg;

  /**
   * Called only from bind, once all five children have been found.
   */
  private ActivityFavoriteBinding(@NonNull FrameLayout rootView,
      @NonNull GifImageView iconNoRecord, @NonNull LinearLayout llNoRecord,
      @NonNull FadingEdgeRecyclerView recyclerView, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull CustomTextViewZen txtMsg) {
    this.rootView = rootView;
    this.iconNoRecord = iconNoRecord;
    this.llNoRecord = llNoRecord;
    this.recyclerView = recyclerView;
    this.shimmerView = shimmerView;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither attached nor given a parent's layout params.
   */
  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and attaches through addView, so bind always gets the layout
   * root; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, because it is cast when the binding is built.
   */
  @NonNull
  public static ActivityFavoriteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // id holds the last ID tried, so after a break it identifies the missing view; lookups run
    // from icon_no_record to txt_msg.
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

      id = R.id.txt_msg;
      CustomTextViewZen txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      return new ActivityFavoriteBinding((FrameLayout) rootView, iconNoRecord, llNoRecord,
          recyclerView, shimmerView, txtMsg);
    }
    // Example: if icon_no_record and ll_no_record are found but recycler_view is not, id is
    // R.id.recycler_view here and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
