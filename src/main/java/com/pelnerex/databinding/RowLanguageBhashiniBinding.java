/*
 * Gives typed access to the row_language_bhashini layout, a LinearLayout root containing a plain
 * View named belowview and a language text view. The inflate overloads produce the tree and call
 * bind. bind requires belowview first, reuses the root as llMain, and then requires txtLanguage,
 * throwing with the first missing id.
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

public final class RowLanguageBhashiniBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * belowview is typed as plain View, so a view of any class with that id satisfies bind.
   */
  @NonNull
  public final View belowview;

  /**
   * llMain and rootView refer to the same LinearLayout instance.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final AppCompatTextView txtLanguage;

  private RowLanguageBhashiniBinding(@NonNull LinearLayout rootView, @NonNull View belowview,
      @NonNull LinearLayout llMain, @NonNull AppCompatTextView txtLanguage) {
    this.rootView = rootView;
    this.belowview = belowview;
    this.llMain = llMain;
    this.txtLanguage = txtLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLanguageBhashiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLanguageBhashiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.row_language_bhashini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLanguageBhashiniBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order, and id is updated before each one so that the failure path can name
      // it.
      id = R.id.belowview;
      View belowview = ViewBindings.findChildViewById(rootView, id);
      if (belowview == null) {
        break missingId;
      }

      // No search is needed because llMain is the root itself. The cast sits between the two
      // lookups, so a root of the wrong type throws ClassCastException only after belowview is
      // found.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.txtLanguage;
      AppCompatTextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      return new RowLanguageBhashiniBinding((LinearLayout) rootView, belowview, llMain,
          txtLanguage);
    }
    // Builds the message from the readable resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
