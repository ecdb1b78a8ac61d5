/*
 * Gives typed access to the row_only_images layout, whose root is a single RoundedImageView with
 * no children to look up. inflate creates that view and passes it to bind. bind checks that the
 * view is not null, casts it, and stores it both as the root and as imageSlide.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelnerex.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RowOnlyImagesBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  /**
   * imageSlide and rootView hold the same RoundedImageView object.
   */
  @NonNull
  public final RoundedImageView imageSlide;

  private RowOnlyImagesBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView imageSlide) {
    this.rootView = rootView;
    this.imageSlide = imageSlide;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOnlyImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOnlyImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.row_only_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOnlyImagesBinding bind(@NonNull View rootView) {
    // No child lookup can fail, so this null test and the cast below are the only checks.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a RoundedImageView.
    RoundedImageView imageSlide = (RoundedImageView) rootView;

    return new RowOnlyImagesBinding((RoundedImageView) rootView, imageSlide);
  }
}
