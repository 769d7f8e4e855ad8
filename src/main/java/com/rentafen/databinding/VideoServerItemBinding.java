/*
 * Binds the video_server_item layout, keeping its LinearLayout root, a GifImageView and two text
 * views of different custom types. inflate builds the view tree and hands the root to bind. bind
 * looks up icon_select, then txt_msg, then txt_video_server, and creates the binding only after
 * all three are found, so no public field is null on a returned binding.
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
import com.rentafen.CustomViews.CustomTextViewZen;
import com.rentafen.R;

import pl.droidsonroids.gif.GifImageView;

public final class VideoServerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView iconSelect;

  @NonNull
  public final CustomTextView txtMsg;

  @NonNull
  public final CustomTextViewZen txtVideoServer;

  private VideoServerItemBinding(@NonNull LinearLayout rootView, @NonNull GifImageView iconSelect,
      @NonNull CustomTextView txtMsg, @NonNull CustomTextViewZen txtVideoServer) {
    this.rootView = rootView;
    this.iconSelect = iconSelect;
    this.txtMsg = txtMsg;
    this.txtVideoServer = txtVideoServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoServerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's XML layout params are not applied until the caller
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoServerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching waits for the check below, and parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.video_server_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoServerItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.icon_select;
      // The search assigns the result to GifImageView, so a view with this id of an incompatible
      // type fails with ClassCastException rather than returning null.
      GifImageView iconSelect = ViewBindings.findChildViewById(rootView, id);
      if (iconSelect == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      CustomTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_video_server;
      // Last lookup; if it fails, id still holds txt_video_server's id for the message.
      CustomTextViewZen txtVideoServer = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoServer == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new VideoServerItemBinding((LinearLayout) rootView, iconSelect, txtMsg, txtVideoServer);
    }
    // Only the first missing view is reported, because each failed lookup leaves the block at
    // once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
