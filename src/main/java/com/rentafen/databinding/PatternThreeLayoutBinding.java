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
import com.rentafen.CustomViews.CustomTextViewZen;
import com.rentafen.CustomViews.FadingEdgeRecyclerView;
import com.rentafen.R;

public final class PatternThreeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnLoadMore;

  @NonNull
  public final LinearLayout iconMore;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final FadingEdgeRecyclerView recyclerView;

  @NonNull
  public final CustomTextViewZen txtTitle;

  private PatternThreeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnLoadMore, @NonNull LinearLayout iconMore,
      @NonNull LinearLayout llTop, @NonNull FadingEdgeRecyclerView recyclerView,
      @NonNull CustomTextViewZen txtTitle) {
    this.rootView = rootView;
    this.btnLoadMore = btnLoadMore;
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
   * Detached inflation with no parent for layout params.
   */
  @NonNull
  public static PatternThreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternThreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. The root is attached afterwards, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.pattern_three_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternThreeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every null check breaks out of this labeled block. Control then falls through to the error
    // path with id holding the failing ID.
    missingId: {
      // btn_load_more is checked first. If it and recycler_view are both missing, the error names
      // only btn_load_more.
      id = R.id.btn_load_more;
      CustomButton btnLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadMore == null) {
        break missingId;
      }

      id = R.id.icon_more;
      LinearLayout iconMore = ViewBindings.findChildViewById(rootView, id);
      if (iconMore == null) {
        break missingId;
      }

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

      // All five children resolved here. The root is cast, so a root of any type other than
      // LinearLayout throws ClassCastException.
      return new PatternThreeLayoutBinding((LinearLayout) rootView, btnLoadMore, iconMore, llTop,
          recyclerView, txtTitle);
    }
    // Builds the message from the resource name of the ID that failed, for example the
    // package-qualified icon_more entry when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
