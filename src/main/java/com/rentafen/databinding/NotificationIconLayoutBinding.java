/*
 * Binds the notification_icon_layout layout, a FrameLayout root holding one bold text view,
 * txt_notification. inflate ends in bind, which finds that child or throws naming it. The binding
 * then holds both references unchanged.
 */
package com.rentafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentafen.CustomViews.CustomTextViewBold;
import com.rentafen.R;

public final class NotificationIconLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextViewBold txtNotification;

  private NotificationIconLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextViewBold txtNotification) {
    this.rootView = rootView;
    this.txtNotification = txtNotification;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params here. Attaching is a separate step below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notification_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationIconLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_notification;
      CustomTextViewBold txtNotification = ViewBindings.findChildViewById(rootView, id);
      if (txtNotification == null) {
        break missingId;
      }

      // The root has to be a FrameLayout, or this cast throws ClassCastException even though the
      // child was found.
      return new NotificationIconLayoutBinding((FrameLayout) rootView, txtNotification);
    }
    // getResourceName converts the integer ID of the missing child into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
