/*
 * Binds the characters_item layout, a LinearLayout root with a ShapeableImageView banner and a
 * title CustomTextView, so callers set the image and title through typed fields. inflate builds
 * the tree and defers to bind, which requires both children and throws if either is missing.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class CharactersItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Uses the same banner_img id as the anime items, but is bound here as a ShapeableImageView
     * rather than a GifImageView.
     */
    @NonNull
    public final ShapeableImageView bannerImg;

    @NonNull
    public final CustomTextView txtTitle;

    private CharactersItemBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView bannerImg,
                                  @NonNull CustomTextView txtTitle) {
        this.rootView = rootView;
        this.bannerImg = bannerImg;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CharactersItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CharactersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.characters_item, parent, false);
        // parent must be non-null when attachToParent is true. The root is attached here rather
        // than by inflate so that inflate returns it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CharactersItemBinding bind(@NonNull View rootView) {
        // If banner_img is absent, the block breaks with id still R.id.banner_img and txt_title is
        // not checked; only a missing txt_title leaves id at R.id.txt_title.
        int id;
        missingId:
        {
            id = R.id.banner_img;
            ShapeableImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
            if (bannerImg == null) {
                break missingId;
            }

            id = R.id.txt_title;
            CustomTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new CharactersItemBinding((LinearLayout) rootView, bannerImg, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
