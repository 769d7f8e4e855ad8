/*
 * Wraps the player-controller layout in one object whose fields point at its child views, so
 * callers reach each control without repeated `findViewById` calls. A caller either inflates the
 * layout through one of the `inflate` overloads, which then hand the new root to `bind`, or passes
 * an existing root straight to `bind`. `bind` looks up each required child in turn and builds the
 * object only when every lookup succeeds; otherwise it throws, naming the first missing id. The
 * fields are final and set once in the private constructor, so a binding never changes which views
 * it points at.
 */
package com.rentafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentafen.CustomViews.CustomTextView;
import com.rentafen.CustomViews.ExtendedTimeBar;
import com.rentafen.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds one reference per required view plus the root, and every reference is non-null because
 * instances come only from `bind`, which throws before construction if any view is absent.
 */
public final class ExoStyledPlayerControlViewOldBinding implements ViewBinding {
  /**
   * Same object as `exoController`: `bind` casts the one root view into both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView exoAnimeTitle;

  @NonNull
  public final ImageButton exoBack;

  @NonNull
  public final View exoBlackScreen;

  @NonNull
  public final LinearLayout exoBottomCont;

  @NonNull
  public final ImageButton exoCast;

  /**
   * Not searched for among the children like the other fields; `bind` assigns the root view itself
   * here, so this and `getRoot()` return the same instance.
   */
  @NonNull
  public final FrameLayout exoController;

  @NonNull
  public final FrameLayout exoControllerCont;

  @NonNull
  public final FrameLayout exoControllerMargin;

  @NonNull
  public final CustomTextView exoDeviceBattery;

  @NonNull
  public final CustomTextView exoDeviceTime;

  @NonNull
  public final ImageButton exoDownload;

  @NonNull
  public final CustomTextView exoDuration;

  @NonNull
  public final CustomTextView exoEpSel;

  @NonNull
  public final ImageButton exoFastForwardButton;

  @NonNull
  public final CardView exoFastForwardButtonCont;

  @NonNull
  public final ImageButton exoFastRewindButton;

  @NonNull
  public final CardView exoFastRewindButtonCont;

  @NonNull
  public final ImageButton exoLock;

  @NonNull
  public final ImageButton exoNextEp;

  @NonNull
  public final ImageButton exoPip;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final ImageButton exoPlaybackSpeed;

  @NonNull
  public final CustomTextView exoPosition;

  @NonNull
  public final ImageButton exoPrevEp;

  @NonNull
  public final ExtendedTimeBar exoProgress;

  @NonNull
  public final ImageButton exoQuality;

  @NonNull
  public final ImageButton exoRotate;

  @NonNull
  public final ImageButton exoScreen;

  @NonNull
  public final CustomTextView exoServerInfo;

  @NonNull
  public final MaterialCardView exoSkip;

  @NonNull
  public final CustomTextView exoSkipTime;

  @NonNull
  public final ImageButton exoSource;

  @NonNull
  public final LinearLayout exoTimelineCont;

  @NonNull
  public final View exoTimelineGradient;

  @NonNull
  public final LinearLayout exoTopCont;

  @NonNull
  public final ImageButton exoUnlock;

  @NonNull
  public final CustomTextView exoVideoInfo;

  @NonNull
  public final CustomTextView exoVideoName;

  /**
   * Private, so `bind` is the only way to build an instance and every argument has already been
   * null-checked there.
   */
  private ExoStyledPlayerControlViewOldBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView exoAnimeTitle, @NonNull ImageButton exoBack,
      @NonNull View exoBlackScreen, @NonNull LinearLayout exoBottomCont,
      @NonNull ImageButton exoCast, @NonNull FrameLayout exoController,
      @NonNull FrameLayout exoControllerCont, @NonNull FrameLayout exoControllerMargin,
      @NonNull CustomTextView exoDeviceBattery, @NonNull CustomTextView exoDeviceTime,
      @NonNull ImageButton exoDownload, @NonNull CustomTextView exoDuration,
      @NonNull CustomTextView exoEpSel, @NonNull ImageButton exoFastForwardButton,
      @NonNull CardView exoFastForwardButtonCont, @NonNull ImageButton exoFastRewindButton,
      @NonNull CardView exoFastRewindButtonCont, @NonNull ImageButton exoLock,
      @NonNull ImageButton exoNextEp, @NonNull ImageButton exoPip, @NonNull ImageButton exoPlay,
      @NonNull ImageButton exoPlaybackSpeed, @NonNull CustomTextView exoPosition,
      @NonNull ImageButton exoPrevEp, @NonNull ExtendedTimeBar exoProgress,
      @NonNull ImageButton exoQuality, @NonNull ImageButton exoRotate, @NonNull ImageButton exoScreen,
      @NonNull CustomTextView exoServerInfo, @NonNull MaterialCardView exoSkip,
      @NonNull CustomTextView exoSkipTime, @NonNull ImageButton exoSource,
      @NonNull LinearLayout exoTimelineCont, @NonNull View exoTimelineGradient,
      @NonNull LinearLayout exoTopCont, @NonNull ImageButton exoUnlock,
      @NonNull CustomTextView exoVideoInfo, @NonNull CustomTextView exoVideoName) {
    this.rootView = rootView;
    this.exoAnimeTitle = exoAnimeTitle;
    this.exoBack = exoBack;
    this.exoBlackScreen = exoBlackScreen;
    this.exoBottomCont = exoBottomCont;
    this.exoCast = exoCast;
    this.exoController = exoController;
    this.exoControllerCont = exoControllerCont;
    this.exoControllerMargin = exoControllerMargin;
    this.exoDeviceBattery = exoDeviceBattery;
    this.exoDeviceTime = exoDeviceTime;
    this.exoDownload = exoDownload;
    this.exoDuration = exoDuration;
    this.exoEpSel = exoEpSel;
    this.exoFastForwardButton = exoFastForwardButton;
    this.exoFastForwardButtonCont = exoFastForwardButtonCont;
    this.exoFastRewindButton = exoFastRewindButton;
    this.exoFastRewindButtonCont = exoFastRewindButtonCont;
    this.exoLock = exoLock;
    this.exoNextEp = exoNextEp;
    this.exoPip = exoPip;
    this.exoPlay = exoPlay;
    this.exoPlaybackSpeed = exoPlaybackSpeed;
    this.exoPosition = exoPosition;
    this.exoPrevEp = exoPrevEp;
    this.exoProgress = exoProgress;
    this.exoQuality = exoQuality;
    this.exoRotate = exoRotate;
    this.exoScreen = exoScreen;
    this.exoServerInfo = exoServerInfo;
    this.exoSkip = exoSkip;
    this.exoSkipTime = exoSkipTime;
    this.exoSource = exoSource;
    this.exoTimelineCont = exoTimelineCont;
    this.exoTimelineGradient = exoTimelineGradient;
    this.exoTopCont = exoTopCont;
    this.exoUnlock = exoUnlock;
    this.exoVideoInfo = exoVideoInfo;
    this.exoVideoName = exoVideoName;
  }

  /**
   * Returns the root typed as `FrameLayout`, which holds because `bind` casts the root to that
   * type before constructing the object.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout params from a parent and is left
   * detached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ExoStyledPlayerControlViewOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: `parent` must be non-null whenever `attachToParent` is true, since the view is
   * then added to it directly.
   */
  @NonNull
  public static ExoStyledPlayerControlViewOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false even when attaching is wanted; passing `parent`
    // still lets the inflater build layout params suited to it, and the explicit `addView` below
    // does the attaching.
    View root = inflater.inflate(R.layout.exo_styled_player_control_view_old, parent, false);
    if (attachToParent) {
      // Runs after inflation and before binding, so a `bind` failure still leaves the view added
      // to `parent`.
      parent.addView(root);
    }
    // Binding runs on the freshly inflated root, not on `parent`, so lookups are confined to this
    // layout's own views.
    return bind(root);
  }

  /**
   * Tries each id in a fixed order and stops at the first one that is absent, so only that view is
   * reported and later ids are never checked. For example, if `exo_back` is absent, the lookup of
   * `exo_anime_title` has already succeeded and nothing after `exo_back` is tried.
   */
  @NonNull
  public static ExoStyledPlayerControlViewOldBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup just attempted, so after an early exit it names exactly
    // the view that was not found.
    int id;
    // A labelled block used as an early exit: every `break` jumps past the `return` straight to
    // the exception code below, so success and failure share one lookup sequence.
    missingId: {
      id = R.id.exo_anime_title;
      // `findChildViewById` searches the children of the root, not the root itself, and returns
      // null when nothing matches. Because the result's type is inferred from the variable, a view
      // that has the id but a different class fails with a `ClassCastException` at this assignment
      // rather than taking the missing-view path.
      CustomTextView exoAnimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (exoAnimeTitle == null) {
        break missingId;
      }

      id = R.id.exo_back;
      ImageButton exoBack = ViewBindings.findChildViewById(rootView, id);
      if (exoBack == null) {
        break missingId;
      }

      id = R.id.exo_black_screen;
      View exoBlackScreen = ViewBindings.findChildViewById(rootView, id);
      if (exoBlackScreen == null) {
        break missingId;
      }

      id = R.id.exo_bottom_cont;
      LinearLayout exoBottomCont = ViewBindings.findChildViewById(rootView, id);
      if (exoBottomCont == null) {
        break missingId;
      }

      id = R.id.exo_cast;
      ImageButton exoCast = ViewBindings.findChildViewById(rootView, id);
      if (exoCast == null) {
        break missingId;
      }

      // The root is used as-is instead of being looked up, since the child search never examines
      // the root. The cast throws `ClassCastException` if the root passed in is not a
      // `FrameLayout`.
      FrameLayout exoController = (FrameLayout) rootView;

      id = R.id.exo_controller_cont;
      FrameLayout exoControllerCont = ViewBindings.findChildViewById(rootView, id);
      if (exoControllerCont == null) {
        break missingId;
      }

      id = R.id.exo_controller_margin;
      FrameLayout exoControllerMargin = ViewBindings.findChildViewById(rootView, id);
      if (exoControllerMargin == null) {
        break missingId;
      }

      id = R.id.exo_device_battery;
      CustomTextView exoDeviceBattery = ViewBindings.findChildViewById(rootView, id);
      if (exoDeviceBattery == null) {
        break missingId;
      }

      id = R.id.exo_device_time;
      CustomTextView exoDeviceTime = ViewBindings.findChildViewById(rootView, id);
      if (exoDeviceTime == null) {
        break missingId;
      }

      id = R.id.exo_download;
      ImageButton exoDownload = ViewBindings.findChildViewById(rootView, id);
      if (exoDownload == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      CustomTextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ep_sel;
      CustomTextView exoEpSel = ViewBindings.findChildViewById(rootView, id);
      if (exoEpSel == null) {
        break missingId;
      }

      id = R.id.exo_fast_forward_button;
      ImageButton exoFastForwardButton = ViewBindings.findChildViewById(rootView, id);
      if (exoFastForwardButton == null) {
        break missingId;
      }

      id = R.id.exo_fast_forward_button_cont;
      CardView exoFastForwardButtonCont = ViewBindings.findChildViewById(rootView, id);
      if (exoFastForwardButtonCont == null) {
        break missingId;
      }

      id = R.id.exo_fast_rewind_button;
      ImageButton exoFastRewindButton = ViewBindings.findChildViewById(rootView, id);
      if (exoFastRewindButton == null) {
        break missingId;
      }

      id = R.id.exo_fast_rewind_button_cont;
      CardView exoFastRewindButtonCont = ViewBindings.findChildViewById(rootView, id);
      if (exoFastRewindButtonCont == null) {
        break missingId;
      }

      id = R.id.exo_lock;
      ImageButton exoLock = ViewBindings.findChildViewById(rootView, id);
      if (exoLock == null) {
        break missingId;
      }

      id = R.id.exo_next_ep;
      ImageButton exoNextEp = ViewBindings.findChildViewById(rootView, id);
      if (exoNextEp == null) {
        break missingId;
      }

      id = R.id.exo_pip;
      ImageButton exoPip = ViewBindings.findChildViewById(rootView, id);
      if (exoPip == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_playback_speed;
      ImageButton exoPlaybackSpeed = ViewBindings.findChildViewById(rootView, id);
      if (exoPlaybackSpeed == null) {
        break missingId;
      }

      id = R.id.exo_position;
      CustomTextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_prev_ep;
      ImageButton exoPrevEp = ViewBindings.findChildViewById(rootView, id);
      if (exoPrevEp == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      ExtendedTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_quality;
      ImageButton exoQuality = ViewBindings.findChildViewById(rootView, id);
      if (exoQuality == null) {
        break missingId;
      }

      id = R.id.exo_rotate;
      ImageButton exoRotate = ViewBindings.findChildViewById(rootView, id);
      if (exoRotate == null) {
        break missingId;
      }

      id = R.id.exo_screen;
      ImageButton exoScreen = ViewBindings.findChildViewById(rootView, id);
      if (exoScreen == null) {
        break missingId;
      }

      id = R.id.exo_server_info;
      CustomTextView exoServerInfo = ViewBindings.findChildViewById(rootView, id);
      if (exoServerInfo == null) {
        break missingId;
      }

      id = R.id.exo_skip;
      MaterialCardView exoSkip = ViewBindings.findChildViewById(rootView, id);
      if (exoSkip == null) {
        break missingId;
      }

      id = R.id.exo_skip_time;
      CustomTextView exoSkipTime = ViewBindings.findChildViewById(rootView, id);
      if (exoSkipTime == null) {
        break missingId;
      }

      id = R.id.exo_source;
      ImageButton exoSource = ViewBindings.findChildViewById(rootView, id);
      if (exoSource == null) {
        break missingId;
      }

      id = R.id.exo_timeline_cont;
      LinearLayout exoTimelineCont = ViewBindings.findChildViewById(rootView, id);
      if (exoTimelineCont == null) {
        break missingId;
      }

      id = R.id.exo_timeline_gradient;
      View exoTimelineGradient = ViewBindings.findChildViewById(rootView, id);
      if (exoTimelineGradient == null) {
        break missingId;
      }

      id = R.id.exo_top_cont;
      LinearLayout exoTopCont = ViewBindings.findChildViewById(rootView, id);
      if (exoTopCont == null) {
        break missingId;
      }

      id = R.id.exo_unlock;
      ImageButton exoUnlock = ViewBindings.findChildViewById(rootView, id);
      if (exoUnlock == null) {
        break missingId;
      }

      id = R.id.exo_video_info;
      CustomTextView exoVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (exoVideoInfo == null) {
        break missingId;
      }

      id = R.id.exo_video_name;
      CustomTextView exoVideoName = ViewBindings.findChildViewById(rootView, id);
      if (exoVideoName == null) {
        break missingId;
      }

      // The root is cast a second time for the `rootView` field, so `rootView` and `exoController`
      // end up as the same object.
      return new ExoStyledPlayerControlViewOldBinding((FrameLayout) rootView, exoAnimeTitle,
          exoBack, exoBlackScreen, exoBottomCont, exoCast, exoController, exoControllerCont,
          exoControllerMargin, exoDeviceBattery, exoDeviceTime, exoDownload, exoDuration, exoEpSel,
          exoFastForwardButton, exoFastForwardButtonCont, exoFastRewindButton,
          exoFastRewindButtonCont, exoLock, exoNextEp, exoPip, exoPlay, exoPlaybackSpeed,
          exoPosition, exoPrevEp, exoProgress, exoQuality, exoRotate, exoScreen, exoServerInfo,
          exoSkip, exoSkipTime, exoSource, exoTimelineCont, exoTimelineGradient, exoTopCont,
          exoUnlock, exoVideoInfo, exoVideoName);
    }
    // Reached only through a `break`. `getResourceName` turns the numeric id into its
    // `package:id/name` form, so a missing `exo_skip` gives a message ending in `:id/exo_skip`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
