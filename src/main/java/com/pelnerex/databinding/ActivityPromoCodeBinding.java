/*
 * Binds the activity_promo_code layout, whose root is a RelativeLayout, to its list view and an
 * included action bar. inflate creates the tree and calls bind. bind looks up both children by id
 * and wraps the included one in CustomActionBarBlackBinding. If an id is missing, bind ends in a
 * NullPointerException naming it.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class ActivityPromoCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycleview;

  /**
   * Holds a nested binding, not a view; the views inside the included layout are reached through
   * this object's own fields.
   */
  @NonNull
  public final CustomActionBarBlackBinding topLayout;

  private ActivityPromoCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycleview, @NonNull CustomActionBarBlackBinding topLayout) {
    this.rootView = rootView;
    this.recycleview = recycleview;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromoCodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // Found as a plain View, because only the nested binding's bind does the typed lookups
      // inside the included layout.
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      CustomActionBarBlackBinding binding_topLayout = CustomActionBarBlackBinding.bind(topLayout);

      // The cast requires the layout root to be a RelativeLayout, or it throws a
      // ClassCastException here instead of the missing-view message.
      return new ActivityPromoCodeBinding((RelativeLayout) rootView, recycleview, binding_topLayout
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
