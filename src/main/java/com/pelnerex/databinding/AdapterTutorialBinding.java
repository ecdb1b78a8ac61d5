/*
 * Binds the adapter_tutorial layout, a RelativeLayout root holding one image view,
 * adapterTutorialImage. inflate builds the tree and calls bind. bind makes its single lookup and
 * throws directly when the image view is absent, otherwise it returns the holder.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class AdapterTutorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView adapterTutorialImage;

  private AdapterTutorialBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView adapterTutorialImage) {
    this.rootView = rootView;
    this.adapterTutorialImage = adapterTutorialImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTutorialBinding bind(@NonNull View rootView) {
    // With only one view to find, bind checks it inline instead of using a labeled block. The
    // message names this id through getResourceName.
    int id = R.id.adapter_tutorial_image;
    AppCompatImageView adapterTutorialImage = ViewBindings.findChildViewById(rootView, id);
    if (adapterTutorialImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs after the lookup succeeds and requires the layout root to be a RelativeLayout.
    return new AdapterTutorialBinding((RelativeLayout) rootView, adapterTutorialImage);
  }
}
