/*
 * Holds typed references to the two text views of the adapter_matchcorrectitem_answer layout,
 * whose root is a LinearLayout. Callers either inflate the layout through an inflate overload or
 * pass an already inflated view to bind. Both paths end in bind, which resolves each child once,
 * so later code reads fields instead of repeating id lookups.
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

public final class AdapterMatchcorrectitemAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView adapterMatchchoosecorrectitemTextview1;

  @NonNull
  public final AppCompatTextView adapterMatchchoosecorrectitemTextview2;

  private AdapterMatchcorrectitemAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView adapterMatchchoosecorrectitemTextview1,
      @NonNull AppCompatTextView adapterMatchchoosecorrectitemTextview2) {
    this.rootView = rootView;
    this.adapterMatchchoosecorrectitemTextview1 = adapterMatchchoosecorrectitemTextview1;
    this.adapterMatchchoosecorrectitemTextview2 = adapterMatchchoosecorrectitemTextview2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMatchcorrectitemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMatchcorrectitemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachToRoot false lets the parent supply layout params for the
    // root. The addView below then attaches only when the caller asks, so attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_matchcorrectitem_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMatchcorrectitemAnswerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so when a break leaves the block, id holds the view
    // that was missing. For example, if textview1 is found and textview2 is not, the message
    // reports textview2.
    missingId: {
      id = R.id.adapter_matchchoosecorrectitem_textview1;
      AppCompatTextView adapterMatchchoosecorrectitemTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (adapterMatchchoosecorrectitemTextview1 == null) {
        break missingId;
      }

      id = R.id.adapter_matchchoosecorrectitem_textview2;
      AppCompatTextView adapterMatchchoosecorrectitemTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (adapterMatchchoosecorrectitemTextview2 == null) {
        break missingId;
      }

      // The cast runs only after both children were found, so a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view error.
      return new AdapterMatchcorrectitemAnswerBinding((LinearLayout) rootView,
          adapterMatchchoosecorrectitemTextview1, adapterMatchchoosecorrectitemTextview2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
