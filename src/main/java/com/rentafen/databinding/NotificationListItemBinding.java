/*
 * Binds the notification_list_item layout, a LinearLayout root with six required children: a
 * banner GifImageView, the ll_blink container, three CustomTextViews for date, subtitle and title,
 * and a SeeMoreTextView for the description. Inflation always goes through bind. bind checks the
 * children in field order and throws with the name of the first one that is absent. References are
 * final and are fixed by the private constructor.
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
import com.rentafen.CustomViews.SeeMoreTextView;
import com.rentafen.R;

import pl.droidsonroids.gif.GifImageView;

public final class NotificationListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView bannerImg;

  @NonNull
  public final LinearLayout llBlink;

  @NonNull
  public final CustomTextView txtDate;

  @NonNull
  public final SeeMoreTextView txtDesc;

  @NonNull
  public final CustomTextView txtSubtitle;

  @NonNull
  public final CustomTextView txtTitle;

  private NotificationListItemBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView bannerImg, @NonNull LinearLayout llBlink,
      @NonNull CustomTextView txtDate, @NonNull SeeMoreTextView txtDesc,
      @NonNull CustomTextView txtSubtitle, @NonNull CustomTextView txtTitle) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.llBlink = llBlink;
    this.txtDate = txtDate;
    this.txtDesc = txtDesc;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so the parent only supplies layout params. addView below runs
    // only when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationListItemBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error: lookups go banner_img, ll_blink, txt_date, txt_desc,
    // txt_subtitle, txt_title. The first null breaks out with id set to that lookup's ID. For
    // example, a missing txt_desc is reported even if txt_subtitle is missing too.
    missingId: {
      id = R.id.banner_img;
      GifImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.ll_blink;
      LinearLayout llBlink = ViewBindings.findChildViewById(rootView, id);
      if (llBlink == null) {
        break missingId;
      }

      id = R.id.txt_date;
      CustomTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      // txt_desc must be a SeeMoreTextView in the layout. Any other class there shows up as a
      // ClassCastException at this assignment, not as the missing-view exception.
      SeeMoreTextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      CustomTextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      CustomTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new NotificationListItemBinding((LinearLayout) rootView, bannerImg, llBlink, txtDate,
          txtDesc, txtSubtitle, txtTitle);
    }
    // The NullPointerException message ends with the resource name of the first missing view found
    // by the ordered lookups above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
