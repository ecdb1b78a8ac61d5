/*
 * Wraps the root RelativeLayout of the custom_dialog_for_laddoo layout together with its two
 * required children, an image view and a text view, so callers reach them through fields instead
 * of repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * resolves each child by id and calls the private constructor only when every child is found;
 * otherwise it throws, naming the first absent id.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class CustomDialogForLaddooBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatTextView totalladoo;

  private CustomDialogForLaddooBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivCancel, @NonNull AppCompatTextView totalladoo) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.totalladoo = totalladoo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogForLaddooBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogForLaddooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_for_laddoo, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent or this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogForLaddooBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivCancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.totalladoo;
      AppCompatTextView totalladoo = ViewBindings.findChildViewById(rootView, id);
      if (totalladoo == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here after both lookups succeed.
      return new CustomDialogForLaddooBinding((RelativeLayout) rootView, ivCancel, totalladoo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
