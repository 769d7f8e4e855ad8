/*
 * Binds the activity_anime_detail layout. Its CoordinatorLayout root must hold twenty-six required
 * descendants, found by id and stored in public final fields: the banner image and toolbar pieces,
 * the episode and genre lists, and the text fields. Both inflate overloads end in bind, and bind
 * ends in the private constructor, which only copies references. Lookups run in a fixed order, and
 * the first one that returns null ends the search. Nothing after it is tried, and instead of a
 * partial binding a NullPointerException naming that id is thrown.
 */
package com.rentafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentafen.CustomViews.CustomTextView;
import com.rentafen.CustomViews.CustomTextViewBold;
import com.rentafen.CustomViews.CustomTextViewZen;
import com.rentafen.CustomViews.FadingEdgeRecyclerView;
import com.rentafen.CustomViews.SeeMoreTextView;
import com.rentafen.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import pl.droidsonroids.gif.GifImageView;

@SuppressWarnings("unchecked")
public final class ActivityAnimeDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it already typed as CoordinatorLayout
   * so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every view field is public, final and non-null once constructed, because bind refuses to build
   * an instance while any lookup is null.
   */
  @NonNull
  public final KenBurnsView bannerImg;

  @NonNull
  public final GifImageView favIcon;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final LinearLayout llEpisodeDetail;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llGenre;

  @NonNull
  public final LinearLayout llMal;

  @NonNull
  public final LinearLayout llMalAdded;

  @NonNull
  public final RecyclerView recyclerViewEpisodes;

  @NonNull
  public final FadingEdgeRecyclerView recyclerViewGenre;

  @NonNull
  public final GifImageView shareIcon;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final CustomTextViewBold txtMalNoAdded;

  @NonNull
  public final CustomTextViewZen txtMoreInfo;

  @NonNull
  public final CustomTextViewBold txtName;

  @NonNull
  public final CustomTextView txtOtherName;

  @NonNull
  public final SeeMoreTextView txtPlot;

  @NonNull
  public final CustomTextView txtReleased;

  @NonNull
  public final CustomTextViewBold txtStatus;

  @NonNull
  public final CustomTextView txtTotalEpisodes;

  @NonNull
  public final CustomTextViewBold txtWatchCount;

  @NonNull
  public final CustomTextViewZen txtWatchStatus;

  @NonNull
  public final CustomTextView txtWatchTitle;

  @NonNull
  public final CustomTextViewBold txtWatchTotal;

  /**
   * Only bind calls this, so each argument has already been checked against null. The constructor
   * adds no checks of its own and just stores references.
   */
  private ActivityAnimeDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull KenBurnsView bannerImg, @NonNull GifImageView favIcon, @NonNull ImageView iconBack,
      @NonNull LinearLayout llEpisodeDetail, @NonNull LinearLayout llError,
      @NonNull LinearLayout llGenre, @NonNull LinearLayout llMal, @NonNull LinearLayout llMalAdded,
      @NonNull RecyclerView recyclerViewEpisodes,
      @NonNull FadingEdgeRecyclerView recyclerViewGenre, @NonNull GifImageView shareIcon,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull CustomTextViewBold txtMalNoAdded,
      @NonNull CustomTextViewZen txtMoreInfo, @NonNull CustomTextViewBold txtName,
      @NonNull CustomTextView txtOtherName, @NonNull SeeMoreTextView txtPlot,
      @NonNull CustomTextView txtReleased, @NonNull CustomTextViewBold txtStatus,
      @NonNull CustomTextView txtTotalEpisodes, @NonNull CustomTextViewBold txtWatchCount,
      @NonNull CustomTextViewZen txtWatchStatus, @NonNull CustomTextView txtWatchTitle,
      @NonNull CustomTextViewBold txtWatchTotal) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.favIcon = favIcon;
    this.iconBack = iconBack;
    this.llEpisodeDetail = llEpisodeDetail;
    this.llError = llError;
    this.llGenre = llGenre;
    this.llMal = llMal;
    this.llMalAdded = llMalAdded;
    this.recyclerViewEpisodes = recyclerViewEpisodes;
    this.recyclerViewGenre = recyclerViewGenre;
    this.shareIcon = shareIcon;
    this.shimmerView = shimmerView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.txtMalNoAdded = txtMalNoAdded;
    this.txtMoreInfo = txtMoreInfo;
    this.txtName = txtName;
    this.txtOtherName = txtOtherName;
    this.txtPlot = txtPlot;
    this.txtReleased = txtReleased;
    this.txtStatus = txtStatus;
    this.txtTotalEpisodes = txtTotalEpisodes;
    this.txtWatchCount = txtWatchCount;
    this.txtWatchStatus = txtWatchStatus;
    this.txtWatchTitle = txtWatchTitle;
    this.txtWatchTotal = txtWatchTotal;
  }

  /**
   * Returns the same root object that was passed to bind, narrowed to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent and without attaching; the caller must then place
   * getRoot() in a container itself.
   */
  @NonNull
  public static ActivityAnimeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent. Passing parent still lets it build layout params suited to that parent.
    View root = inflater.inflate(R.layout.activity_anime_detail, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any view inflated from this layout. The root must be a CoordinatorLayout whose
   * descendants carry all twenty-six ids, or the call throws.
   */
  @NonNull
  public static ActivityAnimeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the code after it. That skips the
    // constructor while id still holds the resource id that failed.
    missingId: {
      // Order matters for error reporting. If both banner_img and txt_plot were absent, only
      // banner_img would be named, because the search stops at the first null.
      id = R.id.banner_img;
      // findChildViewById searches the root's descendants, not the root itself, and its generic
      // result is cast to the declared type. A view with the right id but an unrelated class fails
      // here with ClassCastException.
      KenBurnsView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.fav_icon;
      GifImageView favIcon = ViewBindings.findChildViewById(rootView, id);
      if (favIcon == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.ll_episode_detail;
      LinearLayout llEpisodeDetail = ViewBindings.findChildViewById(rootView, id);
      if (llEpisodeDetail == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.ll_genre;
      LinearLayout llGenre = ViewBindings.findChildViewById(rootView, id);
      if (llGenre == null) {
        break missingId;
      }

      id = R.id.ll_mal;
      LinearLayout llMal = ViewBindings.findChildViewById(rootView, id);
      if (llMal == null) {
        break missingId;
      }

      id = R.id.ll_mal_added;
      LinearLayout llMalAdded = ViewBindings.findChildViewById(rootView, id);
      if (llMalAdded == null) {
        break missingId;
      }

      id = R.id.recycler_view_episodes;
      RecyclerView recyclerViewEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEpisodes == null) {
        break missingId;
      }

      // Declared as FadingEdgeRecyclerView, unlike recycler_view_episodes, so the layout must use
      // that class or a subclass for this id.
      id = R.id.recycler_view_genre;
      FadingEdgeRecyclerView recyclerViewGenre = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGenre == null) {
        break missingId;
      }

      id = R.id.share_icon;
      GifImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.txt_mal_no_added;
      CustomTextViewBold txtMalNoAdded = ViewBindings.findChildViewById(rootView, id);
      if (txtMalNoAdded == null) {
        break missingId;
      }

      id = R.id.txt_more_info;
      CustomTextViewZen txtMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreInfo == null) {
        break missingId;
      }

      id = R.id.txt_name;
      CustomTextViewBold txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_other_name;
      CustomTextView txtOtherName = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherName == null) {
        break missingId;
      }

      id = R.id.txt_plot;
      SeeMoreTextView txtPlot = ViewBindings.findChildViewById(rootView, id);
      if (txtPlot == null) {
        break missingId;
      }

      id = R.id.txt_released;
      CustomTextView txtReleased = ViewBindings.findChildViewById(rootView, id);
      if (txtReleased == null) {
        break missingId;
      }

      id = R.id.txt_status;
      CustomTextViewBold txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_total_episodes;
      CustomTextView txtTotalEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalEpisodes == null) {
        break missingId;
      }

      id = R.id.txt_watch_count;
      CustomTextViewBold txtWatchCount = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchCount == null) {
        break missingId;
      }

      id = R.id.txt_watch_status;
      CustomTextViewZen txtWatchStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchStatus == null) {
        break missingId;
      }

      id = R.id.txt_watch_title;
      CustomTextView txtWatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the next statement means all twenty-six views were found.
      id = R.id.txt_watch_total;
      CustomTextViewBold txtWatchTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtWatchTotal == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout, matching getRoot's return
      // type.
      return new ActivityAnimeDetailBinding((CoordinatorLayout) rootView, bannerImg, favIcon,
          iconBack, llEpisodeDetail, llError, llGenre, llMal, llMalAdded, recyclerViewEpisodes,
          recyclerViewGenre, shareIcon, shimmerView, toolbar, toolbarLayout, txtMalNoAdded,
          txtMoreInfo, txtName, txtOtherName, txtPlot, txtReleased, txtStatus, txtTotalEpisodes,
          txtWatchCount, txtWatchStatus, txtWatchTitle, txtWatchTotal);
    }
    // Only reached by break. id is the lookup that failed, turned into a name such as
    // package:id/txt_watch_total for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
