/*
 * Binds the setting_item layout, a LinearLayout root with seven required descendants found by id.
 * inflate builds the hierarchy and calls bind. bind either returns a binding that holds all seven
 * views in final fields or throws, naming the first id it could not find. The order of the lookups
 * decides which id is reported.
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
import com.rentafen.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

import pl.droidsonroids.gif.GifImageView;

public final class SettingItemBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; the seven public fields refer to views inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnGrid;

  @NonNull
  public final ImageView btnLinear;

  @NonNull
  public final SwitchMaterial chk;

  @NonNull
  public final GifImageView iconSetting;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final CustomTextView txtMsg;

  @NonNull
  public final CustomTextView txtTitle;

  private SettingItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnGrid,
      @NonNull ImageView btnLinear, @NonNull SwitchMaterial chk, @NonNull GifImageView iconSetting,
      @NonNull LinearLayout llLayout, @NonNull CustomTextView txtMsg,
      @NonNull CustomTextView txtTitle) {
    this.rootView = rootView;
    this.btnGrid = btnGrid;
    this.btnLinear = btnLinear;
    this.chk = chk;
    this.iconSetting = iconSetting;
    this.llLayout = llLayout;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the returned view is the layout root that bind casts.
    // A given parent only supplies layout params here, and it must be non-null if attachToParent
    // is true, because addView is called on it.
    View root = inflater.inflate(R.layout.setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run from btn_grid first to txt_title last. If several views are missing, only the
    // first one met is reported; for example, a layout lacking both chk and txt_msg reports chk.
    missingId: {
      id = R.id.btn_grid;
      ImageView btnGrid = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid == null) {
        break missingId;
      }

      id = R.id.btn_linear;
      ImageView btnLinear = ViewBindings.findChildViewById(rootView, id);
      if (btnLinear == null) {
        break missingId;
      }

      id = R.id.chk;
      SwitchMaterial chk = ViewBindings.findChildViewById(rootView, id);
      if (chk == null) {
        break missingId;
      }

      id = R.id.icon_setting;
      GifImageView iconSetting = ViewBindings.findChildViewById(rootView, id);
      if (iconSetting == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      CustomTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_title;
      CustomTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Constructed only after every lookup returned non-null. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new SettingItemBinding((LinearLayout) rootView, btnGrid, btnLinear, chk, iconSetting,
          llLayout, txtMsg, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown so that bind never returns null, in line with its @NonNull return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
