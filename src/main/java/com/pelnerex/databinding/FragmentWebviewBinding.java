/*
 * Binds the fragment_webview layout, whose LinearLayout root is itself exposed as llMain, together
 * with its single required WebView wvQuestion. inflate builds the tree, and bind checks for the
 * WebView before constructing.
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

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView and getRoot(), not a separate child.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final WebView wvQuestion;

  private FragmentWebviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull WebView wvQuestion) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.wvQuestion = wvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the new root, not the parent, reaches bind; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // No lookup here: the root itself is cast, so llMain can never be missing, but a root that
      // is not a LinearLayout throws ClassCastException.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.wvQuestion;
      WebView wvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (wvQuestion == null) {
        break missingId;
      }

      return new FragmentWebviewBinding((LinearLayout) rootView, llMain, wvQuestion);
    }
    // Only wvQuestion can reach this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
