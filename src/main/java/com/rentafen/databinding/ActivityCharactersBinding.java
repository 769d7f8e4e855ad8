/*
 * Binds the required children of the activity_characters layout into final fields, so callers can
 * read each view without looking it up again. A caller either inflates the layout, which passes
 * the new root to bind, or calls bind on a root it already has. bind looks up twelve child IDs in
 * a fixed order and stops at the first one that is absent, throwing an exception that carries that
 * ID's resource name. A binding is built only when every lookup succeeds. The root must be a
 * LinearLayout, because bind casts it.
 */
package com.rentafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentafen.CustomViews.CustomTextView;
import com.rentafen.CustomViews.CustomTextViewBold;
import com.rentafen.CustomViews.FadingEdgeRecyclerView;
import com.rentafen.CustomViews.SeeMoreTextView;
import com.rentafen.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.flaviofaria.kenburnsview.KenBurnsView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Every public field is assigned once in the constructor, and bind null-checks each value before
 * construction, so no field of a built binding is null.
 */
public final class ActivityCharactersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KenBurnsView bannerImg;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final GifImageView iconCharacter;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final FadingEdgeRecyclerView recyclerViewAnime;

  @NonNull
  public final FadingEdgeRecyclerView recyclerViewManga;

  @NonNull
  public final FadingEdgeRecyclerView recyclerViewVoiceActors;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextViewBold txtName;

  @NonNull
  public final CustomTextView txtOtherName;

  @NonNull
  public final SeeMoreTextView txtPlot;

  @NonNull
  public final CustomTextViewBold txtStatus;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityCharactersBinding(@NonNull LinearLayout rootView, @NonNull KenBurnsView bannerImg,
      @NonNull ImageView iconBack, @NonNull GifImageView iconCharacter,
      @NonNull LinearLayout llDetail, @NonNull FadingEdgeRecyclerView recyclerViewAnime,
      @NonNull FadingEdgeRecyclerView recyclerViewManga,
      @NonNull FadingEdgeRecyclerView recyclerViewVoiceActors,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull CustomTextViewBold txtName,
      @NonNull CustomTextView txtOtherName, @NonNull SeeMoreTextView txtPlot,
      @NonNull CustomTextViewBold txtStatus) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.iconBack = iconBack;
    this.iconCharacter = iconCharacter;
    this.llDetail = llDetail;
    this.recyclerViewAnime = recyclerViewAnime;
    this.recyclerViewManga = recyclerViewManga;
    this.recyclerViewVoiceActors = recyclerViewVoiceActors;
    this.shimmerView = shimmerView;
    this.txtName = txtName;
    this.txtOtherName = txtOtherName;
    this.txtPlot = txtPlot;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is neither attached to anything nor given layout params from a
   * parent.
   */
  @NonNull
  public static ActivityCharactersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false and attached afterwards through
   * addView, so bind always receives the layout's own root rather than the parent. A non-null
   * parent still lets the inflater build matching layout params. When attachToParent is true,
   * parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityCharactersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_characters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each child below rootView with ViewBindings.findChildViewById and casts rootView itself
   * to LinearLayout, so a root of any other type raises ClassCastException.
   */
  @NonNull
  public static ActivityCharactersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // id is declared before the label so that after a break it still holds the last ID tried.
    // Lookups follow the same order as the fields, so the view that gets reported is the first
    // absent one in that order.
    missingId: {
      id = R.id.banner_img;
      KenBurnsView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.icon_character;
      GifImageView iconCharacter = ViewBindings.findChildViewById(rootView, id);
      if (iconCharacter == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.recycler_view_anime;
      FadingEdgeRecyclerView recyclerViewAnime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAnime == null) {
        break missingId;
      }

      id = R.id.recycler_view_manga;
      FadingEdgeRecyclerView recyclerViewManga = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewManga == null) {
        break missingId;
      }

      id = R.id.recycler_view_voice_actors;
      FadingEdgeRecyclerView recyclerViewVoiceActors = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVoiceActors == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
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

      id = R.id.txt_status;
      CustomTextViewBold txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have returned non-null views.
      return new ActivityCharactersBinding((LinearLayout) rootView, bannerImg, iconBack,
          iconCharacter, llDetail, recyclerViewAnime, recyclerViewManga, recyclerViewVoiceActors,
          shimmerView, txtName, txtOtherName, txtPlot, txtStatus);
    }
    // Example: if banner_img through shimmer_view are all found but txt_name is not, id equals
    // R.id.txt_name here, and getResourceName turns it into the full package:type/entry name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, so a caller that catches only other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
