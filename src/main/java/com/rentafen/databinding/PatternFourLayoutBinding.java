/*
 * Binds pattern_four_layout: a LinearLayout root with ll_top and icon_more containers, a
 * CustomTextViewZen title and a FadingEdgeRecyclerView. Both inflate overloads produce the tree
 * and pass it to bind. bind resolves the four children in order and builds the binding only if
 * none is absent, otherwise throwing with the first missing id's resource name.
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

public final class PatternFourLayoutBinding implements ViewBinding {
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

  private PatternFourLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout iconMore,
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
  public static PatternFourLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternFourLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching manually after an inflate with attach false makes root always the inflated layout,
    // never the parent. attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.pattern_four_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternFourLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go icon_more, ll_top, recycler_view, txt_title. The first null stops the search,
      // leaving its id for the error message.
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
      // The found view is assigned to FadingEdgeRecyclerView, so the view under recycler_view is
      // expected to be of that type.
      FadingEdgeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      CustomTextViewZen txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all four lookups pass.
      return new PatternFourLayoutBinding((LinearLayout) rootView, iconMore, llTop, recyclerView,
          txtTitle);
    }
    // getResourceName converts the failing numeric id into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
