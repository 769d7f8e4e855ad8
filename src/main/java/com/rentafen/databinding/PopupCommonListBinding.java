/*
 * Binds a popup that shows a list: a LinearLayout root with a close image, a loading row and its
 * message, an ll_space row, a RecyclerView, a message and a bold title. Both inflate overloads
 * funnel into bind, and bind is the only way to reach the private constructor, so every instance
 * holds all seven non-null children. bind checks them one at a time and throws as soon as one is
 * missing.
 */
package com.rentafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentafen.CustomViews.CustomTextView;
import com.rentafen.CustomViews.CustomTextViewBold;
import com.rentafen.R;

/**
 * A view binding for the popup_common_list.xml layout.
 * Provides access to the views in the layout by their ids.
 */
public final class PopupCommonListBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView btnCancel;

    public final LinearLayout llLoading;

    public final LinearLayout llSpace;

    /**
     * A plain RecyclerView that this class only exposes, so setting a layout manager and adapter
     * is left to whoever holds the binding.
     */
    public final RecyclerView recyclerView;

    public final CustomTextViewBold txtLoadingMsg;

    public final CustomTextView txtMsg;

    public final CustomTextViewBold txtTitle;

    private PopupCommonListBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView btnCancel,
            @NonNull LinearLayout llLoading,
            @NonNull LinearLayout llSpace,
            @NonNull RecyclerView recyclerView,
            @NonNull CustomTextViewBold txtLoadingMsg,
            @NonNull CustomTextView txtMsg,
            @NonNull CustomTextViewBold txtTitle
    ) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.llLoading = llLoading;
        this.llSpace = llSpace;
        this.recyclerView = recyclerView;
        this.txtLoadingMsg = txtLoadingMsg;
        this.txtMsg = txtMsg;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupCommonListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, for callers that add the root themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupCommonListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater never attaches here. Attaching is done by addView just below, so the
        // returned view is always this layout's root, which bind needs.
        final View view = inflater.inflate(R.layout.popup_common_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PopupCommonListBinding bind(@NonNull View view) {
        // The order of lookups decides which view is reported when several are missing. With both
        // ll_loading and txt_msg absent, the message names ll_loading, because its check fails
        // first and id is never moved past it.
        int id = R.id.btn_cancel;
        ImageView btnCancel = ViewBindings.findChildViewById(view, id);
        if (btnCancel != null) {
            id = R.id.ll_loading;
            LinearLayout llLoading = ViewBindings.findChildViewById(view, id);
            if (llLoading != null) {
                id = R.id.ll_space;
                LinearLayout llSpace = ViewBindings.findChildViewById(view, id);
                if (llSpace != null) {
                    id = R.id.recycler_view;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        id = R.id.txt_loading_msg;
                        CustomTextViewBold txtLoadingMsg = ViewBindings.findChildViewById(view, id);
                        if (txtLoadingMsg != null) {
                            id = R.id.txt_msg;
                            CustomTextView txtMsg = ViewBindings.findChildViewById(view, id);
                            if (txtMsg != null) {
                                id = R.id.txt_title;
                                CustomTextViewBold txtTitle = ViewBindings.findChildViewById(view, id);
                                if (txtTitle != null) {
                                    // Every lookup succeeded; casting the root to LinearLayout
                                    // matches the type getRoot declares.
                                    return new PopupCommonListBinding((LinearLayout) view, btnCancel, llLoading, llSpace, recyclerView, txtLoadingMsg, txtMsg, txtTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
