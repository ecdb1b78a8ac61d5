/*
 * Binds the adapter_select_lanuage layout: a CardView root, exposed again as cardback, holding a
 * language image view and a language text view. inflate builds the tree and passes it to bind.
 * bind casts the root, then looks up ivLanguage and txtLanguage in that order. It throws naming
 * the first missing one, or returns a holder with all four references.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class AdapterSelectLanuageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as the private root, since bind fills both from one cast.
   */
  @NonNull
  public final CardView cardback;

  @NonNull
  public final AppCompatImageView ivLanguage;

  @NonNull
  public final AppCompatTextView txtLanguage;

  private AdapterSelectLanuageBinding(@NonNull CardView rootView, @NonNull CardView cardback,
      @NonNull AppCompatImageView ivLanguage, @NonNull AppCompatTextView txtLanguage) {
    this.rootView = rootView;
    this.cardback = cardback;
    this.ivLanguage = ivLanguage;
    this.txtLanguage = txtLanguage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectLanuageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectLanuageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while attach is false. Attaching happens through
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_select_lanuage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectLanuageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first and cannot be skipped by a missing child. A root of another type
      // throws ClassCastException before any lookup.
      CardView cardback = (CardView) rootView;

      id = R.id.ivLanguage;
      AppCompatImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.txtLanguage;
      AppCompatTextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once, through the cardback variable, as the
      // same CardView.
      return new AdapterSelectLanuageBinding((CardView) rootView, cardback, ivLanguage, txtLanguage);
    }
    // Reached only through a break, with id set to whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
