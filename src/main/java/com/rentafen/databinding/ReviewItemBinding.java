/*
 * Binds the review_item layout. inflate builds a LinearLayout hierarchy and hands its root to
 * bind, which finds eleven required descendants by id. A binding is created only when every lookup
 * succeeds; otherwise bind throws, naming the first absent id in lookup order. The fields are
 * final and set once, so a binding always refers to one inflated hierarchy, and callers fill in
 * the views' contents themselves.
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
import com.rentafen.CustomViews.SeeMoreTextView;
import com.rentafen.R;
import com.github.florent37.expansionpanel.ExpansionLayout;

import pl.droidsonroids.gif.GifImageView;

public final class ReviewItemBinding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot. Every public field points at a view inside this
   * hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView bannerImg;

  @NonNull
  public final ExpansionLayout scoreExpansionLayout;

  @NonNull
  public final ImageView scoreHeaderIndicator;

  @NonNull
  public final SeeMoreTextView txtReview;

  @NonNull
  public final CustomTextView txtScoreAnimation;

  @NonNull
  public final CustomTextView txtScoreCharacter;

  @NonNull
  public final CustomTextView txtScoreEnjoyment;

  @NonNull
  public final CustomTextView txtScoreSound;

  @NonNull
  public final CustomTextView txtScoreStory;

  @NonNull
  public final CustomTextViewBold txtUsername;

  @NonNull
  public final CustomTextViewBold txtVotes;

  /**
   * Reachable only from bind, after every argument has been checked for null.
   */
  private ReviewItemBinding(@NonNull LinearLayout rootView, @NonNull GifImageView bannerImg,
      @NonNull ExpansionLayout scoreExpansionLayout, @NonNull ImageView scoreHeaderIndicator,
      @NonNull SeeMoreTextView txtReview, @NonNull CustomTextView txtScoreAnimation,
      @NonNull CustomTextView txtScoreCharacter, @NonNull CustomTextView txtScoreEnjoyment,
      @NonNull CustomTextView txtScoreSound, @NonNull CustomTextView txtScoreStory,
      @NonNull CustomTextViewBold txtUsername, @NonNull CustomTextViewBold txtVotes) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.scoreExpansionLayout = scoreExpansionLayout;
    this.scoreHeaderIndicator = scoreHeaderIndicator;
    this.txtReview = txtReview;
    this.txtScoreAnimation = txtScoreAnimation;
    this.txtScoreCharacter = txtScoreCharacter;
    this.txtScoreEnjoyment = txtScoreEnjoyment;
    this.txtScoreSound = txtScoreSound;
    this.txtScoreStory = txtScoreStory;
    this.txtUsername = txtUsername;
    this.txtVotes = txtVotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied and nothing is attached. The
    // caller adds getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent. Attachment
    // is done by addView below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a missing view throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ReviewItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // id is reassigned before each lookup, and a null result breaks out with that id still set.
    // For example, a layout lacking txt_score_sound stops at the eighth lookup and reports
    // txt_score_sound, never reaching txt_score_story.
    missingId: {
      id = R.id.banner_img;
      GifImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.score_expansionLayout;
      // The lookup result is cast to the declared type at this assignment. A view found under this
      // id but of another class throws ClassCastException instead of breaking out.
      ExpansionLayout scoreExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreExpansionLayout == null) {
        break missingId;
      }

      id = R.id.score_headerIndicator;
      ImageView scoreHeaderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (scoreHeaderIndicator == null) {
        break missingId;
      }

      id = R.id.txt_review;
      SeeMoreTextView txtReview = ViewBindings.findChildViewById(rootView, id);
      if (txtReview == null) {
        break missingId;
      }

      id = R.id.txt_score_animation;
      CustomTextView txtScoreAnimation = ViewBindings.findChildViewById(rootView, id);
      if (txtScoreAnimation == null) {
        break missingId;
      }

      id = R.id.txt_score_character;
      CustomTextView txtScoreCharacter = ViewBindings.findChildViewById(rootView, id);
      if (txtScoreCharacter == null) {
        break missingId;
      }

      id = R.id.txt_score_enjoyment;
      CustomTextView txtScoreEnjoyment = ViewBindings.findChildViewById(rootView, id);
      if (txtScoreEnjoyment == null) {
        break missingId;
      }

      id = R.id.txt_score_sound;
      CustomTextView txtScoreSound = ViewBindings.findChildViewById(rootView, id);
      if (txtScoreSound == null) {
        break missingId;
      }

      id = R.id.txt_score_story;
      CustomTextView txtScoreStory = ViewBindings.findChildViewById(rootView, id);
      if (txtScoreStory == null) {
        break missingId;
      }

      id = R.id.txt_username;
      CustomTextViewBold txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      id = R.id.txt_votes;
      CustomTextViewBold txtVotes = ViewBindings.findChildViewById(rootView, id);
      if (txtVotes == null) {
        break missingId;
      }

      // All eleven views were found. The cast of rootView to LinearLayout is the last check and
      // throws ClassCastException for a root of another type.
      return new ReviewItemBinding((LinearLayout) rootView, bannerImg, scoreExpansionLayout,
          scoreHeaderIndicator, txtReview, txtScoreAnimation, txtScoreCharacter, txtScoreEnjoyment,
          txtScoreSound, txtScoreStory, txtUsername, txtVotes);
    }
    // The full resource name, e.g. "com.rentafen:id/txt_review", identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
