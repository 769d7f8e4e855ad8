/*
 * Binds the fragment_mal_user_updates layout, whose root is itself the pull-to-refresh layout
 * holding a list, a shimmer placeholder and an empty-state group of a GIF icon and message text.
 * bind looks up five children by id and takes the refresh layout from the root instead of
 * searching for it. As a result, swipeRefresh and getRoot return the same object. The first absent
 * child ends the lookups with a NullPointerException naming its id.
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

public final class FragmentMalUserUpdatesBinding implements ViewBinding {
  /**
   * The same instance as swipeRefresh, since bind passes the one cast root for both.
   */
  @NonNull
  private final SSPullToRefreshLayout rootView;

  @NonNull
  public final GifImageView iconNoRecord;

  @NonNull
  public final LinearLayout llNoRecord;

  @NonNull
  public final FadingEdgeRecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  /**
   * Not looked up by id: bind assigns the root view here, so changing this field's view means
   * changing the layout's root element.
   */
  @NonNull
  public final SSPullToRefreshLayout swipeRefresh;

  @NonNull
  public final CustomTextViewZen txtMsg;

  private FragmentMalUserUpdatesBinding(@NonNull SSPullToRefreshLayout rootView,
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
  public SSPullToRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMalUserUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMalUserUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the refresh layout root that bind casts, not
    // parent. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_mal_user_updates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMalUserUpdatesBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each lookup writes id before searching, so breaking out of this block reaches the throw with
    // the id of the missing view.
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

      // The refresh layout is the root, so it is cast rather than searched for among the children.
      // id is not updated for this step, whose only failure is a ClassCastException.
      SSPullToRefreshLayout swipeRefresh = (SSPullToRefreshLayout) rootView;

      id = R.id.txt_msg;
      CustomTextViewZen txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // The same cast root is passed twice, once as rootView and once as swipeRefresh.
      return new FragmentMalUserUpdatesBinding((SSPullToRefreshLayout) rootView, iconNoRecord,
          llNoRecord, recyclerView, shimmerView, swipeRefresh, txtMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
