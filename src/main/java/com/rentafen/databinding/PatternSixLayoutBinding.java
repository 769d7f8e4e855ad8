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
import com.rentafen.CustomViews.FadingEdgeRecyclerView;
import com.rentafen.R;

public final class PatternSixLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout iconMore;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final FadingEdgeRecyclerView recyclerView;

  @NonNull
  public final CustomTextViewZen txtTitle;

  private PatternSixLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout iconMore,
      @NonNull LinearLayout llTop, @NonNull FadingEdgeRecyclerView recyclerView,
      @NonNull CustomTextViewZen txtTitle) {
    this.rootView = rootView;
    this.iconMore = iconMore;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static PatternSixLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternSixLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so the root is added at most once, by the
    // addView call that follows. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.pattern_six_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternSixLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A single labeled block serves as a shared error exit. Each null check breaks out with id
    // still set to the view that was looked up last.
    missingId: {
      id = R.id.icon_more;
      LinearLayout iconMore = ViewBindings.findChildViewById(rootView, id);
      if (iconMore == null) {
        break missingId;
      }

      // Each step reassigns id before the lookup. Skipping that assignment would make the error
      // report name the previous, successfully found view.
      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      FadingEdgeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      CustomTextViewZen txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root itself is not looked up by ID. It is cast, so a non-LinearLayout root throws
      // ClassCastException here.
      return new PatternSixLayoutBinding((LinearLayout) rootView, iconMore, llTop, recyclerView,
          txtTitle);
    }
    // Only a break reaches this point. The resource name of the failing ID is built into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
