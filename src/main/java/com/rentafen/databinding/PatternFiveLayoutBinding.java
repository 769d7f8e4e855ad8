/*
 * Binds pattern_five_layout: a LinearLayout with a top row (ll_top, icon_more), a
 * CustomTextViewZen title and a FadingEdgeRecyclerView. inflate builds the tree and passes it to
 * bind, which resolves the four children by id. bind constructs the binding only when every lookup
 * succeeds and otherwise throws naming the first missing id. All fields are final, so one binding
 * always refers to a single inflated tree.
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
import com.rentafen.CustomViews.FadingEdgeRecyclerView;
import com.rentafen.R;

public final class PatternFiveLayoutBinding implements ViewBinding {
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

  private PatternFiveLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout iconMore,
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

  @NonNull
  public static PatternFiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternFiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after an inflate with attach false keeps the returned root equal to the
    // inflated layout, which bind casts to LinearLayout. Adding it requires a non-null parent.
    View root = inflater.inflate(R.layout.pattern_five_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternFiveLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order is icon_more, ll_top, recycler_view, txt_title. Reordering changes which id a broken
      // layout reports, not whether it fails.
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

      // The root cast comes last, so a non-LinearLayout root throws ClassCastException only after
      // all four children were found.
      return new PatternFiveLayoutBinding((LinearLayout) rootView, iconMore, llTop, recyclerView,
          txtTitle);
    }
    // The message carries the resource name of whichever lookup failed, not its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
