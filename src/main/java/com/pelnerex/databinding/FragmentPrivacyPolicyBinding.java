/*
 * Wraps the fragment_privacy_policy layout, whose root is a LinearLayout, so callers reach its web
 * view and an included action bar as typed fields. Both inflate overloads end in bind, and bind
 * can also be called directly on a view already inflated from this layout. bind resolves each
 * child by id and throws if one is absent, so a returned object holds all of its views.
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

public final class FragmentPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomActionBarBlackBinding topLayout;

  @NonNull
  public final WebView wb;

  private FragmentPrivacyPolicyBinding(@NonNull LinearLayout rootView,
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
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false still lets the parent supply layout parameters,
    // while attaching is done separately below; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.top_layout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      // An exception from the nested bind propagates from here, before wb is looked up.
      CustomActionBarBlackBinding binding_topLayout = CustomActionBarBlackBinding.bind(topLayout);

      id = R.id.wb;
      WebView wb = ViewBindings.findChildViewById(rootView, id);
      if (wb == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails with
      // ClassCastException.
      return new FragmentPrivacyPolicyBinding((LinearLayout) rootView, binding_topLayout, wb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
