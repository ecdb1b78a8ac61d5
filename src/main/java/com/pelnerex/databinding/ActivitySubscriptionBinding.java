/*
 * Binds the activity_subscription layout to typed fields. inflate creates the tree and hands its
 * root to bind, which checks four plain child views and the top_layout view, then stores them with
 * the RelativeLayout root. top_layout is wrapped in a CustomActionBarBlackBinding, so its own
 * child views are verified in the same bind call. The result is complete or bind throws; getRoot
 * returns the root for display.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class ActivitySubscriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton activitySubscriptionPromocodeApplyButton;

  @NonNull
  public final EditText activitySubscriptionPromocodeEdittext;

  @NonNull
  public final RelativeLayout activitySubscriptionPromocodeRelativelayout;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final CustomActionBarBlackBinding topLayout;

  private ActivitySubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton activitySubscriptionPromocodeApplyButton,
      @NonNull EditText activitySubscriptionPromocodeEdittext,
      @NonNull RelativeLayout activitySubscriptionPromocodeRelativelayout,
      @NonNull RecyclerView recycleview, @NonNull CustomActionBarBlackBinding topLayout) {
    this.rootView = rootView;
    this.activitySubscriptionPromocodeApplyButton = activitySubscriptionPromocodeApplyButton;
    this.activitySubscriptionPromocodeEdittext = activitySubscriptionPromocodeEdittext;
    this.activitySubscriptionPromocodeRelativelayout = activitySubscriptionPromocodeRelativelayout;
    this.recycleview = recycleview;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so bind always receives this layout's root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or a NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // After a break, id still holds the ID whose lookup returned null, which the error message
    // reports.
    missingId: {
      id = R.id.activity_subscription_promocode_apply_button;
      AppCompatButton activitySubscriptionPromocodeApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionPromocodeApplyButton == null) {
        break missingId;
      }

      id = R.id.activity_subscription_promocode_edittext;
      EditText activitySubscriptionPromocodeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionPromocodeEdittext == null) {
        break missingId;
      }

      id = R.id.activity_subscription_promocode_relativelayout;
      RelativeLayout activitySubscriptionPromocodeRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (activitySubscriptionPromocodeRelativelayout == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      // top_layout is checked only after the four plain views were found, so a missing plain view
      // is reported first.
      id = R.id.top_layout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      // The nested bind runs its own checks on the top_layout subtree before this binding is
      // built.
      CustomActionBarBlackBinding binding_topLayout = CustomActionBarBlackBinding.bind(topLayout);

      // Reached only when all lookups succeeded; a root of another type fails this cast.
      return new ActivitySubscriptionBinding((RelativeLayout) rootView,
          activitySubscriptionPromocodeApplyButton, activitySubscriptionPromocodeEdittext,
          activitySubscriptionPromocodeRelativelayout, recycleview, binding_topLayout);
    }
    // Reports the missing view by resource name rather than by number, as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
