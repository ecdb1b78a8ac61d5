/*
 * Binds the custom_dialog_for_payment_sucess layout, a RelativeLayout root holding a button and a
 * text view that are exposed as final fields. Inflation goes through inflate, which builds the
 * tree and forwards it to bind. bind looks each child up beneath the root in a fixed order and
 * builds the instance only when both exist; otherwise it throws with the missing id's resource
 * name.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class CustomDialogForPaymentSucessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatTextView totalladoo;

  private CustomDialogForPaymentSucessBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull AppCompatTextView totalladoo) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.totalladoo = totalladoo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogForPaymentSucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogForPaymentSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets the inflater give the root layout
    // params from the parent without adding it. Attaching is done separately below, so it happens
    // at most once.
    View root = inflater.inflate(R.layout.custom_dialog_for_payment_sucess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogForPaymentSucessBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    // btnContinue is checked first, so if both children are missing the exception names
    // btnContinue, not totalladoo.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.totalladoo;
      AppCompatTextView totalladoo = ViewBindings.findChildViewById(rootView, id);
      if (totalladoo == null) {
        break missingId;
      }

      return new CustomDialogForPaymentSucessBinding((RelativeLayout) rootView, btnContinue,
          totalladoo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
