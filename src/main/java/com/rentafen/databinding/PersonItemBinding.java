/*
 * Holds a person list item's LinearLayout root together with its image, language text and title
 * text. Inflating goes through the three-argument inflate, which always ends in bind; bind finds
 * each child once and throws if the layout lacks one.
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

/**
 * A view binding for the person_item.xml layout.
 * Provides access to the views in the layout by their ids.
 */
public final class PersonItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ShapeableImageView bannerImg;

    public final CustomTextView txtLanguage;

    public final CustomTextView txtTitle;

    private PersonItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull ShapeableImageView bannerImg,
            @NonNull CustomTextView txtLanguage,
            @NonNull CustomTextView txtTitle
    ) {
        this.rootView = rootView;
        this.bannerImg = bannerImg;
        this.txtLanguage = txtLanguage;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attach false and then calling addView gives the same attachment as
        // attaching directly. It also ensures bind receives the item root rather than the parent,
        // which an attaching inflate call would return.
        final View view = inflater.inflate(R.layout.person_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PersonItemBinding bind(@NonNull View view) {
        // All three views are required. If banner_img and txt_language resolve but txt_title does
        // not, id still holds txt_title when control falls through to the throw, and the exception
        // reports it.
        int id = R.id.banner_img;
        ShapeableImageView bannerImg = ViewBindings.findChildViewById(view, id);
        if (bannerImg != null) {
            id = R.id.txt_language;
            CustomTextView txtLanguage = ViewBindings.findChildViewById(view, id);
            if (txtLanguage != null) {
                id = R.id.txt_title;
                CustomTextView txtTitle = ViewBindings.findChildViewById(view, id);
                if (txtTitle != null) {
                    // The cast assumes the item layout's root is a LinearLayout; any other root
                    // type makes this throw ClassCastException.
                    return new PersonItemBinding((LinearLayout) view, bannerImg, txtLanguage, txtTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
