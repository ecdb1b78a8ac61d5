/*
 * Binds the activity_saptvarna_info layout to three fields under a LinearLayout root: the
 * cardSubScribeNow card, an image and a nested action-bar binding. inflate delegates to bind. bind
 * resolves the three in order and throws a NullPointerException naming the first one missing.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class ActivitySaptvarnaInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardSubScribeNow;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Wraps the included top_layout view so callers reach its children through this binding's
   * fields.
   */
  @NonNull
  public final CustomActionBarCrossYellowBinding topLayout;

  private ActivitySaptvarnaInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardSubScribeNow, @NonNull AppCompatImageView ivImage,
      @NonNull CustomActionBarCrossYellowBinding topLayout) {
    this.rootView = rootView;
    this.cardSubScribeNow = cardSubScribeNow;
    this.ivImage = ivImage;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaptvarnaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaptvarnaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root, which bind expects.
    View root = inflater.inflate(R.layout.activity_saptvarna_info, parent, false);
    // A non-null parent is required here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaptvarnaInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its ID kept in id.
    int id;
    missingId: {
      // Checked first, so its absence is reported even when ivImage or top_layout is also missing.
      id = R.id.cardSubScribeNow;
      CardView cardSubScribeNow = ViewBindings.findChildViewById(rootView, id);
      if (cardSubScribeNow == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      // The nested layout's own views are checked inside CustomActionBarCrossYellowBinding.bind,
      // only after both direct lookups and top_layout itself have been found.
      CustomActionBarCrossYellowBinding binding_topLayout = CustomActionBarCrossYellowBinding.bind(topLayout);

      return new ActivitySaptvarnaInfoBinding((LinearLayout) rootView, cardSubScribeNow, ivImage,
          binding_topLayout);
    }
    // Reached only through a break; id still holds the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
