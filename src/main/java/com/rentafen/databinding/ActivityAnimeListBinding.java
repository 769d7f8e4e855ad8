/*
 * Binds the activity_anime_list layout and exposes sixteen views. They include a search row with
 * an edit field, four spinners, a pull-to-refresh container, a recycler list, a shimmer
 * placeholder and a no-record panel. Inflation hands the root to bind, which checks fifteen ids in
 * a fixed order, stops at the first one not found and throws a NullPointerException naming it. The
 * remaining field, transitionContainer, is the root view itself and is never looked up, so it and
 * getRoot() return the same object.
 */
package com.rentafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentafen.CustomViews.CustomButton;
import com.rentafen.CustomViews.CustomEditText;
import com.rentafen.CustomViews.CustomTextViewZen;
import com.rentafen.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.simform.refresh.SSPullToRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

@SuppressWarnings("unchecked")
public final class ActivityAnimeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnFilter;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final GifImageView iconNoRecord;

  @NonNull
  public final LinearLayout llNoRecord;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchFull;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final Spinner spnOrderBy;

  @NonNull
  public final Spinner spnScore;

  @NonNull
  public final Spinner spnStatus;

  @NonNull
  public final Spinner spnType;

  @NonNull
  public final SSPullToRefreshLayout swipeRefresh;

  /**
   * Same object as rootView, offered under its own name and typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout transitionContainer;

  @NonNull
  public final CustomTextViewZen txtMsg;

  @NonNull
  public final CustomEditText txtSearch;

  /**
   * Receives transitionContainer and rootView as the same reference. Nothing here enforces that;
   * bind simply passes the root twice.
   */
  private ActivityAnimeListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnFilter, @NonNull ImageView btnSearch,
      @NonNull GifImageView iconNoRecord, @NonNull LinearLayout llNoRecord,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSearchFull,
      @NonNull RecyclerView recyclerView, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull Spinner spnOrderBy, @NonNull Spinner spnScore, @NonNull Spinner spnStatus,
      @NonNull Spinner spnType, @NonNull SSPullToRefreshLayout swipeRefresh,
      @NonNull LinearLayout transitionContainer, @NonNull CustomTextViewZen txtMsg,
      @NonNull CustomEditText txtSearch) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnSearch = btnSearch;
    this.iconNoRecord = iconNoRecord;
    this.llNoRecord = llNoRecord;
    this.llSearch = llSearch;
    this.llSearchFull = llSearchFull;
    this.recyclerView = recyclerView;
    this.shimmerView = shimmerView;
    this.spnOrderBy = spnOrderBy;
    this.spnScore = spnScore;
    this.spnStatus = spnStatus;
    this.spnType = spnType;
    this.swipeRefresh = swipeRefresh;
    this.transitionContainer = transitionContainer;
    this.txtMsg = txtMsg;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnimeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false makes the inflater return the layout root while still
   * building layout params for parent. Attaching is then done by hand below, which needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityAnimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_anime_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first missing descendant. For example, if spn_score and txt_msg are both
   * absent, the message names spn_score because it is checked earlier.
   */
  @NonNull
  public static ActivityAnimeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_filter;
      CustomButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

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

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_full;
      LinearLayout llSearchFull = ViewBindings.findChildViewById(rootView, id);
      if (llSearchFull == null) {
        break missingId;
      }

      // Lookups are scoped to this root, so sharing the id name recycler_view with the more-info
      // layout causes no clash.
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

      id = R.id.spn_order_by;
      Spinner spnOrderBy = ViewBindings.findChildViewById(rootView, id);
      if (spnOrderBy == null) {
        break missingId;
      }

      id = R.id.spn_score;
      Spinner spnScore = ViewBindings.findChildViewById(rootView, id);
      if (spnScore == null) {
        break missingId;
      }

      id = R.id.spn_status;
      Spinner spnStatus = ViewBindings.findChildViewById(rootView, id);
      if (spnStatus == null) {
        break missingId;
      }

      id = R.id.spn_type;
      Spinner spnType = ViewBindings.findChildViewById(rootView, id);
      if (spnType == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SSPullToRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Taken from the root directly instead of searched for, since findChildViewById only
      // searches descendants and never matches the root. id is not updated here, so a later
      // failure still reports its own id.
      LinearLayout transitionContainer = (LinearLayout) rootView;

      id = R.id.txt_msg;
      CustomTextViewZen txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // Last required lookup; once it succeeds, no break remains and construction follows.
      id = R.id.txt_search;
      CustomEditText txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      return new ActivityAnimeListBinding((LinearLayout) rootView, btnFilter, btnSearch,
          iconNoRecord, llNoRecord, llSearch, llSearchFull, recyclerView, shimmerView, spnOrderBy,
          spnScore, spnStatus, spnType, swipeRefresh, transitionContainer, txtMsg, txtSearch);
    }
    // id holds whichever lookup failed. getResourceName turns it into package:id/entry form for
    // the message, e.g. a name ending in id/spn_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
