/*
 * Binds pattern_four_item, a LinearLayout holding a ShapeableImageView banner and a CustomTextView
 * title. inflate delegates to bind, which finds both children by id, banner_img before txt_title.
 * Any absent child ends in a NullPointerException that names it.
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
import com.rentafen.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class PatternFourItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView bannerImg;

  @NonNull
  public final CustomTextView txtTitle;

  private PatternFourItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView bannerImg, @NonNull CustomTextView txtTitle) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternFourItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternFourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the result as the item's own root for bind to cast. The optional addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.pattern_four_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternFourItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.banner_img;
      // If banner_img is absent, txt_title is never looked up, and the error names banner_img even
      // when both are absent.
      ShapeableImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.txt_title;
      CustomTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only when both lookups succeed, so a wrong root type
      // yields ClassCastException.
      return new PatternFourItemBinding((LinearLayout) rootView, bannerImg, txtTitle);
    }
    // For a layout lacking txt_title, the message is the fixed prefix followed by the name
    // getResourceName returns for that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
