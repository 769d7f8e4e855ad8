/*
 * Binds the settings screen layout to typed fields. inflate builds the view tree from
 * R.layout.activity_settings and passes it to bind, which finds five required child views by id
 * and stores them with the root in one final holder. Callers then read the public fields and use
 * getRoot as the screen's content. bind also works on a tree inflated elsewhere, but only if its
 * root is a NestedScrollView and every required id is present; otherwise it throws before any
 * binding is built.
 */
package com.rentafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentafen.CustomViews.CustomTextView;
import com.rentafen.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Each reference is resolved once in bind, so callers skip repeated id lookups; all fields are
 * final and set only by the private constructor.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout iconDiscord;

  @NonNull
  public final GifImageView iconDonate;

  @NonNull
  public final LinearLayout iconWebsite;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView txtVersion;

  private ActivitySettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout iconDiscord, @NonNull GifImageView iconDonate,
      @NonNull LinearLayout iconWebsite, @NonNull RecyclerView recyclerView,
      @NonNull CustomTextView txtVersion) {
    this.rootView = rootView;
    this.iconDiscord = iconDiscord;
    this.iconDonate = iconDonate;
    this.iconWebsite = iconWebsite;
    this.recyclerView = recyclerView;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params from the parent
    // while attaching stays with the explicit addView below; with the one-argument overload the
    // parent is null, so no parent-derived params apply.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The ids are set and checked in this fixed order, so when several views are absent the
    // earliest one in this sequence is the one reported.
    missingId: {
      id = R.id.icon_discord;
      LinearLayout iconDiscord = ViewBindings.findChildViewById(rootView, id);
      if (iconDiscord == null) {
        break missingId;
      }

      id = R.id.icon_donate;
      GifImageView iconDonate = ViewBindings.findChildViewById(rootView, id);
      if (iconDonate == null) {
        break missingId;
      }

      id = R.id.icon_website;
      LinearLayout iconWebsite = ViewBindings.findChildViewById(rootView, id);
      if (iconWebsite == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_version;
      CustomTextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // bound root is not a NestedScrollView.
      return new ActivitySettingsBinding((NestedScrollView) rootView, iconDiscord, iconDonate,
          iconWebsite, recyclerView, txtVersion);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, e.g. ending in
    // id/txt_version when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
