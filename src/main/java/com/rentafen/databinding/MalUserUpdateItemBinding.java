/*
 * Binds the mal_user_update_item layout, a LinearLayout root with nine required children: two
 * GifImageViews, an update button, a score container and five text views in three custom text
 * styles. Both inflate overloads feed bind. bind looks the children up one by one in a fixed
 * order, stops at the first absent one and throws with its resource name. Every field is final and
 * is set once by the private constructor, so a binding reflects the view tree it was built from.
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

import com.rentafen.CustomViews.CustomButton;
import com.rentafen.CustomViews.CustomTextView;
import com.rentafen.CustomViews.CustomTextViewBold;
import com.rentafen.CustomViews.CustomTextViewZen;
import com.rentafen.R;

import pl.droidsonroids.gif.GifImageView;

public final class MalUserUpdateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView bannerImg;

  @NonNull
  public final CustomButton btnUpdate;

  @NonNull
  public final GifImageView imageView2;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final CustomTextViewBold txtDate;

  @NonNull
  public final CustomTextView txtScore;

  @NonNull
  public final CustomTextView txtStatus;

  @NonNull
  public final CustomTextViewBold txtTitle;

  @NonNull
  public final CustomTextViewZen txtType;

  private MalUserUpdateItemBinding(@NonNull LinearLayout rootView, @NonNull GifImageView bannerImg,
      @NonNull CustomButton btnUpdate, @NonNull GifImageView imageView2,
      @NonNull LinearLayout llScore, @NonNull CustomTextViewBold txtDate,
      @NonNull CustomTextView txtScore, @NonNull CustomTextView txtStatus,
      @NonNull CustomTextViewBold txtTitle, @NonNull CustomTextViewZen txtType) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.btnUpdate = btnUpdate;
    this.imageView2 = imageView2;
    this.llScore = llScore;
    this.txtDate = txtDate;
    this.txtScore = txtScore;
    this.txtStatus = txtStatus;
    this.txtTitle = txtTitle;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MalUserUpdateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MalUserUpdateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so the parent only contributes layout params. Attaching
    // follows only when asked for, and then parent must be non-null.
    View root = inflater.inflate(R.layout.mal_user_update_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MalUserUpdateItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces nine nested null checks: each failure breaks out with id holding
    // the current lookup's ID. For example, if the first three children resolve but ll_score is
    // missing, id equals R.id.ll_score at the break, and later lookups such as txt_date never run.
    missingId: {
      id = R.id.banner_img;
      GifImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.btn_update;
      CustomButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.imageView2;
      GifImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.txt_date;
      CustomTextViewBold txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // txtScore and txtStatus are plain CustomTextView, while txtDate and txtTitle are the bold
      // variant. Each declared type must match the view class in the layout, or the assignment
      // from findChildViewById fails with ClassCastException instead of the missing-view
      // exception.
      id = R.id.txt_score;
      CustomTextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txt_status;
      CustomTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_title;
      CustomTextViewBold txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_type;
      CustomTextViewZen txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      return new MalUserUpdateItemBinding((LinearLayout) rootView, bannerImg, btnUpdate, imageView2,
          llScore, txtDate, txtScore, txtStatus, txtTitle, txtType);
    }
    // Only the ID that caused the break is rendered, so the message names exactly one missing view
    // even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
