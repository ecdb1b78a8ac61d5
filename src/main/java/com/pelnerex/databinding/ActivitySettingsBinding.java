/*
 * Binds the activity_settings layout, whose RelativeLayout root holds one required FrameLayout,
 * root_container, exposed as rootContainer. With a single lookup, bind checks and throws inline
 * instead of using a labeled block.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by ID beneath the root; the root itself is not matched by this search.
   */
  @NonNull
  public final FrameLayout rootContainer;

  private ActivitySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout rootContainer) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root; attaching is done below
    // only on request.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // A non-null parent is required when attaching, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id = R.id.root_container;
    FrameLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
    if (rootContainer == null) {
      // getResourceName turns the numeric ID into a readable package:type/entry name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the view passed to bind is not a RelativeLayout.
    return new ActivitySettingsBinding((RelativeLayout) rootView, rootContainer);
  }
}
