/*
 * Binds the nav_header_main layout: a profile GifImageView, two CustomTextViewZen text fields, and
 * the root LinearLayout, which is exposed both through getRoot and as llHeader. bind resolves the
 * three real children by ID and throws on the first missing one. The header field needs no lookup.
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

import com.rentafen.CustomViews.CustomTextViewZen;
import com.rentafen.R;

import pl.droidsonroids.gif.GifImageView;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView imgUserProfile;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final CustomTextViewZen txtuserId;

  @NonNull
  public final CustomTextViewZen txtuserName;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView imgUserProfile, @NonNull LinearLayout llHeader,
      @NonNull CustomTextViewZen txtuserId, @NonNull CustomTextViewZen txtuserName) {
    this.rootView = rootView;
    this.imgUserProfile = imgUserProfile;
    this.llHeader = llHeader;
    this.txtuserId = txtuserId;
    this.txtuserName = txtuserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so the parent only provides layout params. A null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_user_profile;
      GifImageView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      // llHeader is the root itself, so it is taken by cast rather than by lookup;
      // findChildViewById searches only beneath the root and would not return it. llHeader and
      // getRoot() therefore refer to the same object.
      LinearLayout llHeader = (LinearLayout) rootView;

      // id still holds img_user_profile at this point, so it is reassigned before this lookup. A
      // missing txtuser_id then reports txtuser_id, not the profile image.
      id = R.id.txtuser_id;
      CustomTextViewZen txtuserId = ViewBindings.findChildViewById(rootView, id);
      if (txtuserId == null) {
        break missingId;
      }

      id = R.id.txtuser_name;
      CustomTextViewZen txtuserName = ViewBindings.findChildViewById(rootView, id);
      if (txtuserName == null) {
        break missingId;
      }

      return new NavHeaderMainBinding((LinearLayout) rootView, imgUserProfile, llHeader, txtuserId,
          txtuserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
