/*
 * Binds a download popup whose LinearLayout root contains a close image, a download button, a GIF
 * icon and a bold title. An instance comes from inflate or from bind on a view already inflated
 * from popup_download. In both cases bind locates the four children in that order before the
 * private constructor stores them.
 */
package com.rentafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentafen.CustomViews.CustomButton;
import com.rentafen.CustomViews.CustomTextViewBold;
import com.rentafen.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * A view binding for the popup_download.xml layout.
 * Provides access to the views in the layout by their ids.
 */
public final class PopupDownloadBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView btnCancel;

    public final CustomButton btnDownload;

    public final GifImageView iconImage;

    public final CustomTextViewBold txtTitle;

    private PopupDownloadBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView btnCancel,
            @NonNull CustomButton btnDownload,
            @NonNull GifImageView iconImage,
            @NonNull CustomTextViewBold txtTitle
    ) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnDownload = btnDownload;
        this.iconImage = iconImage;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupDownloadBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent only supplies layout params during inflation. The root is attached by the
        // addView below when attachToParent is true, so parent must then be non-null.
        final View view = inflater.inflate(R.layout.popup_download, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PopupDownloadBinding bind(@NonNull View view) {
        // id tracks the view being looked up. If btn_download is absent, the nesting stops at its
        // check and the exception names btn_download.
        int id = R.id.btn_cancel;
        ImageView btnCancel = ViewBindings.findChildViewById(view, id);
        if (btnCancel != null) {
            id = R.id.btn_download;
            CustomButton btnDownload = ViewBindings.findChildViewById(view, id);
            if (btnDownload != null) {
                id = R.id.icon_image;
                GifImageView iconImage = ViewBindings.findChildViewById(view, id);
                if (iconImage != null) {
                    id = R.id.txt_title;
                    CustomTextViewBold txtTitle = ViewBindings.findChildViewById(view, id);
                    if (txtTitle != null) {
                        // The cast expects the popup root itself to be a LinearLayout.
                        return new PopupDownloadBinding((LinearLayout) view, btnCancel, btnDownload, iconImage, txtTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
