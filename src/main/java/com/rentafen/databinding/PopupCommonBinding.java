/*
 * Binds a popup layout whose LinearLayout root holds a close image, two buttons, a GIF icon, an
 * ll_space row, a message and a bold title. Callers inflate it through one of the inflate
 * overloads or bind a view that is already inflated. Either way, bind runs seven required lookups
 * in a fixed order before the private constructor stores the results. Every field is final and set
 * once, so the binding returns the same views for its whole lifetime.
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
import com.rentafen.CustomViews.CustomTextView;
import com.rentafen.CustomViews.CustomTextViewBold;
import com.rentafen.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * A view binding for the popup_common.xml layout.
 * Provides access to the views in the layout by their ids.
 */
public final class PopupCommonBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView btnCancel;

    public final CustomButton btnRemove;

    public final CustomButton btnSubmit;

    public final GifImageView iconImage;

    public final LinearLayout llSpace;

    public final CustomTextView txtMsg;

    public final CustomTextViewBold txtTitle;

    private PopupCommonBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView btnCancel,
            @NonNull CustomButton btnRemove,
            @NonNull CustomButton btnSubmit,
            @NonNull GifImageView iconImage,
            @NonNull LinearLayout llSpace,
            @NonNull CustomTextView txtMsg,
            @NonNull CustomTextViewBold txtTitle
    ) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnRemove = btnRemove;
        this.btnSubmit = btnSubmit;
        this.iconImage = iconImage;
        this.llSpace = llSpace;
        this.txtMsg = txtMsg;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupCommonBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with attach false lets the inflater apply the parent's layout params to
        // the root while still returning the root itself. The manual addView then attaches it when
        // asked, so a null parent with attachToParent true throws NullPointerException.
        final View view = inflater.inflate(R.layout.popup_common, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PopupCommonBinding bind(@NonNull View view) {
        // Each nested check proceeds only when the previous view exists. id is updated just before
        // each lookup, so the failure message below points at the first absent view in the order
        // btn_cancel, btn_remove, btn_submit, icon_image, ll_space, txt_msg, txt_title.
        int id = R.id.btn_cancel;
        ImageView btnCancel = ViewBindings.findChildViewById(view, id);
        if (btnCancel != null) {
            id = R.id.btn_remove;
            CustomButton btnRemove = ViewBindings.findChildViewById(view, id);
            if (btnRemove != null) {
                id = R.id.btn_submit;
                CustomButton btnSubmit = ViewBindings.findChildViewById(view, id);
                if (btnSubmit != null) {
                    id = R.id.icon_image;
                    GifImageView iconImage = ViewBindings.findChildViewById(view, id);
                    if (iconImage != null) {
                        id = R.id.ll_space;
                        LinearLayout llSpace = ViewBindings.findChildViewById(view, id);
                        if (llSpace != null) {
                            id = R.id.txt_msg;
                            CustomTextView txtMsg = ViewBindings.findChildViewById(view, id);
                            if (txtMsg != null) {
                                id = R.id.txt_title;
                                CustomTextViewBold txtTitle = ViewBindings.findChildViewById(view, id);
                                if (txtTitle != null) {
                                    return new PopupCommonBinding((LinearLayout) view, btnCancel, btnRemove, btnSubmit, iconImage, llSpace, txtMsg, txtTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name, so a missing txt_msg is
        // reported by name rather than as a bare integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
