/*
 * Holds direct references to the five named child views of the activity_ad_free_offer layout, so
 * callers skip repeated view lookups. Either inflate overload parses the layout and hands the new
 * root to bind, which finds each required child by id and then builds the instance. bind can also
 * be called on a root that is already inflated. If any child is absent, construction stops and a
 * NullPointerException names the first missing id.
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
import com.rentafen.R;

import pl.droidsonroids.gif.GifImageView;

@SuppressWarnings("unchecked")
public final class ActivityAdFreeOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final GifImageView iconAdFree;

  @NonNull
  public final CustomTextView txtAdCount;

  @NonNull
  public final CustomTextView txtMsg;

  @NonNull
  public final CustomTextViewBold txtTitle;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private ActivityAdFreeOfferBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnSubmit, @NonNull GifImageView iconAdFree,
      @NonNull CustomTextView txtAdCount, @NonNull CustomTextView txtMsg,
      @NonNull CustomTextViewBold txtTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.iconAdFree = iconAdFree;
    this.txtAdCount = txtAdCount;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params of the XML root are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityAdFreeOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdFreeOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done separately below, so a true attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_ad_free_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdFreeOfferBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_submit;
      CustomButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.icon_ad_free;
      GifImageView iconAdFree = ViewBindings.findChildViewById(rootView, id);
      if (iconAdFree == null) {
        break missingId;
      }

      id = R.id.txt_ad_count;
      CustomTextView txtAdCount = ViewBindings.findChildViewById(rootView, id);
      if (txtAdCount == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      CustomTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_title;
      CustomTextViewBold txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after all
      // lookups succeed.
      return new ActivityAdFreeOfferBinding((LinearLayout) rootView, btnSubmit, iconAdFree,
          txtAdCount, txtMsg, txtTitle);
    }
    // Reached only by a break. getResourceName turns the failed id into the full package:id/entry
    // name, e.g. one ending in id/txt_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
