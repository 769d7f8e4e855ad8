/*
 * Binds the full_dialogue layout, whose root is a LinearLayout, and exposes its one
 * CustomTextViewZen child. The inflate overloads inflate the layout and pass the result to bind,
 * which finds the child by ID or throws. The binding does not change once built.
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

public final class FullDialogueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextViewZen txtCancelLoading;

  private FullDialogueBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextViewZen txtCancelLoading) {
    this.rootView = rootView;
    this.txtCancelLoading = txtCancelLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout params only. If attachToParent is
    // true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.full_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullDialogueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_cancel_loading;
      CustomTextViewZen txtCancelLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelLoading == null) {
        break missingId;
      }

      return new FullDialogueBinding((LinearLayout) rootView, txtCancelLoading);
    }
    // Reached only when txt_cancel_loading was not found below rootView. getResourceName turns the
    // stored integer ID into a readable package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
