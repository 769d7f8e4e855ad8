/*
 * Connects the activity_player_settings layout, a NestedScrollView, to typed references for
 * sixteen child views: one EditText, twelve SwitchMaterial toggles, two Material Sliders and one
 * LinearLayout container. inflate delegates to bind, which finds every child by ID in alphabetical
 * order of field name and builds the binding only if all sixteen exist. The binding only hands the
 * views over; it neither reads nor writes the switch, slider or text state, so loading and saving
 * settings are left to whoever holds the instance.
 */
package com.rentafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentafen.R;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ActivityPlayerSettingsBinding implements ViewBinding {
  /**
   * The scroll view passed to bind, cast; the container and all settings views lie inside it.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * EditText.getText() returns an Editable, so whatever is typed here reaches callers as text, not
   * as a number.
   */
  @NonNull
  public final EditText exoSkipTime;

  /**
   * Each SwitchMaterial field exposes its on/off state through isChecked and setChecked; the
   * checked state shown at first is whatever the layout declares.
   */
  @NonNull
  public final SwitchMaterial playerSettingsAlwaysContinue;

  @NonNull
  public final SwitchMaterial playerSettingsAlwaysMinimize;

  @NonNull
  public final SwitchMaterial playerSettingsAskUpdateProgress;

  @NonNull
  public final SwitchMaterial playerSettingsAutoPlay;

  @NonNull
  public final SwitchMaterial playerSettingsAutoSelectServer;

  @NonNull
  public final SwitchMaterial playerSettingsAutoSkip;

  @NonNull
  public final SwitchMaterial playerSettingsCast;

  /**
   * A Material Slider holds a float value that must stay between its valueFrom and valueTo and,
   * when a step size is set, fall on a step; setting a value outside that range makes the slider
   * throw.
   */
  @NonNull
  public final Slider playerSettingsCompletePercentage;

  /**
   * Found by ID like the other fields, so it is a descendant of the scroll view, not the root.
   */
  @NonNull
  public final LinearLayout playerSettingsContainer;

  @NonNull
  public final SwitchMaterial playerSettingsDoubleTap;

  @NonNull
  public final SwitchMaterial playerSettingsPauseVideo;

  @NonNull
  public final SwitchMaterial playerSettingsPiP;

  /**
   * Second slider; the same float-range rule as playerSettingsCompletePercentage applies to any
   * value set on it.
   */
  @NonNull
  public final Slider playerSettingsSeekTime;

  @NonNull
  public final SwitchMaterial playerSettingsVerticalGestures;

  @NonNull
  public final SwitchMaterial playerSettingsVideoInfo;

  /**
   * Parameters follow the same alphabetical order as the fields and the lookups in bind. Twelve of
   * them share the SwitchMaterial type, so swapping two of them in a call would still compile and
   * silently wire the wrong switch to a field; keep the order by hand.
   */
  private ActivityPlayerSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText exoSkipTime, @NonNull SwitchMaterial playerSettingsAlwaysContinue,
      @NonNull SwitchMaterial playerSettingsAlwaysMinimize,
      @NonNull SwitchMaterial playerSettingsAskUpdateProgress,
      @NonNull SwitchMaterial playerSettingsAutoPlay,
      @NonNull SwitchMaterial playerSettingsAutoSelectServer,
      @NonNull SwitchMaterial playerSettingsAutoSkip, @NonNull SwitchMaterial playerSettingsCast,
      @NonNull Slider playerSettingsCompletePercentage,
      @NonNull LinearLayout playerSettingsContainer,
      @NonNull SwitchMaterial playerSettingsDoubleTap,
      @NonNull SwitchMaterial playerSettingsPauseVideo, @NonNull SwitchMaterial playerSettingsPiP,
      @NonNull Slider playerSettingsSeekTime,
      @NonNull SwitchMaterial playerSettingsVerticalGestures,
      @NonNull SwitchMaterial playerSettingsVideoInfo) {
    this.rootView = rootView;
    this.exoSkipTime = exoSkipTime;
    this.playerSettingsAlwaysContinue = playerSettingsAlwaysContinue;
    this.playerSettingsAlwaysMinimize = playerSettingsAlwaysMinimize;
    this.playerSettingsAskUpdateProgress = playerSettingsAskUpdateProgress;
    this.playerSettingsAutoPlay = playerSettingsAutoPlay;
    this.playerSettingsAutoSelectServer = playerSettingsAutoSelectServer;
    this.playerSettingsAutoSkip = playerSettingsAutoSkip;
    this.playerSettingsCast = playerSettingsCast;
    this.playerSettingsCompletePercentage = playerSettingsCompletePercentage;
    this.playerSettingsContainer = playerSettingsContainer;
    this.playerSettingsDoubleTap = playerSettingsDoubleTap;
    this.playerSettingsPauseVideo = playerSettingsPauseVideo;
    this.playerSettingsPiP = playerSettingsPiP;
    this.playerSettingsSeekTime = playerSettingsSeekTime;
    this.playerSettingsVerticalGestures = playerSettingsVerticalGestures;
    this.playerSettingsVideoInfo = playerSettingsVideoInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated NestedScrollView instead of the parent, which
    // the cast in bind depends on; attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_player_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run alphabetically by field name, so when several IDs are missing the exception
      // names whichever comes first in this order. For example, with both playerSettingsCast and
      // playerSettingsPiP absent, it reports playerSettingsCast.
      id = R.id.exo_skip_time;
      // findChildViewById searches only among rootView's children and their subtrees, so none of
      // these IDs may be on the scroll view itself.
      EditText exoSkipTime = ViewBindings.findChildViewById(rootView, id);
      if (exoSkipTime == null) {
        break missingId;
      }

      id = R.id.playerSettingsAlwaysContinue;
      SwitchMaterial playerSettingsAlwaysContinue = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingsAlwaysContinue == null) {
        break missingId;
      }

      id = R.id.playerSettingsAlwaysMinimize;
      SwitchMaterial playerSettingsAlwaysMinimize = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingsAlwaysMinimize == null) {
        break missingId;
      }

      id = R.id.playerSettingsAskUpdateProgress;
      SwitchMaterial playerSettingsAskUpdateProgress = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingsAskUpdateProgress == null) {
        break missingId;
      }

      id = R.id.playerSettingsAutoPlay;
      SwitchMaterial playerSettingsAutoPlay = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingsAutoPlay == null) {
        break missingId;
      }

      id = R.id.playerSettingsAutoSelectServer;
      SwitchMaterial playerSettingsAutoSelectServer = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingsAutoSelectServer == null) {
        break missingId;
      }

      id = R.id.playerSettingsAutoSkip;
      SwitchMaterial playerSettingsAutoSkip = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingsAutoSkip == null) {
        break missingId;
      }

      id = R.id.playerSettingsCast;
      SwitchMaterial playerSettingsCast = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingsCast == null) {
        break missingId;
      }

      id = R.id.playerSettingsCompletePercentage;
      // findChildViewById is generic, so if a view of another class carried this ID, the
      // assignment to Slider would throw ClassCastException here rather than the missing-view
      // error.
      Slider playerSettingsCompletePercentage = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingsCompletePercentage == null) {
        break missingId;
      }

      id = R.id.playerSettingsContainer;
      LinearLayout playerSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingsContainer == null) {
        break missingId;
      }

      id = R.id.playerSettingsDoubleTap;
      SwitchMaterial playerSettingsDoubleTap = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingsDoubleTap == null) {
        break missingId;
      }

      id = R.id.playerSettingsPauseVideo;
      SwitchMaterial playerSettingsPauseVideo = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingsPauseVideo == null) {
        break missingId;
      }

      id = R.id.playerSettingsPiP;
      SwitchMaterial playerSettingsPiP = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingsPiP == null) {
        break missingId;
      }

      id = R.id.playerSettingsSeekTime;
      Slider playerSettingsSeekTime = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingsSeekTime == null) {
        break missingId;
      }

      id = R.id.playerSettingsVerticalGestures;
      SwitchMaterial playerSettingsVerticalGestures = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingsVerticalGestures == null) {
        break missingId;
      }

      id = R.id.playerSettingsVideoInfo;
      SwitchMaterial playerSettingsVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (playerSettingsVideoInfo == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast to NestedScrollView is the last
      // check, and a root of another type fails with ClassCastException.
      return new ActivityPlayerSettingsBinding((NestedScrollView) rootView, exoSkipTime,
          playerSettingsAlwaysContinue, playerSettingsAlwaysMinimize,
          playerSettingsAskUpdateProgress, playerSettingsAutoPlay, playerSettingsAutoSelectServer,
          playerSettingsAutoSkip, playerSettingsCast, playerSettingsCompletePercentage,
          playerSettingsContainer, playerSettingsDoubleTap, playerSettingsPauseVideo,
          playerSettingsPiP, playerSettingsSeekTime, playerSettingsVerticalGestures,
          playerSettingsVideoInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException with the full resource name, e.g.
    // "com.rentafen:id/playerSettingsPiP".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
