/*
 * Wraps the player-view layout in one object whose fields point at its child views. Unlike a
 * binding that owns its own root, this one treats the `ViewGroup` it is given as the root.
 * `inflate` places the layout's views directly into that parent and then binds the parent itself.
 * `bind` looks up each required child in order and builds the object only when all are found;
 * otherwise it throws, naming the first missing id. All fields are final and assigned once by the
 * private constructor.
 */
package com.rentafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentafen.CustomViews.CustomTextView;
import com.rentafen.R;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.slider.Slider;

/**
 * Every reference is non-null, since instances come only from `bind`, which throws before
 * construction when any required view is absent.
 */
public final class ExoStyledPlayerViewBinding implements ViewBinding {
  /**
   * After `inflate`, this is the caller's parent rather than a view created from the layout, so
   * `getRoot()` hands back that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView exoArtwork;

  @NonNull
  public final Slider exoBrightness;

  @NonNull
  public final CardView exoBrightnessCont;

  @NonNull
  public final CircularProgressIndicator exoBuffering;

  @NonNull
  public final AspectRatioFrameLayout exoContentFrame;

  @NonNull
  public final View exoControllerPlaceholder;

  @NonNull
  public final TextView exoErrorMessage;

  @NonNull
  public final CardView exoFastForward;

  @NonNull
  public final CustomTextView exoFastForwardAnim;

  @NonNull
  public final CardView exoFastRewind;

  @NonNull
  public final CustomTextView exoFastRewindAnim;

  @NonNull
  public final View exoForwardArea;

  @NonNull
  public final ConstraintLayout exoFullArea;

  @NonNull
  public final View exoRewindArea;

  @NonNull
  public final View exoShutter;

  @NonNull
  public final SubtitleView exoSubtitles;

  @NonNull
  public final View exoTouchView;

  @NonNull
  public final Slider exoVolume;

  @NonNull
  public final CardView exoVolumeCont;

  @NonNull
  public final View middle;

  @NonNull
  public final View view;

  /**
   * Private, so `bind` is the only path that creates an instance, and each argument has passed its
   * null check there.
   */
  private ExoStyledPlayerViewBinding(@NonNull View rootView, @NonNull ImageView exoArtwork,
      @NonNull Slider exoBrightness, @NonNull CardView exoBrightnessCont,
      @NonNull CircularProgressIndicator exoBuffering,
      @NonNull AspectRatioFrameLayout exoContentFrame, @NonNull View exoControllerPlaceholder,
      @NonNull TextView exoErrorMessage, @NonNull CardView exoFastForward,
      @NonNull CustomTextView exoFastForwardAnim, @NonNull CardView exoFastRewind,
      @NonNull CustomTextView exoFastRewindAnim, @NonNull View exoForwardArea,
      @NonNull ConstraintLayout exoFullArea, @NonNull View exoRewindArea,
      @NonNull View exoShutter, @NonNull SubtitleView exoSubtitles, @NonNull View exoTouchView,
      @NonNull Slider exoVolume, @NonNull CardView exoVolumeCont, @NonNull View middle,
      @NonNull View view) {
    this.rootView = rootView;
    this.exoArtwork = exoArtwork;
    this.exoBrightness = exoBrightness;
    this.exoBrightnessCont = exoBrightnessCont;
    this.exoBuffering = exoBuffering;
    this.exoContentFrame = exoContentFrame;
    this.exoControllerPlaceholder = exoControllerPlaceholder;
    this.exoErrorMessage = exoErrorMessage;
    this.exoFastForward = exoFastForward;
    this.exoFastForwardAnim = exoFastForwardAnim;
    this.exoFastRewind = exoFastRewind;
    this.exoFastRewindAnim = exoFastRewindAnim;
    this.exoForwardArea = exoForwardArea;
    this.exoFullArea = exoFullArea;
    this.exoRewindArea = exoRewindArea;
    this.exoShutter = exoShutter;
    this.exoSubtitles = exoSubtitles;
    this.exoTouchView = exoTouchView;
    this.exoVolume = exoVolume;
    this.exoVolumeCont = exoVolumeCont;
    this.middle = middle;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the usual overloads, there is no variant without a parent and no attach flag: the
   * layout is always attached, because the parent itself becomes the binding's root.
   */
  @NonNull
  public static ExoStyledPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The `@NonNull` annotation is not enforced at runtime, so this explicit check turns a null
    // parent into an immediate, named failure before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument `inflate` attaches the new views to `parent`. Its return value is ignored
    // because the parent, not an inflated view, is used as the root.
    inflater.inflate(R.layout.exo_styled_player_view, parent);
    // Binds against the whole parent, so the lookups can also reach views that were already in
    // `parent` before this call. When an id occurs under more than one child, the first child
    // holding it wins.
    return bind(parent);
  }

  /**
   * Accepts any view as root, but lookups search only its children. If `rootView` is not a
   * `ViewGroup`, the very first lookup (`exo_artwork`) returns null and the call fails naming that
   * id.
   */
  @NonNull
  public static ExoStyledPlayerViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after an early exit it holds the id that was not found.
    int id;
    // Labelled block acting as an early exit: each `break` skips the `return` and falls through to
    // the exception below.
    missingId: {
      id = R.id.exo_artwork;
      // The result type is inferred from the variable, so a view that carries the id but has
      // another class fails with a `ClassCastException` here rather than with the missing-view
      // message.
      ImageView exoArtwork = ViewBindings.findChildViewById(rootView, id);
      if (exoArtwork == null) {
        break missingId;
      }

      id = R.id.exo_brightness;
      Slider exoBrightness = ViewBindings.findChildViewById(rootView, id);
      if (exoBrightness == null) {
        break missingId;
      }

      id = R.id.exo_brightness_cont;
      CardView exoBrightnessCont = ViewBindings.findChildViewById(rootView, id);
      if (exoBrightnessCont == null) {
        break missingId;
      }

      id = R.id.exo_buffering;
      CircularProgressIndicator exoBuffering = ViewBindings.findChildViewById(rootView, id);
      if (exoBuffering == null) {
        break missingId;
      }

      id = R.id.exo_content_frame;
      AspectRatioFrameLayout exoContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (exoContentFrame == null) {
        break missingId;
      }

      id = R.id.exo_controller_placeholder;
      View exoControllerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exoControllerPlaceholder == null) {
        break missingId;
      }

      id = R.id.exo_error_message;
      TextView exoErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (exoErrorMessage == null) {
        break missingId;
      }

      id = R.id.exo_fast_forward;
      CardView exoFastForward = ViewBindings.findChildViewById(rootView, id);
      if (exoFastForward == null) {
        break missingId;
      }

      id = R.id.exo_fast_forward_anim;
      CustomTextView exoFastForwardAnim = ViewBindings.findChildViewById(rootView, id);
      if (exoFastForwardAnim == null) {
        break missingId;
      }

      id = R.id.exo_fast_rewind;
      CardView exoFastRewind = ViewBindings.findChildViewById(rootView, id);
      if (exoFastRewind == null) {
        break missingId;
      }

      id = R.id.exo_fast_rewind_anim;
      CustomTextView exoFastRewindAnim = ViewBindings.findChildViewById(rootView, id);
      if (exoFastRewindAnim == null) {
        break missingId;
      }

      id = R.id.exo_forward_area;
      View exoForwardArea = ViewBindings.findChildViewById(rootView, id);
      if (exoForwardArea == null) {
        break missingId;
      }

      id = R.id.exo_full_area;
      ConstraintLayout exoFullArea = ViewBindings.findChildViewById(rootView, id);
      if (exoFullArea == null) {
        break missingId;
      }

      id = R.id.exo_rewind_area;
      View exoRewindArea = ViewBindings.findChildViewById(rootView, id);
      if (exoRewindArea == null) {
        break missingId;
      }

      id = R.id.exo_shutter;
      View exoShutter = ViewBindings.findChildViewById(rootView, id);
      if (exoShutter == null) {
        break missingId;
      }

      id = R.id.exo_subtitles;
      SubtitleView exoSubtitles = ViewBindings.findChildViewById(rootView, id);
      if (exoSubtitles == null) {
        break missingId;
      }

      id = R.id.exo_touch_view;
      View exoTouchView = ViewBindings.findChildViewById(rootView, id);
      if (exoTouchView == null) {
        break missingId;
      }

      id = R.id.exo_volume;
      Slider exoVolume = ViewBindings.findChildViewById(rootView, id);
      if (exoVolume == null) {
        break missingId;
      }

      id = R.id.exo_volume_cont;
      CardView exoVolumeCont = ViewBindings.findChildViewById(rootView, id);
      if (exoVolumeCont == null) {
        break missingId;
      }

      id = R.id.middle;
      View middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ExoStyledPlayerViewBinding(rootView, exoArtwork, exoBrightness, exoBrightnessCont,
          exoBuffering, exoContentFrame, exoControllerPlaceholder, exoErrorMessage, exoFastForward,
          exoFastForwardAnim, exoFastRewind, exoFastRewindAnim, exoForwardArea, exoFullArea,
          exoRewindArea, exoShutter, exoSubtitles, exoTouchView, exoVolume, exoVolumeCont, middle,
          view);
    }
    // Only reached through a `break`. The id is resolved to its `package:id/name` form so the
    // message shows the layout name: a missing `middle` gives text ending in `:id/middle`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
