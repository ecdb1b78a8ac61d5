/*
 * Gives typed access to the row_learning_home layout, a LinearLayout root holding an image view
 * and a text view. inflate creates the tree and hands it to bind. bind finds the image view first
 * and the text view second. It returns a holder only when both are present, and otherwise throws
 * with the resource name of the first missing view.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class RowLearningHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The assignment in bind casts to AppCompatImageView, so a view of another class under this id
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivLearning;

  @NonNull
  public final AppCompatTextView txtLearningText;

  private RowLearningHomeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivLearning, @NonNull AppCompatTextView txtLearningText) {
    this.rootView = rootView;
    this.ivLearning = ivLearning;
    this.txtLearningText = txtLearningText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLearningHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLearningHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_learning_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLearningHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before txtLearningText. When both views are absent, the message names ivLearning.
      id = R.id.ivLearning;
      AppCompatImageView ivLearning = ViewBindings.findChildViewById(rootView, id);
      if (ivLearning == null) {
        break missingId;
      }

      id = R.id.txtLearningText;
      AppCompatTextView txtLearningText = ViewBindings.findChildViewById(rootView, id);
      if (txtLearningText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new RowLearningHomeBinding((LinearLayout) rootView, ivLearning, txtLearningText);
    }
    // id holds the last id searched, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
