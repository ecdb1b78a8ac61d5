/*
 * Gives typed access to the row_language layout: a LinearLayout root with a plain View named
 * belowview and a language text view. inflate builds the tree and delegates to bind. bind looks up
 * belowview and then txtLanguage, and either returns a holder with both views or throws naming
 * whichever one was not found first.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class RowLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so bind accepts any view class carrying this id.
   */
  @NonNull
  public final View belowview;

  @NonNull
  public final AppCompatTextView txtLanguage;

  private RowLanguageBinding(@NonNull LinearLayout rootView, @NonNull View belowview,
      @NonNull AppCompatTextView txtLanguage) {
    this.rootView = rootView;
    this.belowview = belowview;
    this.txtLanguage = txtLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that attaching is decided below. A true attachToParent with a
    // null parent cannot call addView.
    View root = inflater.inflate(R.layout.row_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views are missing, the break happens here and the message names belowview.
      id = R.id.belowview;
      View belowview = ViewBindings.findChildViewById(rootView, id);
      if (belowview == null) {
        break missingId;
      }

      id = R.id.txtLanguage;
      AppCompatTextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new RowLanguageBinding((LinearLayout) rootView, belowview, txtLanguage);
    }
    // getResourceName converts the failed integer id into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
