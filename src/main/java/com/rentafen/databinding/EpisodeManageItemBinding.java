/*
 * Binds the episode_manage_item layout, exposing twelve required children: grid and linear toggle
 * buttons with their containers, the link title, a resume card with image and text, the server
 * row, and the RecyclerView for episode counts. inflate builds the tree and always ends in bind,
 * which resolves every child in a fixed order and builds the holder only when all twelve are
 * present. Callers then use getRoot to place the LinearLayout root and the public fields to wire
 * up views without further lookups.
 */
package com.rentafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentafen.CustomViews.CustomTextViewBold;
import com.rentafen.R;

import pl.droidsonroids.gif.GifImageView;

public final class EpisodeManageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnGrid;

  @NonNull
  public final ImageView btnLinear;

  @NonNull
  public final LinearLayout llGrid;

  @NonNull
  public final LinearLayout llLinear;

  @NonNull
  public final LinearLayout llLinkTitle;

  /**
   * Despite the ll prefix shared with the LinearLayout fields, this field is a CardView, matching
   * the view type bind expects under ll_resume.
   */
  @NonNull
  public final CardView llResume;

  @NonNull
  public final LinearLayout llServer;

  @NonNull
  public final RecyclerView recyclerViewEpisodeCount;

  @NonNull
  public final GifImageView resumeImg;

  @NonNull
  public final CustomTextViewBold txtLinkTitle;

  @NonNull
  public final CustomTextViewBold txtResume;

  @NonNull
  public final CustomTextViewBold txtVideoServer;

  /**
   * Private so that instances come only from bind, after every child has been checked for null.
   */
  private EpisodeManageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnGrid,
      @NonNull ImageView btnLinear, @NonNull LinearLayout llGrid, @NonNull LinearLayout llLinear,
      @NonNull LinearLayout llLinkTitle, @NonNull CardView llResume, @NonNull LinearLayout llServer,
      @NonNull RecyclerView recyclerViewEpisodeCount, @NonNull GifImageView resumeImg,
      @NonNull CustomTextViewBold txtLinkTitle, @NonNull CustomTextViewBold txtResume,
      @NonNull CustomTextViewBold txtVideoServer) {
    this.rootView = rootView;
    this.btnGrid = btnGrid;
    this.btnLinear = btnLinear;
    this.llGrid = llGrid;
    this.llLinear = llLinear;
    this.llLinkTitle = llLinkTitle;
    this.llResume = llResume;
    this.llServer = llServer;
    this.recyclerViewEpisodeCount = recyclerViewEpisodeCount;
    this.resumeImg = resumeImg;
    this.txtLinkTitle = txtLinkTitle;
    this.txtResume = txtResume;
    this.txtVideoServer = txtVideoServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpisodeManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpisodeManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the root is added to the
    // parent only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.episode_manage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpisodeManageItemBinding bind(@NonNull View rootView) {
    int id;
    // Each block sets id, looks it up below rootView and breaks out on null, so the check stops at
    // the first gap: if btn_grid and btn_linear exist but ll_grid does not, id holds R.id.ll_grid
    // and the nine later lookups are skipped.
    missingId: {
      id = R.id.btn_grid;
      ImageView btnGrid = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid == null) {
        break missingId;
      }

      id = R.id.btn_linear;
      ImageView btnLinear = ViewBindings.findChildViewById(rootView, id);
      if (btnLinear == null) {
        break missingId;
      }

      id = R.id.ll_grid;
      LinearLayout llGrid = ViewBindings.findChildViewById(rootView, id);
      if (llGrid == null) {
        break missingId;
      }

      id = R.id.ll_linear;
      LinearLayout llLinear = ViewBindings.findChildViewById(rootView, id);
      if (llLinear == null) {
        break missingId;
      }

      id = R.id.ll_link_title;
      LinearLayout llLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (llLinkTitle == null) {
        break missingId;
      }

      id = R.id.ll_resume;
      CardView llResume = ViewBindings.findChildViewById(rootView, id);
      if (llResume == null) {
        break missingId;
      }

      id = R.id.ll_server;
      LinearLayout llServer = ViewBindings.findChildViewById(rootView, id);
      if (llServer == null) {
        break missingId;
      }

      id = R.id.recycler_view_episode_count;
      RecyclerView recyclerViewEpisodeCount = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEpisodeCount == null) {
        break missingId;
      }

      id = R.id.resume_img;
      GifImageView resumeImg = ViewBindings.findChildViewById(rootView, id);
      if (resumeImg == null) {
        break missingId;
      }

      id = R.id.txt_link_title;
      CustomTextViewBold txtLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLinkTitle == null) {
        break missingId;
      }

      id = R.id.txt_resume;
      CustomTextViewBold txtResume = ViewBindings.findChildViewById(rootView, id);
      if (txtResume == null) {
        break missingId;
      }

      id = R.id.txt_video_server;
      CustomTextViewBold txtVideoServer = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoServer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, which getRoot then returns.
      return new EpisodeManageItemBinding((LinearLayout) rootView, btnGrid, btnLinear, llGrid,
          llLinear, llLinkTitle, llResume, llServer, recyclerViewEpisodeCount, resumeImg,
          txtLinkTitle, txtResume, txtVideoServer);
    }
    // getResourceName turns the numeric id into its resource name so the NullPointerException
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
