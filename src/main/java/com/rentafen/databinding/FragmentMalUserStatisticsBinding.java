/*
 * Binds the fragment_mal_user_statistics layout, whose root must be a NestedScrollView, to a
 * detail container, a shimmer placeholder and twenty-two CustomTextView fields. These are one
 * about text, ten txtAnime fields and eleven txtManga fields. inflate produces the view tree and
 * hands its root to bind, which checks the twenty-four children one at a time and stops at the
 * first absent one. The resulting object only holds references; it sets no text and updates
 * nothing itself.
 */
package com.rentafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentafen.CustomViews.CustomTextView;
import com.rentafen.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentMalUserStatisticsBinding implements ViewBinding {
  /**
   * Returned by getRoot with its NestedScrollView type, so callers get the scrolling container
   * without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public field below is assigned once in the constructor. Because bind constructs only
   * after all lookups succeed, none of them is ever null.
   */
  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final CustomTextView txtAbout;

  /**
   * The txtAnime fields from here to txtAnimeWatching come before the txtManga fields, the same
   * order used by the constructor and by the lookups in bind.
   */
  @NonNull
  public final CustomTextView txtAnimeCompleted;

  @NonNull
  public final CustomTextView txtAnimeDays;

  @NonNull
  public final CustomTextView txtAnimeDropped;

  @NonNull
  public final CustomTextView txtAnimeEpisodes;

  @NonNull
  public final CustomTextView txtAnimeMeanScore;

  @NonNull
  public final CustomTextView txtAnimeOnhold;

  @NonNull
  public final CustomTextView txtAnimePlanToWatch;

  @NonNull
  public final CustomTextView txtAnimeRewatched;

  @NonNull
  public final CustomTextView txtAnimeTotalEntries;

  @NonNull
  public final CustomTextView txtAnimeWatching;

  @NonNull
  public final CustomTextView txtMangaChapters;

  @NonNull
  public final CustomTextView txtMangaCompleted;

  @NonNull
  public final CustomTextView txtMangaDays;

  @NonNull
  public final CustomTextView txtMangaDropped;

  @NonNull
  public final CustomTextView txtMangaMeanScore;

  @NonNull
  public final CustomTextView txtMangaOnhold;

  @NonNull
  public final CustomTextView txtMangaPlanToWatch;

  @NonNull
  public final CustomTextView txtMangaRading;

  @NonNull
  public final CustomTextView txtMangaReread;

  @NonNull
  public final CustomTextView txtMangaTotalEntries;

  @NonNull
  public final CustomTextView txtMangaVolumes;

  /**
   * Takes the twenty-four children in field order. The text views share one type, so swapping two
   * arguments in a call still compiles but binds the wrong view to a field.
   */
  private FragmentMalUserStatisticsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llDetail, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull CustomTextView txtAbout, @NonNull CustomTextView txtAnimeCompleted,
      @NonNull CustomTextView txtAnimeDays, @NonNull CustomTextView txtAnimeDropped,
      @NonNull CustomTextView txtAnimeEpisodes, @NonNull CustomTextView txtAnimeMeanScore,
      @NonNull CustomTextView txtAnimeOnhold, @NonNull CustomTextView txtAnimePlanToWatch,
      @NonNull CustomTextView txtAnimeRewatched, @NonNull CustomTextView txtAnimeTotalEntries,
      @NonNull CustomTextView txtAnimeWatching, @NonNull CustomTextView txtMangaChapters,
      @NonNull CustomTextView txtMangaCompleted, @NonNull CustomTextView txtMangaDays,
      @NonNull CustomTextView txtMangaDropped, @NonNull CustomTextView txtMangaMeanScore,
      @NonNull CustomTextView txtMangaOnhold, @NonNull CustomTextView txtMangaPlanToWatch,
      @NonNull CustomTextView txtMangaRading, @NonNull CustomTextView txtMangaReread,
      @NonNull CustomTextView txtMangaTotalEntries, @NonNull CustomTextView txtMangaVolumes) {
    this.rootView = rootView;
    this.llDetail = llDetail;
    this.shimmerView = shimmerView;
    this.txtAbout = txtAbout;
    this.txtAnimeCompleted = txtAnimeCompleted;
    this.txtAnimeDays = txtAnimeDays;
    this.txtAnimeDropped = txtAnimeDropped;
    this.txtAnimeEpisodes = txtAnimeEpisodes;
    this.txtAnimeMeanScore = txtAnimeMeanScore;
    this.txtAnimeOnhold = txtAnimeOnhold;
    this.txtAnimePlanToWatch = txtAnimePlanToWatch;
    this.txtAnimeRewatched = txtAnimeRewatched;
    this.txtAnimeTotalEntries = txtAnimeTotalEntries;
    this.txtAnimeWatching = txtAnimeWatching;
    this.txtMangaChapters = txtMangaChapters;
    this.txtMangaCompleted = txtMangaCompleted;
    this.txtMangaDays = txtMangaDays;
    this.txtMangaDropped = txtMangaDropped;
    this.txtMangaMeanScore = txtMangaMeanScore;
    this.txtMangaOnhold = txtMangaOnhold;
    this.txtMangaPlanToWatch = txtMangaPlanToWatch;
    this.txtMangaRading = txtMangaRading;
    this.txtMangaReread = txtMangaReread;
    this.txtMangaTotalEntries = txtMangaTotalEntries;
    this.txtMangaVolumes = txtMangaVolumes;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMalUserStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMalUserStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the NestedScrollView root that bind casts. Passing true
    // would return parent instead. When attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_mal_user_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMalUserStatisticsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Any break from this labelled block jumps past the return to the throw, with id still holding
    // the resource id of the view that was not found.
    missingId: {
      // The two containers are checked first, then txt_about, the anime ids and the manga ids. If
      // both txt_anime_days and txt_manga_days are absent, the lookups stop at txt_anime_days, so
      // only that id is reported.
      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.txt_about;
      CustomTextView txtAbout = ViewBindings.findChildViewById(rootView, id);
      if (txtAbout == null) {
        break missingId;
      }

      // Start of the ten anime text lookups, which follow the order of the txtAnime fields.
      id = R.id.txt_anime_completed;
      CustomTextView txtAnimeCompleted = ViewBindings.findChildViewById(rootView, id);
      if (txtAnimeCompleted == null) {
        break missingId;
      }

      id = R.id.txt_anime_days;
      CustomTextView txtAnimeDays = ViewBindings.findChildViewById(rootView, id);
      if (txtAnimeDays == null) {
        break missingId;
      }

      id = R.id.txt_anime_dropped;
      CustomTextView txtAnimeDropped = ViewBindings.findChildViewById(rootView, id);
      if (txtAnimeDropped == null) {
        break missingId;
      }

      id = R.id.txt_anime_episodes;
      CustomTextView txtAnimeEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (txtAnimeEpisodes == null) {
        break missingId;
      }

      id = R.id.txt_anime_mean_score;
      CustomTextView txtAnimeMeanScore = ViewBindings.findChildViewById(rootView, id);
      if (txtAnimeMeanScore == null) {
        break missingId;
      }

      id = R.id.txt_anime_onhold;
      CustomTextView txtAnimeOnhold = ViewBindings.findChildViewById(rootView, id);
      if (txtAnimeOnhold == null) {
        break missingId;
      }

      id = R.id.txt_anime_plan_to_watch;
      CustomTextView txtAnimePlanToWatch = ViewBindings.findChildViewById(rootView, id);
      if (txtAnimePlanToWatch == null) {
        break missingId;
      }

      id = R.id.txt_anime_rewatched;
      CustomTextView txtAnimeRewatched = ViewBindings.findChildViewById(rootView, id);
      if (txtAnimeRewatched == null) {
        break missingId;
      }

      id = R.id.txt_anime_total_entries;
      CustomTextView txtAnimeTotalEntries = ViewBindings.findChildViewById(rootView, id);
      if (txtAnimeTotalEntries == null) {
        break missingId;
      }

      id = R.id.txt_anime_watching;
      CustomTextView txtAnimeWatching = ViewBindings.findChildViewById(rootView, id);
      if (txtAnimeWatching == null) {
        break missingId;
      }

      // Start of the eleven manga text lookups. A failure here means every anime view before it
      // was found.
      id = R.id.txt_manga_chapters;
      CustomTextView txtMangaChapters = ViewBindings.findChildViewById(rootView, id);
      if (txtMangaChapters == null) {
        break missingId;
      }

      id = R.id.txt_manga_completed;
      CustomTextView txtMangaCompleted = ViewBindings.findChildViewById(rootView, id);
      if (txtMangaCompleted == null) {
        break missingId;
      }

      id = R.id.txt_manga_days;
      CustomTextView txtMangaDays = ViewBindings.findChildViewById(rootView, id);
      if (txtMangaDays == null) {
        break missingId;
      }

      id = R.id.txt_manga_dropped;
      CustomTextView txtMangaDropped = ViewBindings.findChildViewById(rootView, id);
      if (txtMangaDropped == null) {
        break missingId;
      }

      id = R.id.txt_manga_mean_score;
      CustomTextView txtMangaMeanScore = ViewBindings.findChildViewById(rootView, id);
      if (txtMangaMeanScore == null) {
        break missingId;
      }

      id = R.id.txt_manga_onhold;
      CustomTextView txtMangaOnhold = ViewBindings.findChildViewById(rootView, id);
      if (txtMangaOnhold == null) {
        break missingId;
      }

      id = R.id.txt_manga_plan_to_watch;
      CustomTextView txtMangaPlanToWatch = ViewBindings.findChildViewById(rootView, id);
      if (txtMangaPlanToWatch == null) {
        break missingId;
      }

      // The id is txt_manga_rading exactly as written. A layout whose view carries any other id
      // fails at this step, and the message names this id.
      id = R.id.txt_manga_rading;
      CustomTextView txtMangaRading = ViewBindings.findChildViewById(rootView, id);
      if (txtMangaRading == null) {
        break missingId;
      }

      id = R.id.txt_manga_reread;
      CustomTextView txtMangaReread = ViewBindings.findChildViewById(rootView, id);
      if (txtMangaReread == null) {
        break missingId;
      }

      id = R.id.txt_manga_total_entries;
      CustomTextView txtMangaTotalEntries = ViewBindings.findChildViewById(rootView, id);
      if (txtMangaTotalEntries == null) {
        break missingId;
      }

      id = R.id.txt_manga_volumes;
      CustomTextView txtMangaVolumes = ViewBindings.findChildViewById(rootView, id);
      if (txtMangaVolumes == null) {
        break missingId;
      }

      // Only reached after all twenty-four lookups succeed. The cast of rootView throws
      // ClassCastException if the view passed in is not a NestedScrollView.
      return new FragmentMalUserStatisticsBinding((NestedScrollView) rootView, llDetail,
          shimmerView, txtAbout, txtAnimeCompleted, txtAnimeDays, txtAnimeDropped, txtAnimeEpisodes,
          txtAnimeMeanScore, txtAnimeOnhold, txtAnimePlanToWatch, txtAnimeRewatched,
          txtAnimeTotalEntries, txtAnimeWatching, txtMangaChapters, txtMangaCompleted, txtMangaDays,
          txtMangaDropped, txtMangaMeanScore, txtMangaOnhold, txtMangaPlanToWatch, txtMangaRading,
          txtMangaReread, txtMangaTotalEntries, txtMangaVolumes);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
