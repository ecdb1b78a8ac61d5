/*
 * Wraps the fragment_bucket layout, whose root is a LinearLayout and whose child views are not
 * exposed, so the binding only gives typed access to that root. Both inflate overloads end in
 * bind, which rejects null and casts the view.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelnerex.R;

public final class FragmentBucketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentBucketBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBucketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off here and is done by addView below, so bind receives the inflated
    // LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.fragment_bucket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBucketBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are made; a root of any class other than LinearLayout throws
    // ClassCastException.
    return new FragmentBucketBinding((LinearLayout) rootView);
  }
}
