/*
 * Wraps the fragment_buy_package layout, giving typed access to its LinearLayout root and to no
 * child views. Inflation, with or without a parent, goes through bind, which only checks for null
 * and casts.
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

public final class FragmentBuyPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentBuyPackageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps the returned view as the layout's own root; when
    // attachToParent is set, the addView below does the attaching instead.
    View root = inflater.inflate(R.layout.fragment_buy_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyPackageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no required children there is nothing to report by id; the only failures are a null
    // root above or a root that is not a LinearLayout, which throws ClassCastException.
    return new FragmentBuyPackageBinding((LinearLayout) rootView);
  }
}
