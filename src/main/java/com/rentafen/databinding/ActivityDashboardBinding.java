/*
 * Binds the activity_dashboard layout. The included layout is wrapped in its own
 * AppBarDashboardBinding, and the nav_view child is held as a FenroVio. bind first finds
 * ll_dashboard and binds it, then finds nav_view. A missing ID ends in a NullPointerException that
 * names it.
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

import com.rentafen.R;
import com.fenrovio.Ui.FenroVio;

/**
 * Root LinearLayout of R.layout.activity_dashboard. It holds a nested binding for the included
 * ll_dashboard layout and the FenroVio.
 */
public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The included layout is exposed as a binding rather than a View, so its children are reached
   * through this nested object.
   */
  @NonNull
  public final AppBarDashboardBinding llDashboard;

  @NonNull
  public final FenroVio navView;

  private ActivityDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarDashboardBinding llDashboard, @NonNull FenroVio navView) {
    this.rootView = rootView;
    this.llDashboard = llDashboard;
    this.navView = navView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and attaches through addView, so bind gets the layout root;
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because it is cast when the binding is built.
   */
  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.ll_dashboard;
      View llDashboard = ViewBindings.findChildViewById(rootView, id);
      if (llDashboard == null) {
        break missingId;
      }
      // Runs before nav_view is looked up, so any exception from the nested bind propagates first
      // and nav_view is never checked.
      AppBarDashboardBinding binding_llDashboard = AppBarDashboardBinding.bind(llDashboard);

      id = R.id.nav_view;
      FenroVio navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityDashboardBinding((LinearLayout) rootView, binding_llDashboard, navView);
    }
    // id here is whichever of ll_dashboard or nav_view returned null, since these are the only two
    // lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
