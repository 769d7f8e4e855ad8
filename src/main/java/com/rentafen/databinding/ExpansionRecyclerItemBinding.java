/*
 * Wraps an inflated expansion_recycler_item layout, whose root must be a LinearLayout, and holds
 * typed references to its expansion panel, header indicator image, fading-edge list and title
 * text. Both inflate methods build the view tree and hand its root to bind. bind looks up each
 * child by id in a fixed order and either builds the binding or throws, naming the first id it
 * could not find. Callers then read the public final fields, and nothing is looked up again
 * afterwards.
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

import com.rentafen.CustomViews.CustomTextViewZen;
import com.rentafen.CustomViews.FadingEdgeRecyclerView;
import com.rentafen.R;
import com.github.florent37.expansionpanel.ExpansionLayout;

public final class ExpansionRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpansionLayout charactersExpansionLayout;

  @NonNull
  public final ImageView charactersHeaderIndicator;

  @NonNull
  public final FadingEdgeRecyclerView recyclerView;

  @NonNull
  public final CustomTextViewZen txtTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ExpansionRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ExpansionLayout charactersExpansionLayout,
      @NonNull ImageView charactersHeaderIndicator,
      @NonNull FadingEdgeRecyclerView recyclerView, @NonNull CustomTextViewZen txtTitle) {
    this.rootView = rootView;
    this.charactersExpansionLayout = charactersExpansionLayout;
    this.charactersHeaderIndicator = charactersHeaderIndicator;
    this.recyclerView = recyclerView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpansionRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no parent to resolve against, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpansionRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so that inflate returns this layout's own root rather than parent,
    // and parent only supplies layout parameters. Attaching is done by hand below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.expansion_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpansionRecyclerItemBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each step sets id before searching, so a break out of this labelled block skips the return
    // and reaches the throw with the id of the absent view still in id.
    missingId: {
      id = R.id.characters_expansionLayout;
      ExpansionLayout charactersExpansionLayout = ViewBindings.findChildViewById(rootView, id);
      if (charactersExpansionLayout == null) {
        break missingId;
      }

      id = R.id.characters_headerIndicator;
      ImageView charactersHeaderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (charactersHeaderIndicator == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      FadingEdgeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      CustomTextViewZen txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout.
      return new ExpansionRecyclerItemBinding((LinearLayout) rootView, charactersExpansionLayout,
          charactersHeaderIndicator, recyclerView, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
