/*
 * Binds the nav_footer_main layout, a LinearLayout root with two LinearLayout children,
 * icon_discord and icon_website. inflate delegates to bind. bind requires both children and
 * throws, naming whichever one it fails to find first.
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

import com.rentafen.R;

public final class NavFooterMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout iconDiscord;

  @NonNull
  public final LinearLayout iconWebsite;

  private NavFooterMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout iconDiscord,
      @NonNull LinearLayout iconWebsite) {
    this.rootView = rootView;
    this.iconDiscord = iconDiscord;
    this.iconWebsite = iconWebsite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavFooterMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavFooterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, though the parent, if any, still supplies
    // layout params. The next lines attach only on request, and then need a non-null parent.
    View root = inflater.inflate(R.layout.nav_footer_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavFooterMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order icon_discord, then icon_website. If both are missing, id is still
    // R.id.icon_discord at the break, so only that name appears in the message.
    missingId: {
      id = R.id.icon_discord;
      LinearLayout iconDiscord = ViewBindings.findChildViewById(rootView, id);
      if (iconDiscord == null) {
        break missingId;
      }

      id = R.id.icon_website;
      LinearLayout iconWebsite = ViewBindings.findChildViewById(rootView, id);
      if (iconWebsite == null) {
        break missingId;
      }

      return new NavFooterMainBinding((LinearLayout) rootView, iconDiscord, iconWebsite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
