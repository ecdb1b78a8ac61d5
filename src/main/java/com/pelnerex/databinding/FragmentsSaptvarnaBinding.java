/*
 * Binds the saptvarna fragment layout, a RelativeLayout root holding a ZoomableImageView from the
 * app's utils package and a ProgressBar. Both inflate overloads end in bind, which finds the image
 * view and then the progress bar. The private constructor runs only when both exist; otherwise
 * bind throws NullPointerException naming the first missing id.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;
import com.pelnerex.utils.ZoomableImageView;

public final class FragmentsSaptvarnaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ZoomableImageView, so callers can use that class directly without casting.
   */
  @NonNull
  public final ZoomableImageView ivSaptImage;

  @NonNull
  public final ProgressBar pbViewFront;

  private FragmentsSaptvarnaBinding(@NonNull RelativeLayout rootView,
      @NonNull ZoomableImageView ivSaptImage, @NonNull ProgressBar pbViewFront) {
    this.rootView = rootView;
    this.ivSaptImage = ivSaptImage;
    this.pbViewFront = pbViewFront;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentsSaptvarnaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentsSaptvarnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachment happens below and fails with
    // NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragments_saptvarna, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentsSaptvarnaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ivSaptImage;
      ZoomableImageView ivSaptImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSaptImage == null) {
        break missingId;
      }

      id = R.id.pbViewFront;
      ProgressBar pbViewFront = ViewBindings.findChildViewById(rootView, id);
      if (pbViewFront == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a RelativeLayout.
      return new FragmentsSaptvarnaBinding((RelativeLayout) rootView, ivSaptImage, pbViewFront);
    }
    // Example: with the image view found and the progress bar absent, id is R.id.pbViewFront, so
    // the message ends with a name of the form package:id/pbViewFront.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
