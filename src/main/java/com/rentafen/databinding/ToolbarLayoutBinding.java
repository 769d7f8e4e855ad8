/*
 * Binds the toolbar_layout layout, whose root is a LinearLayout that contains a Toolbar, two
 * ImageViews and a title text view. inflate builds the view tree and hands it to bind. bind finds
 * the four children in the order icon_back, icon_filter, toolbar, txt_title and reaches the
 * private constructor only if all four exist. On a returned object, every public field is
 * therefore non-null.
 */
package com.rentafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentafen.CustomViews.CustomTextViewZen;
import com.rentafen.R;

public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconFilter;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextViewZen txtTitle;

  private ToolbarLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconBack,
      @NonNull ImageView iconFilter, @NonNull Toolbar toolbar,
      @NonNull CustomTextViewZen txtTitle) {
    this.rootView = rootView;
    this.iconBack = iconBack;
    this.iconFilter = iconFilter;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent for layout params and is not attached, so the caller must place
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; the manual addView below needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.icon_back;
      // The search covers all of rootView's descendants, so these views may sit inside the Toolbar
      // rather than directly under the root.
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.icon_filter;
      ImageView iconFilter = ViewBindings.findChildViewById(rootView, id);
      if (iconFilter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // If the Toolbar is missing but both icons were found, the exception names toolbar, because
      // id was last set here.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_title;
      CustomTextViewZen txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root, not the Toolbar, is the LinearLayout cast here; a root of another type throws
      // ClassCastException.
      return new ToolbarLayoutBinding((LinearLayout) rootView, iconBack, iconFilter, toolbar,
          txtTitle);
    }
    // id holds the first id whose lookup returned null, which getResourceName turns into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
