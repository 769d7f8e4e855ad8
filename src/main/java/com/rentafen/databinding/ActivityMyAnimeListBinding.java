/*
 * Connects the activity_my_anime_list layout, whose root is a LinearLayout, to typed references
 * for seven of its child views. Both inflate overloads end in bind. bind looks up each child by ID
 * in a fixed order and builds the object only once every lookup has succeeded, so a caller never
 * receives a half-filled binding. The root is kept private and is reached through getRoot, which
 * is the view an activity hands to setContentView.
 */
package com.rentafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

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

public final class ActivityMyAnimeListBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, cast to LinearLayout; it is the top of the
   * inflated hierarchy, not one of its children.
   */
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
  public final Spinner spnStatus;

  @NonNull
  public final SSPullToRefreshLayout swipeRefresh;

  @NonNull
  public final CustomTextViewZen txtMsg;

  private ActivityMyAnimeListBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView iconNoRecord, @NonNull LinearLayout llNoRecord,
      @NonNull FadingEdgeRecyclerView recyclerView, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull Spinner spnStatus, @NonNull SSPullToRefreshLayout swipeRefresh,
      @NonNull CustomTextViewZen txtMsg) {
    this.rootView = rootView;
    this.iconNoRecord = iconNoRecord;
    this.llNoRecord = llNoRecord;
    this.recyclerView = recyclerView;
    this.shimmerView = shimmerView;
    this.spnStatus = spnStatus;
    this.swipeRefresh = swipeRefresh;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAnimeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means layout parameters declared on the XML root are not resolved
    // against any container until the view is attached somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAnimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, because LayoutInflater would otherwise
    // return the parent rather than the layout's own root, and bind needs that root. Passing
    // parent still lets the root's layout parameters be built from it.
    View root = inflater.inflate(R.layout.activity_my_anime_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAnimeListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icon_no_record;
      // findChildViewById searches among the children of rootView, so each of these IDs must sit
      // on a descendant, never on the root itself.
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

      id = R.id.spn_status;
      Spinner spnStatus = ViewBindings.findChildViewById(rootView, id);
      if (spnStatus == null) {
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

      // The cast runs only after all seven lookups pass; a root of another type raises
      // ClassCastException rather than the NullPointerException below.
      return new ActivityMyAnimeListBinding((LinearLayout) rootView, iconNoRecord, llNoRecord,
          recyclerView, shimmerView, spnStatus, swipeRefresh, txtMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException with the full resource name, e.g.
    // "com.rentafen:id/txt_msg".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
