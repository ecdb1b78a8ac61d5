/*
 * Binds the fragment_contactus layout to final fields: a RelativeLayout root with an ImageView, a
 * LinearLayout and an included top_layout, whose views are wrapped in a
 * CustomActionBarBlackBinding. inflate creates the tree and defers to bind. bind looks up the
 * three ids in order and throws a NullPointerException naming the first missing one.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class FragmentContactusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fragmentContactusImageview;

  @NonNull
  public final LinearLayout fragmentContactusLinearlayout;

  @NonNull
  public final CustomActionBarBlackBinding topLayout;

  private FragmentContactusBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fragmentContactusImageview,
      @NonNull LinearLayout fragmentContactusLinearlayout,
      @NonNull CustomActionBarBlackBinding topLayout) {
    this.rootView = rootView;
    this.fragmentContactusImageview = fragmentContactusImageview;
    this.fragmentContactusLinearlayout = fragmentContactusLinearlayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root to parent by hand when asked; parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.fragment_contactus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactusBinding bind(@NonNull View rootView) {
    int id;
    // A break here skips construction and lands on the throw below, with id still holding the id
    // that was just searched for.
    missingId: {
      id = R.id.fragment_contactus_imageview;
      ImageView fragmentContactusImageview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContactusImageview == null) {
        break missingId;
      }

      id = R.id.fragment_contactus_linearlayout;
      LinearLayout fragmentContactusLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContactusLinearlayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      // The nested binding is built only after the include is found, and it is stored in place of
      // the raw view.
      CustomActionBarBlackBinding binding_topLayout = CustomActionBarBlackBinding.bind(topLayout);

      return new FragmentContactusBinding((RelativeLayout) rootView, fragmentContactusImageview,
          fragmentContactusLinearlayout, binding_topLayout);
    }
    // If, say, both the ImageView and the LinearLayout are present but top_layout is not, the
    // message names top_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
