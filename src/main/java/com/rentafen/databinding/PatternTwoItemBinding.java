/*
 * Wraps an inflated item view whose root is a LinearLayout and keeps direct references to two GIF
 * image views, a score row with its text and a title text. Both inflate overloads end in bind,
 * which is the only caller of the private constructor. bind resolves each child once, so later
 * reads of the public fields cost no further lookups.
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

import com.rentafen.CustomViews.CustomTextView;
import com.rentafen.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * A view binding for the pattern_two_item.xml layout.
 * Provides access to the views in the layout by their ids.
 */
public final class PatternTwoItemBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to LinearLayout; getRoot returns it.
     */
    private final LinearLayout rootView;

    public final GifImageView bannerImg;
    public final GifImageView imageView2;

    public final LinearLayout llScore;

    public final CustomTextView txtScore;

    public final CustomTextView txtTitle;

    private PatternTwoItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull GifImageView bannerImg,
            @NonNull GifImageView imageView2,
            @NonNull LinearLayout llScore,
            @NonNull CustomTextView txtScore,
            @NonNull CustomTextView txtTitle
    ) {
        this.rootView = rootView;
        this.bannerImg = bannerImg;
        this.imageView2 = imageView2;
        this.llScore = llScore;
        this.txtScore = txtScore;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PatternTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PatternTwoItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed only so the root's layout params are built for it, and attaching is
        // left to the check below. That check needs a non-null parent when attachToParent is true.
        final View view = inflater.inflate(R.layout.pattern_two_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PatternTwoItemBinding bind(@NonNull View view) {
        // id always holds the id being looked up, so when a check fails the exception below names
        // exactly that view. For example, if banner_img is found but imageView2 is not, the
        // message carries the resource name of imageView2.
        int id = R.id.banner_img;
        GifImageView bannerImg = ViewBindings.findChildViewById(view, id);
        if (bannerImg != null) {
            id = R.id.imageView2;
            GifImageView imageView2 = ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                id = R.id.ll_score;
                LinearLayout llScore = ViewBindings.findChildViewById(view, id);
                if (llScore != null) {
                    id = R.id.txt_score;
                    CustomTextView txtScore = ViewBindings.findChildViewById(view, id);
                    if (txtScore != null) {
                        id = R.id.txt_title;
                        CustomTextView txtTitle = ViewBindings.findChildViewById(view, id);
                        if (txtTitle != null) {
                            // Reached only when all five lookups succeed; the cast requires the
                            // bound view itself to be a LinearLayout.
                            return new PatternTwoItemBinding((LinearLayout) view, bannerImg, imageView2, llScore, txtScore, txtTitle);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
