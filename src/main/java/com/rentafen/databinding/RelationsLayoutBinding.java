/*
 * Holds typed references to the relations_layout views: a LinearLayout root with a chip group and
 * a title. inflate builds the hierarchy and hands it to bind, which looks up both ids in order and
 * throws, naming the first one missing.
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

import com.rentafen.CustomViews.CustomTextViewBold;
import com.rentafen.R;
import com.google.android.material.chip.ChipGroup;

public final class RelationsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final CustomTextViewBold txtTitle;

  private RelationsLayoutBinding(@NonNull LinearLayout rootView, @NonNull ChipGroup chipGroup,
      @NonNull CustomTextViewBold txtTitle) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelationsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelationsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches afterwards, so the returned view is the layout root that bind
    // casts to LinearLayout. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.relations_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelationsLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // If chipGroup is found but txt_title is not, id holds R.id.txt_title when the break runs, so
    // the exception names txt_title.
    missingId: {
      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.txt_title;
      CustomTextViewBold txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Both lookups succeeded. A root that is not a LinearLayout fails here with
      // ClassCastException.
      return new RelationsLayoutBinding((LinearLayout) rootView, chipGroup, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
