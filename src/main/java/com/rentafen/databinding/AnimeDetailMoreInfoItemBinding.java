/*
 * Binds the anime detail "more info" block: a LinearLayout root with eighteen required text views
 * covering broadcast, dates, format, scores, plot, rank, rating, season, source, status and
 * episode count. inflate builds the tree from R.layout.anime_detail_more_info_item and passes it
 * to bind, which looks up each child by id in a fixed order and stops at the first one missing.
 * Only when all eighteen are found does bind call the private constructor, so every public field
 * of a returned binding holds a view. Any failed lookup throws a NullPointerException carrying the
 * missing id's resource name.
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

import com.rentafen.CustomViews.CustomTextView;
import com.rentafen.CustomViews.CustomTextViewZen;
import com.rentafen.CustomViews.SeeMoreTextView;
import com.rentafen.R;

public final class AnimeDetailMoreInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is declared with the exact view class bind expects for its id, so a layout using an
   * unrelated class for an id fails with ClassCastException inside bind.
   */
  @NonNull
  public final CustomTextView txtBroadcast;

  @NonNull
  public final CustomTextView txtBroadcastDay;

  @NonNull
  public final CustomTextView txtBroadcastTime;

  @NonNull
  public final CustomTextView txtBroadcastTimezone;

  @NonNull
  public final CustomTextView txtDuration;

  @NonNull
  public final CustomTextView txtEndDate;

  @NonNull
  public final CustomTextView txtFormat;

  /**
   * One of four CustomTextViewZen fields, along with txtPopularity, txtRank and txtScoredBy; the
   * other thirteen text fields are CustomTextView.
   */
  @NonNull
  public final CustomTextViewZen txtMeanScore;

  /**
   * The only SeeMoreTextView field; txt_plot in the layout must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final SeeMoreTextView txtPlot;

  @NonNull
  public final CustomTextViewZen txtPopularity;

  @NonNull
  public final CustomTextViewZen txtRank;

  @NonNull
  public final CustomTextView txtRating;

  @NonNull
  public final CustomTextViewZen txtScoredBy;

  @NonNull
  public final CustomTextView txtSeason;

  @NonNull
  public final CustomTextView txtSource;

  @NonNull
  public final CustomTextView txtStartDate;

  @NonNull
  public final CustomTextView txtStatus;

  @NonNull
  public final CustomTextView txtTotalEpisodes;

  /**
   * Takes the root and all eighteen views in field order; being private, it is reached only
   * through bind, which supplies no null view.
   */
  private AnimeDetailMoreInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView txtBroadcast, @NonNull CustomTextView txtBroadcastDay,
      @NonNull CustomTextView txtBroadcastTime, @NonNull CustomTextView txtBroadcastTimezone,
      @NonNull CustomTextView txtDuration, @NonNull CustomTextView txtEndDate,
      @NonNull CustomTextView txtFormat, @NonNull CustomTextViewZen txtMeanScore,
      @NonNull SeeMoreTextView txtPlot, @NonNull CustomTextViewZen txtPopularity,
      @NonNull CustomTextViewZen txtRank, @NonNull CustomTextView txtRating,
      @NonNull CustomTextViewZen txtScoredBy, @NonNull CustomTextView txtSeason,
      @NonNull CustomTextView txtSource, @NonNull CustomTextView txtStartDate,
      @NonNull CustomTextView txtStatus, @NonNull CustomTextView txtTotalEpisodes) {
    this.rootView = rootView;
    this.txtBroadcast = txtBroadcast;
    this.txtBroadcastDay = txtBroadcastDay;
    this.txtBroadcastTime = txtBroadcastTime;
    this.txtBroadcastTimezone = txtBroadcastTimezone;
    this.txtDuration = txtDuration;
    this.txtEndDate = txtEndDate;
    this.txtFormat = txtFormat;
    this.txtMeanScore = txtMeanScore;
    this.txtPlot = txtPlot;
    this.txtPopularity = txtPopularity;
    this.txtRank = txtRank;
    this.txtRating = txtRating;
    this.txtScoredBy = txtScoredBy;
    this.txtSeason = txtSeason;
    this.txtSource = txtSource;
    this.txtStartDate = txtStartDate;
    this.txtStatus = txtStatus;
    this.txtTotalEpisodes = txtTotalEpisodes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimeDetailMoreInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimeDetailMoreInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; false leaves the root detached until the step
    // below.
    View root = inflater.inflate(R.layout.anime_detail_more_info_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimeDetailMoreInfoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The ids are checked in alphabetical order and the chain stops at the first null, e.g. with
    // both txt_plot and txt_status absent only txt_plot is reported, and txt_status shows up as a
    // new failure once txt_plot is restored.
    missingId: {
      id = R.id.txt_broadcast;
      CustomTextView txtBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (txtBroadcast == null) {
        break missingId;
      }

      id = R.id.txt_broadcast_day;
      CustomTextView txtBroadcastDay = ViewBindings.findChildViewById(rootView, id);
      if (txtBroadcastDay == null) {
        break missingId;
      }

      id = R.id.txt_broadcast_time;
      CustomTextView txtBroadcastTime = ViewBindings.findChildViewById(rootView, id);
      if (txtBroadcastTime == null) {
        break missingId;
      }

      id = R.id.txt_broadcast_timezone;
      CustomTextView txtBroadcastTimezone = ViewBindings.findChildViewById(rootView, id);
      if (txtBroadcastTimezone == null) {
        break missingId;
      }

      id = R.id.txt_duration;
      CustomTextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txt_end_date;
      CustomTextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txt_format;
      CustomTextView txtFormat = ViewBindings.findChildViewById(rootView, id);
      if (txtFormat == null) {
        break missingId;
      }

      id = R.id.txt_mean_score;
      // From here the lookups mix CustomTextViewZen, SeeMoreTextView and CustomTextView; each
      // local type must match the class the layout inflates for that id.
      CustomTextViewZen txtMeanScore = ViewBindings.findChildViewById(rootView, id);
      if (txtMeanScore == null) {
        break missingId;
      }

      id = R.id.txt_plot;
      // Because findChildViewById is generic, a txt_plot element of the wrong class gives
      // ClassCastException on this assignment, not a missing-view error.
      SeeMoreTextView txtPlot = ViewBindings.findChildViewById(rootView, id);
      if (txtPlot == null) {
        break missingId;
      }

      id = R.id.txt_popularity;
      CustomTextViewZen txtPopularity = ViewBindings.findChildViewById(rootView, id);
      if (txtPopularity == null) {
        break missingId;
      }

      id = R.id.txt_rank;
      CustomTextViewZen txtRank = ViewBindings.findChildViewById(rootView, id);
      if (txtRank == null) {
        break missingId;
      }

      id = R.id.txt_rating;
      CustomTextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txt_scored_by;
      CustomTextViewZen txtScoredBy = ViewBindings.findChildViewById(rootView, id);
      if (txtScoredBy == null) {
        break missingId;
      }

      id = R.id.txt_season;
      CustomTextView txtSeason = ViewBindings.findChildViewById(rootView, id);
      if (txtSeason == null) {
        break missingId;
      }

      id = R.id.txt_source;
      CustomTextView txtSource = ViewBindings.findChildViewById(rootView, id);
      if (txtSource == null) {
        break missingId;
      }

      id = R.id.txt_start_date;
      CustomTextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txt_status;
      CustomTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_total_episodes;
      // Last of the eighteen lookups; once this passes, every local is non-null.
      CustomTextView txtTotalEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalEpisodes == null) {
        break missingId;
      }

      // Adding a view means extending the field, the constructor parameters, a lookup above and
      // this argument list together, keeping the same order; the root cast requires a
      // LinearLayout.
      return new AnimeDetailMoreInfoItemBinding((LinearLayout) rootView, txtBroadcast,
          txtBroadcastDay, txtBroadcastTime, txtBroadcastTimezone, txtDuration, txtEndDate,
          txtFormat, txtMeanScore, txtPlot, txtPopularity, txtRank, txtRating, txtScoredBy,
          txtSeason, txtSource, txtStartDate, txtStatus, txtTotalEpisodes);
    }
    // Converts the id held at the break back to its resource name, e.g. a layout lacking only
    // txt_rank yields a message ending in id/txt_rank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
