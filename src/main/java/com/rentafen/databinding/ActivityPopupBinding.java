/*
 * Connects the activity_popup layout, a ScrollView holding a GIF banner, a submit button and a
 * WebView, to typed fields. inflate delegates to bind, which looks up the three children by ID in
 * that order and builds the binding only when all are present; otherwise it throws, naming the
 * first missing ID.
 */
package com.rentafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentafen.CustomViews.CustomButton;
import com.rentafen.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityPopupBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final GifImageView bannerImg;

  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final WebView webView;

  /**
   * Private, so bind is the only source of instances and every field is non-null.
   */
  private ActivityPopupBinding(@NonNull ScrollView rootView, @NonNull GifImageView bannerImg,
      @NonNull CustomButton btnSubmit, @NonNull WebView webView) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.btnSubmit = btnSubmit;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the ScrollView root rather than the parent, which bind then
    // casts.
    View root = inflater.inflate(R.layout.activity_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.banner_img;
      GifImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      CustomButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The ScrollView cast is the final check; a root of another type raises ClassCastException.
      return new ActivityPopupBinding((ScrollView) rootView, bannerImg, btnSubmit, webView);
    }
    // getResourceName turns the numeric ID into package:type/name form, for example
    // com.rentafen:id/web_view, so the error names the layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
