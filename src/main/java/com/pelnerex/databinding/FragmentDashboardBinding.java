/*
 * Binds the fragment_dashboard layout, a RelativeLayout root holding a RecyclerView and an
 * ImageView, to two final fields. inflate builds the tree and calls bind, which requires both ids
 * and otherwise throws a NullPointerException naming the missing one. getRoot returns the
 * RelativeLayout that bind received.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView activityDashboardRecyleview;

  @NonNull
  public final ImageView fragmentDashboardImageview;

  private FragmentDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView activityDashboardRecyleview,
      @NonNull ImageView fragmentDashboardImageview) {
    this.rootView = rootView;
    this.activityDashboardRecyleview = activityDashboardRecyleview;
    this.fragmentDashboardImageview = fragmentDashboardImageview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent available for layout params, and added to parent
    // only when attachToParent is true; a null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    int id;
    // The RecyclerView is checked first, so if both views are missing the message names
    // activity_dashboard_recyleview.
    missingId: {
      id = R.id.activity_dashboard_recyleview;
      RecyclerView activityDashboardRecyleview = ViewBindings.findChildViewById(rootView, id);
      if (activityDashboardRecyleview == null) {
        break missingId;
      }

      id = R.id.fragment_dashboard_imageview;
      ImageView fragmentDashboardImageview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDashboardImageview == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the bound view is a RelativeLayout.
      return new FragmentDashboardBinding((RelativeLayout) rootView, activityDashboardRecyleview,
          fragmentDashboardImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
