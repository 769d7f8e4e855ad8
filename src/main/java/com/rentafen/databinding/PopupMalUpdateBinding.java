/*
 * Builds and holds typed references to the views of the popup_mal_update layout, which has a
 * LinearLayout root and twenty-five required descendants. Either inflate overload inflates the
 * layout and passes its root to bind. bind looks up each child id in a fixed order, then either
 * builds the binding through the private constructor or throws, naming the first id it could not
 * find. Callers then read the public final fields directly and use getRoot to place the hierarchy.
 * The binding keeps no other state and sets up no listeners or data of its own.
 */
package com.rentafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentafen.CustomViews.CustomButton;
import com.rentafen.CustomViews.CustomEditText;
import com.rentafen.CustomViews.CustomTextView;
import com.rentafen.CustomViews.CustomTextViewBold;
import com.rentafen.CustomViews.CustomTextViewZen;
import com.rentafen.R;
import com.google.android.material.slider.Slider;

import pl.droidsonroids.gif.GifImageView;

public final class PopupMalUpdateBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and set once by bind to a view found under rootView. None
   * can be null once construction succeeds, because bind throws before constructing if any lookup
   * returns null.
   */
  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final CustomButton btnRemove;

  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final CheckBox chkRewatch;

  @NonNull
  public final GifImageView iconImage;

  @NonNull
  public final LinearLayout llNoTimeRewatch;

  @NonNull
  public final LinearLayout llRewatching;

  @NonNull
  public final LinearLayout llVol;

  @NonNull
  public final Slider sliderScore;

  @NonNull
  public final Spinner spnStatus;

  @NonNull
  public final CustomTextView txtEndDate;

  @NonNull
  public final CustomEditText txtEpisode;

  @NonNull
  public final CustomTextView txtEpisodeCount;

  @NonNull
  public final CustomTextViewZen txtMinus;

  @NonNull
  public final CustomTextViewZen txtPlus;

  @NonNull
  public final CustomEditText txtRewatch;

  @NonNull
  public final CustomTextView txtScore;

  @NonNull
  public final CustomTextView txtScoreEmoji;

  @NonNull
  public final CustomTextView txtStartDate;

  @NonNull
  public final CustomTextViewBold txtTitle;

  @NonNull
  public final CustomTextView txtTitleEpisode;

  @NonNull
  public final CustomEditText txtVol;

  @NonNull
  public final CustomTextView txtVolCount;

  @NonNull
  public final CustomTextViewZen txtVolMinus;

  @NonNull
  public final CustomTextViewZen txtVolPlus;

  /**
   * Private, so a binding can only come from bind, which has already checked every argument. The
   * constructor itself just stores the references.
   */
  private PopupMalUpdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCancel,
      @NonNull CustomButton btnRemove, @NonNull CustomButton btnSubmit, @NonNull CheckBox chkRewatch,
      @NonNull GifImageView iconImage, @NonNull LinearLayout llNoTimeRewatch,
      @NonNull LinearLayout llRewatching, @NonNull LinearLayout llVol, @NonNull Slider sliderScore,
      @NonNull Spinner spnStatus, @NonNull CustomTextView txtEndDate,
      @NonNull CustomEditText txtEpisode, @NonNull CustomTextView txtEpisodeCount,
      @NonNull CustomTextViewZen txtMinus, @NonNull CustomTextViewZen txtPlus,
      @NonNull CustomEditText txtRewatch, @NonNull CustomTextView txtScore,
      @NonNull CustomTextView txtScoreEmoji, @NonNull CustomTextView txtStartDate,
      @NonNull CustomTextViewBold txtTitle, @NonNull CustomTextView txtTitleEpisode,
      @NonNull CustomEditText txtVol, @NonNull CustomTextView txtVolCount,
      @NonNull CustomTextViewZen txtVolMinus, @NonNull CustomTextViewZen txtVolPlus) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRemove = btnRemove;
    this.btnSubmit = btnSubmit;
    this.chkRewatch = chkRewatch;
    this.iconImage = iconImage;
    this.llNoTimeRewatch = llNoTimeRewatch;
    this.llRewatching = llRewatching;
    this.llVol = llVol;
    this.sliderScore = sliderScore;
    this.spnStatus = spnStatus;
    this.txtEndDate = txtEndDate;
    this.txtEpisode = txtEpisode;
    this.txtEpisodeCount = txtEpisodeCount;
    this.txtMinus = txtMinus;
    this.txtPlus = txtPlus;
    this.txtRewatch = txtRewatch;
    this.txtScore = txtScore;
    this.txtScoreEmoji = txtScoreEmoji;
    this.txtStartDate = txtStartDate;
    this.txtTitle = txtTitle;
    this.txtTitleEpisode = txtTitleEpisode;
    this.txtVol = txtVol;
    this.txtVolCount = txtVolCount;
    this.txtVolMinus = txtVolMinus;
    this.txtVolPlus = txtVolPlus;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, so adding it to a container moves the
   * very views the fields point into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout params are not applied and nothing is attached. The
   * caller must add getRoot to a container itself.
   */
  @NonNull
  public static PopupMalUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates popup_mal_update and binds it. When attachToParent is true, parent must be non-null,
   * since addView is called on it directly.
   */
  @NonNull
  public static PopupMalUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches manually below. A supplied parent still lets the inflater
    // build layout params for the root, and with false the returned view is the layout's own root
    // rather than the parent, which is what bind must search and cast.
    View root = inflater.inflate(R.layout.popup_mal_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView in declaration order. The result is all-or-nothing:
   * a complete binding, or a NullPointerException naming the first absent id. For example, if
   * btn_cancel is found but btn_remove is not, id holds R.id.btn_remove at the break, and the
   * message names btn_remove even if later ids are missing too.
   */
  @NonNull
  public static PopupMalUpdateBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Each step assigns id before its lookup, so whichever lookup returns null leaves its own id
    // in place for the message after the block.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches the descendants of rootView, so the view may sit at any depth.
      // The result is cast to the declared type at this assignment, so a view with this id but
      // another class throws ClassCastException rather than breaking out.
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      CustomButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      CustomButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.chk_rewatch;
      CheckBox chkRewatch = ViewBindings.findChildViewById(rootView, id);
      if (chkRewatch == null) {
        break missingId;
      }

      id = R.id.icon_image;
      GifImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.ll_no_time_rewatch;
      LinearLayout llNoTimeRewatch = ViewBindings.findChildViewById(rootView, id);
      if (llNoTimeRewatch == null) {
        break missingId;
      }

      id = R.id.ll_rewatching;
      LinearLayout llRewatching = ViewBindings.findChildViewById(rootView, id);
      if (llRewatching == null) {
        break missingId;
      }

      id = R.id.ll_vol;
      LinearLayout llVol = ViewBindings.findChildViewById(rootView, id);
      if (llVol == null) {
        break missingId;
      }

      id = R.id.slider_score;
      Slider sliderScore = ViewBindings.findChildViewById(rootView, id);
      if (sliderScore == null) {
        break missingId;
      }

      id = R.id.spn_status;
      Spinner spnStatus = ViewBindings.findChildViewById(rootView, id);
      if (spnStatus == null) {
        break missingId;
      }

      id = R.id.txt_end_date;
      CustomTextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txt_episode;
      CustomEditText txtEpisode = ViewBindings.findChildViewById(rootView, id);
      if (txtEpisode == null) {
        break missingId;
      }

      id = R.id.txt_episode_count;
      CustomTextView txtEpisodeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtEpisodeCount == null) {
        break missingId;
      }

      id = R.id.txt_minus;
      CustomTextViewZen txtMinus = ViewBindings.findChildViewById(rootView, id);
      if (txtMinus == null) {
        break missingId;
      }

      id = R.id.txt_plus;
      CustomTextViewZen txtPlus = ViewBindings.findChildViewById(rootView, id);
      if (txtPlus == null) {
        break missingId;
      }

      id = R.id.txt_rewatch;
      CustomEditText txtRewatch = ViewBindings.findChildViewById(rootView, id);
      if (txtRewatch == null) {
        break missingId;
      }

      id = R.id.txt_score;
      CustomTextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txt_score_emoji;
      CustomTextView txtScoreEmoji = ViewBindings.findChildViewById(rootView, id);
      if (txtScoreEmoji == null) {
        break missingId;
      }

      id = R.id.txt_start_date;
      CustomTextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txt_title;
      CustomTextViewBold txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_episode;
      CustomTextView txtTitleEpisode = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleEpisode == null) {
        break missingId;
      }

      id = R.id.txt_vol;
      CustomEditText txtVol = ViewBindings.findChildViewById(rootView, id);
      if (txtVol == null) {
        break missingId;
      }

      id = R.id.txt_vol_count;
      CustomTextView txtVolCount = ViewBindings.findChildViewById(rootView, id);
      if (txtVolCount == null) {
        break missingId;
      }

      id = R.id.txt_vol_minus;
      CustomTextViewZen txtVolMinus = ViewBindings.findChildViewById(rootView, id);
      if (txtVolMinus == null) {
        break missingId;
      }

      id = R.id.txt_vol_plus;
      CustomTextViewZen txtVolPlus = ViewBindings.findChildViewById(rootView, id);
      if (txtVolPlus == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. The LinearLayout cast of rootView is
      // the last check and throws ClassCastException if the root element is of another type.
      return new PopupMalUpdateBinding((LinearLayout) rootView, btnCancel, btnRemove, btnSubmit,
          chkRewatch, iconImage, llNoTimeRewatch, llRewatching, llVol, sliderScore, spnStatus,
          txtEndDate, txtEpisode, txtEpisodeCount, txtMinus, txtPlus, txtRewatch, txtScore,
          txtScoreEmoji, txtStartDate, txtTitle, txtTitleEpisode, txtVol, txtVolCount, txtVolMinus,
          txtVolPlus);
    }
    // getResourceName gives the full name, e.g. "com.rentafen:id/btn_cancel", so the message
    // names the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull return of bind and both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
