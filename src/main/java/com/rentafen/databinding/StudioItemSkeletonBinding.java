/*
 * Binds the studio_item_skeleton layout, a LinearLayout root with one bold text view under the
 * txt_title id, the same id and type StudioItemBinding uses. inflate inflates the layout and
 * passes the tree to bind. bind resolves the child and builds the binding only on success, or
 * throws naming the missing id.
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

import com.rentafen.CustomViews.CustomTextViewBold;
import com.rentafen.R;

public final class StudioItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextViewBold txtTitle;

  private StudioItemSkeletonBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextViewBold txtTitle) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudioItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudioItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, if given, while attaching waits for the check below, which
    // requires a non-null parent when true.
    View root = inflater.inflate(R.layout.studio_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudioItemSkeletonBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.txt_title;
      // The search runs over rootView's descendants; null here means the layout has no view with
      // this id.
      CustomTextViewBold txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException before any
      // binding exists.
      return new StudioItemSkeletonBinding((LinearLayout) rootView, txtTitle);
    }
    // Reached only after a failed lookup, with id still holding that view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
