/*
 * Binds the pattern_two_layout view tree: a LinearLayout root holding a more-icon container, a top
 * row, a FadingEdgeRecyclerView and a title text, each kept in a public final field. Both inflate
 * overloads inflate the layout and hand the result to bind. bind looks the four children up in a
 * fixed order and builds the object through the private constructor.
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

public final class PatternTwoLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout iconMore;

    public final LinearLayout llTop;

    public final FadingEdgeRecyclerView recyclerView;

    public final CustomTextViewZen txtTitle;

    private PatternTwoLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout iconMore,
            @NonNull LinearLayout llTop,
            @NonNull FadingEdgeRecyclerView recyclerView,
            @NonNull CustomTextViewZen txtTitle
    ) {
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
    public static PatternTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating detached and without a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PatternTwoLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToParent is not forwarded to the inflater; the view is added to parent by hand
        // afterwards, so a caller asking to attach must supply a non-null parent.
        final View view = inflater.inflate(R.layout.pattern_two_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PatternTwoLayoutBinding bind(@NonNull View view) {
        // The lookups run in field order and stop at the first missing view. id is overwritten
        // before each lookup so that the exception message names the view that was not found.
        int id = R.id.icon_more;
        LinearLayout iconMore = ViewBindings.findChildViewById(view, id);
        if (iconMore != null) {
            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(view, id);
            if (llTop != null) {
                id = R.id.recycler_view;
                FadingEdgeRecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.txt_title;
                    CustomTextViewZen txtTitle = ViewBindings.findChildViewById(view, id);
                    if (txtTitle != null) {
                        return new PatternTwoLayoutBinding((LinearLayout) view, iconMore, llTop, recyclerView, txtTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
