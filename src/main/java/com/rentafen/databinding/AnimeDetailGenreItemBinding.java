/*
 * Binds one genre entry of the anime detail screen: a LinearLayout root around a single bold text
 * view. inflate builds the tree from R.layout.anime_detail_genre_item and calls bind, which looks
 * up txt_genre and wraps it with the root. If txt_genre is absent, bind throws a
 * NullPointerException naming it rather than returning a partial binding.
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

import com.rentafen.CustomViews.CustomTextViewBold;
import com.rentafen.R;

public final class AnimeDetailGenreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextViewBold txtGenre;

  private AnimeDetailGenreItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextViewBold txtGenre) {
    this.rootView = rootView;
    this.txtGenre = txtGenre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimeDetailGenreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimeDetailGenreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params, e.g. when inflated for a list row,
    // without attaching it yet.
    View root = inflater.inflate(R.layout.anime_detail_genre_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimeDetailGenreItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txt_genre;
      // findChildViewById is generic, so if txt_genre exists but is not a CustomTextViewBold, this
      // assignment throws ClassCastException rather than reaching the null check.
      CustomTextViewBold txtGenre = ViewBindings.findChildViewById(rootView, id);
      if (txtGenre == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another type throws ClassCastException.
      return new AnimeDetailGenreItemBinding((LinearLayout) rootView, txtGenre);
    }
    // Only one id is checked, so the message always names txt_genre.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
