/*
 * Connects the activity_notification layout to typed references; here the root itself is the
 * pull-to-refresh container. inflate delegates to bind, which resolves five children by ID in
 * order and then builds the instance. swipeRefresh is not looked up: it is the root cast to its
 * type, so the swipeRefresh field and getRoot() return the same object, and refresh listeners set
 * through either act on that one view.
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

import com.rentafen.CustomViews.CustomTextViewZen;
import com.rentafen.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.simform.refresh.SSPullToRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityNotificationBinding implements ViewBinding {
  /**
   * Same object as swipeRefresh; bind fills both from rootView.
   */
  @NonNull
  private final SSPullToRefreshLayout rootView;

  @NonNull
  public final GifImageView iconNoRecord;

  @NonNull
  public final LinearLayout llNoRecord;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final SSPullToRefreshLayout swipeRefresh;

  @NonNull
  public final CustomTextViewZen txtMsg;

  /**
   * Private, so every instance comes from bind, where each child reference was checked against
   * null before this runs.
   */
  private ActivityNotificationBinding(@NonNull SSPullToRefreshLayout rootView,
      @NonNull GifImageView iconNoRecord, @NonNull LinearLayout llNoRecord,
      @NonNull RecyclerView recyclerView, @NonNull ShimmerFrameLayout shimmerView,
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
  public SSPullToRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root rather than the parent, which bind
    // relies on when it casts it; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icon_no_record;
      // findChildViewById looks only below rootView, so these IDs must belong to descendants.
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
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      // The root carries swipe_refresh itself, and findChildViewById never matches the root, so
      // the view is taken by casting rootView instead of by ID. No null check is needed because
      // rootView is already required. This cast also runs before txt_msg is looked up, so a root
      // of the wrong type fails with ClassCastException even when txt_msg is also missing.
      SSPullToRefreshLayout swipeRefresh = (SSPullToRefreshLayout) rootView;

      id = R.id.txt_msg;
      CustomTextViewZen txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // The second cast of rootView cannot fail once the one above has passed, since it is the
      // same object and the same type.
      return new ActivityNotificationBinding((SSPullToRefreshLayout) rootView, iconNoRecord,
          llNoRecord, recyclerView, shimmerView, swipeRefresh, txtMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException with the full resource name, e.g.
    // "com.rentafen:id/txt_msg".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
