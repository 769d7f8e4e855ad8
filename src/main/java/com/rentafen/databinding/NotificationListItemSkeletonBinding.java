/*
 * Wraps an inflated notification_list_item_skeleton view tree whose root is a LinearLayout,
 * exposing no child views. Both inflate overloads end in bind, which only rejects a null view and
 * casts it, so the binding holds the root alone.
 */
package com.rentafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rentafen.R;

public final class NotificationListItemSkeletonBinding implements ViewBinding {
  private final LinearLayout rootView;

  private NotificationListItemSkeletonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationListItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationListItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params without adding the view. It is
    // attached below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.notification_list_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationListItemSkeletonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new NotificationListItemSkeletonBinding((LinearLayout) rootView);
  }
}
