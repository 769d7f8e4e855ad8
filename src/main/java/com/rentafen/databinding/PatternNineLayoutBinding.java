/*
 * Binds pattern_nine_layout: a LinearLayout with ll_top, icon_more, a CustomTextViewZen title and
 * a plain RecyclerView. inflate creates the tree and delegates to bind, which resolves each child
 * by id. bind constructs the binding only when all four exist and otherwise throws a
 * NullPointerException naming the first absent one.
 */
package com.rentafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentafen.CustomViews.CustomTextViewZen;
import com.rentafen.R;

public final class PatternNineLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout iconMore;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextViewZen txtTitle;

  private PatternNineLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout iconMore,
      @NonNull LinearLayout llTop, @NonNull RecyclerView recyclerView,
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
  public static PatternNineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternNineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps root as the inflated LinearLayout
    // for bind. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.pattern_nine_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternNineLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order is icon_more, ll_top, recycler_view, txt_title. For example, with ll_top and
      // txt_title both absent, only ll_top is reported.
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
      // Any RecyclerView subclass under recycler_view passes this assignment.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      CustomTextViewZen txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast runs last, so a wrong root type gives ClassCastException after the lookups
      // succeed.
      return new PatternNineLayoutBinding((LinearLayout) rootView, iconMore, llTop, recyclerView,
          txtTitle);
    }
    // The exception text carries the resource name for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
