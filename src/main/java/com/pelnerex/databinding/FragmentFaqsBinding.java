/*
 * Binds the fragment_faqs layout to final fields: a LinearLayout root with an included top_layout,
 * wrapped in a CustomActionBarBlackBinding, and a WebView stored as wb. bind looks up top_layout
 * and binds it, then looks up wb. It throws a NullPointerException naming the first id that is
 * missing.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class FragmentFaqsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomActionBarBlackBinding topLayout;

  @NonNull
  public final WebView wb;

  private FragmentFaqsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomActionBarBlackBinding topLayout, @NonNull WebView wb) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.wb = wb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_faqs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.top_layout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      // This nested bind runs before wb is looked up, so an error from the included layout
      // surfaces even when wb is also absent.
      CustomActionBarBlackBinding binding_topLayout = CustomActionBarBlackBinding.bind(topLayout);

      id = R.id.wb;
      WebView wb = ViewBindings.findChildViewById(rootView, id);
      if (wb == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the bound view is a LinearLayout.
      return new FragmentFaqsBinding((LinearLayout) rootView, binding_topLayout, wb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
