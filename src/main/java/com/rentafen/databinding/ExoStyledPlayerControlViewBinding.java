/*
 * Gives typed access to the views of the exo_styled_player_control_view layout, whose root must be
 * a FrameLayout. The two inflate overloads build that layout and pass it to bind, and bind can
 * also be called directly on a view tree that already exists. bind looks up 40 views by id in a
 * fixed order. Only when every one is found does it hand them, with the root, to the private
 * constructor, which stores them in public final fields. Otherwise it throws, naming the first id
 * that was not found. So any binding that exists holds a non-null reference in every field, and
 * the fields are never looked up again.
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

public final class ExoStyledPlayerControlViewBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind fills it by casting its own argument to
   * FrameLayout, so it is the very same object as exoController.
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
   * This field is not looked up by id. bind assigns the root view itself here, so this field and
   * getRoot() return one object, and this field can never cause a missing-view failure.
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

  /**
   * Typed as the app's ExtendedTimeBar rather than a platform widget. If a view of any other class
   * carries this id, bind fails with a ClassCastException, not with the missing-view error.
   */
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
  public final CardView exoSkip;

  @NonNull
  public final ImageButton exoSkipOpEd;

  @NonNull
  public final CustomTextView exoSkipTime;

  @NonNull
  public final ImageButton exoSource;

  @NonNull
  public final ImageButton exoSub;

  @NonNull
  public final CustomTextView exoTimeStampText;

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
   * Private, so instances come only from bind, which passes each argument only after checking it
   * is non-null. The argument order must match the call at the end of bind. Many parameters share
   * a type, so two swapped arguments would still compile but bind views to the wrong fields.
   */
  private ExoStyledPlayerControlViewBinding(@NonNull FrameLayout rootView,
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
      @NonNull ImageButton exoQuality, @NonNull ImageButton exoRotate,
      @NonNull ImageButton exoScreen, @NonNull CustomTextView exoServerInfo,
      @NonNull CardView exoSkip, @NonNull ImageButton exoSkipOpEd,
      @NonNull CustomTextView exoSkipTime, @NonNull ImageButton exoSource,
      @NonNull ImageButton exoSub, @NonNull CustomTextView exoTimeStampText,
      @NonNull LinearLayout exoTimelineCont, @NonNull View exoTimelineGradient,
      @NonNull LinearLayout exoTopCont, @NonNull ImageButton exoUnlock,
      @NonNull CustomTextView exoVideoInfo, @NonNull CustomTextView exoVideoName) {
    // Plain field assignments; no view is changed, measured or given listeners here.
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
    this.exoSkipOpEd = exoSkipOpEd;
    this.exoSkipTime = exoSkipTime;
    this.exoSource = exoSource;
    this.exoSub = exoSub;
    this.exoTimeStampText = exoTimeStampText;
    this.exoTimelineCont = exoTimelineCont;
    this.exoTimelineGradient = exoTimelineGradient;
    this.exoTopCont = exoTopCont;
    this.exoUnlock = exoUnlock;
    this.exoVideoInfo = exoVideoInfo;
    this.exoVideoName = exoVideoName;
  }

  /**
   * Returns the same FrameLayout that bind received. The return type is narrowed from the
   * interface's View so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With no parent, the inflater has nothing to build
   * LayoutParams from, so the root's layout_* attributes take no effect until the caller places
   * the returned root somewhere itself.
   */
  @NonNull
  public static ExoStyledPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a non-null parent lets the inflater create LayoutParams for the root from its layout
   * attributes. Attaching is controlled only by attachToParent, not by whether parent is null.
   */
  @NonNull
  public static ExoStyledPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than parent. That root is what bind needs.
    View root = inflater.inflate(R.layout.exo_styled_player_control_view, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If the layout lacks a required id, the exception is
    // thrown while the new root is already a child of parent.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one inflated here. rootView must be a FrameLayout, and the
   * required ids must sit among its descendants with the class each local variable expects. A
   * wrong class fails with ClassCastException when the result is assigned.
   */
  @NonNull
  public static ExoStyledPlayerControlViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error code after the
    // block. The return inside is the only way out on success, so code after the block runs only
    // when id holds an id that was not found.
    missingId: {
      id = R.id.exo_anime_title;
      // ViewBindings.findChildViewById searches within the children of rootView, not rootView
      // itself, and returns null when nothing matches. That null is what each check below turns
      // into a jump out of the block.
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
      // Typed only as View, so a view of any class with this id passes the lookup, unlike the
      // typed lookups around it.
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

      // There is no lookup here: the root itself is used. This cast throws ClassCastException if
      // rootView is not a FrameLayout. The cast is reached only after the five lookups above have
      // all succeeded, so a missing view among those five is reported first.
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

      // Like every lookup here, this one only checks that the view is present and of the right
      // class. The view's current state, such as its visibility or enabled flag, is left as the
      // layout set it.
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

      // exoSkip is a CardView while exoSkipOpEd below is an ImageButton. Each field's type must
      // match the element class in the layout, or the assignment fails with a ClassCastException.
      id = R.id.exo_skip;
      CardView exoSkip = ViewBindings.findChildViewById(rootView, id);
      if (exoSkip == null) {
        break missingId;
      }

      id = R.id.exo_skip_op_ed;
      ImageButton exoSkipOpEd = ViewBindings.findChildViewById(rootView, id);
      if (exoSkipOpEd == null) {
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

      id = R.id.exo_sub;
      ImageButton exoSub = ViewBindings.findChildViewById(rootView, id);
      if (exoSub == null) {
        break missingId;
      }

      id = R.id.exo_time_stamp_text;
      CustomTextView exoTimeStampText = ViewBindings.findChildViewById(rootView, id);
      if (exoTimeStampText == null) {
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

      // This is the last check. After it, all 40 looked-up locals are known to be non-null, which
      // is what the constructor's @NonNull parameters rely on.
      id = R.id.exo_video_name;
      CustomTextView exoVideoName = ViewBindings.findChildViewById(rootView, id);
      if (exoVideoName == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again for the
      // constructor's first argument. That cast cannot fail, since the same cast for exoController
      // has already passed.
      return new ExoStyledPlayerControlViewBinding((FrameLayout) rootView, exoAnimeTitle, exoBack,
          exoBlackScreen, exoBottomCont, exoCast, exoController, exoControllerCont,
          exoControllerMargin, exoDeviceBattery, exoDeviceTime, exoDownload, exoDuration, exoEpSel,
          exoFastForwardButton, exoFastForwardButtonCont, exoFastRewindButton,
          exoFastRewindButtonCont, exoLock, exoNextEp, exoPip, exoPlay, exoPlaybackSpeed,
          exoPosition, exoPrevEp, exoProgress, exoQuality, exoRotate, exoScreen, exoServerInfo,
          exoSkip, exoSkipOpEd, exoSkipTime, exoSource, exoSub, exoTimeStampText, exoTimelineCont,
          exoTimelineGradient, exoTopCont, exoUnlock, exoVideoInfo, exoVideoName);
    }
    // id still holds the value assigned just before the lookup that failed. For example, if
    // exo_cast is absent, the first four lookups pass, the fifth breaks out with id equal to
    // R.id.exo_cast, and getResourceName turns it into a full name of the form
    // package:id/exo_cast.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind or inflate never receive a partly
    // filled binding. Lookups after the missing one are never tried. If several ids are absent,
    // fixing the one named here may reveal the next on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
