/*
 * Connects the activity_profile layout, rooted at a CoordinatorLayout, to seven typed views: a
 * circular profile image, a TabLayout, four text views of two custom classes and a ViewPager2.
 * inflate delegates to bind, which resolves every child by ID in a fixed order and constructs the
 * binding only after all are found. The TabLayout and ViewPager2 are handed over as separate
 * fields; the binding does not link them.
 */
package com.rentafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rentafen.CustomViews.CustomTextView;
import com.rentafen.CustomViews.CustomTextViewZen;
import com.rentafen.R;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * The CoordinatorLayout passed to bind; the seven views below are all descendants of it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CircleImageView imgUserProfile;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomTextView txtBday;

  @NonNull
  public final CustomTextView txtLocation;

  @NonNull
  public final CustomTextViewZen txtMyAnimeList;

  @NonNull
  public final CustomTextViewZen txtuserName;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so each instance comes from bind and every field has passed its null check.
   */
  private ActivityProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CircleImageView imgUserProfile, @NonNull TabLayout tabLayout,
      @NonNull CustomTextView txtBday, @NonNull CustomTextView txtLocation,
      @NonNull CustomTextViewZen txtMyAnimeList, @NonNull CustomTextViewZen txtuserName,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imgUserProfile = imgUserProfile;
    this.tabLayout = tabLayout;
    this.txtBday = txtBday;
    this.txtLocation = txtLocation;
    this.txtMyAnimeList = txtMyAnimeList;
    this.txtuserName = txtuserName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the CoordinatorLayout itself instead of the parent; bind casts
    // exactly that view, and attaching is done separately.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_user_profile;
      // findChildViewById searches only below rootView, so none of these IDs may sit on the
      // CoordinatorLayout itself.
      CircleImageView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txt_bday;
      // txt_bday and txt_location use CustomTextView while the two views after them use
      // CustomTextViewZen. A layout that switched a view's class would fail here with
      // ClassCastException, not with the missing-view error.
      CustomTextView txtBday = ViewBindings.findChildViewById(rootView, id);
      if (txtBday == null) {
        break missingId;
      }

      id = R.id.txt_location;
      CustomTextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_my_anime_list;
      CustomTextViewZen txtMyAnimeList = ViewBindings.findChildViewById(rootView, id);
      if (txtMyAnimeList == null) {
        break missingId;
      }

      id = R.id.txtuser_name;
      CustomTextViewZen txtuserName = ViewBindings.findChildViewById(rootView, id);
      if (txtuserName == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout runs only after all seven lookups succeed; a root of another
      // type fails with ClassCastException at this point.
      return new ActivityProfileBinding((CoordinatorLayout) rootView, imgUserProfile, tabLayout,
          txtBday, txtLocation, txtMyAnimeList, txtuserName, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException with the full resource name, e.g.
    // "com.rentafen:id/view_pager".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
