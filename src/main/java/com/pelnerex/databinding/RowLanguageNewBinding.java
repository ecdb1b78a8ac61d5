/*
 * Gives typed access to the row_language_new layout, a LinearLayout root holding belowview, a
 * ProgressBar and three text views for the language, a completed value and a total value. Both
 * inflate overloads end in bind. bind requires all five children in a fixed order (belowview,
 * progressBar, txtCompleted, txtLanguage, txtTotal) and throws as soon as one is missing, naming
 * that id. Because the fields are final, each holder keeps the views found at bind time.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class RowLanguageNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View belowview;

  /**
   * findChildViewById is generic, so the assignment casts to ProgressBar. A view of a different
   * class under this id throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView txtCompleted;

  @NonNull
  public final AppCompatTextView txtLanguage;

  @NonNull
  public final AppCompatTextView txtTotal;

  private RowLanguageNewBinding(@NonNull LinearLayout rootView, @NonNull View belowview,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView txtCompleted,
      @NonNull AppCompatTextView txtLanguage, @NonNull AppCompatTextView txtTotal) {
    this.rootView = rootView;
    this.belowview = belowview;
    this.progressBar = progressBar;
    this.txtCompleted = txtCompleted;
    this.txtLanguage = txtLanguage;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLanguageNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLanguageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_language_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLanguageNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before every lookup. For example, if only txtTotal is absent, the first
      // four lookups succeed, id ends as R.id.txtTotal, and the message names txtTotal.
      id = R.id.belowview;
      View belowview = ViewBindings.findChildViewById(rootView, id);
      if (belowview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtCompleted;
      AppCompatTextView txtCompleted = ViewBindings.findChildViewById(rootView, id);
      if (txtCompleted == null) {
        break missingId;
      }

      id = R.id.txtLanguage;
      AppCompatTextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      AppCompatTextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new RowLanguageNewBinding((LinearLayout) rootView, belowview, progressBar,
          txtCompleted, txtLanguage, txtTotal);
    }
    // Turns the id that failed into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
