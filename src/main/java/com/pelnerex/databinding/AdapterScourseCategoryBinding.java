/*
 * Binds the adapter_scourse_category layout: an image view and a text view searched for under a
 * CardView root, plus cardback, which is that same root. inflate creates the view tree and
 * delegates to bind. bind looks up the two children in order, throws with the missing view's
 * resource name when either is null, and otherwise builds the holder.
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

public final class AdapterScourseCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView adapterScourseImagview;

  @NonNull
  public final AppCompatTextView adapterScourseTextview;

  /**
   * Holds the same CardView object that getRoot returns, so changes made through either reference
   * affect one view.
   */
  @NonNull
  public final CardView cardback;

  private AdapterScourseCategoryBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView adapterScourseImagview,
      @NonNull AppCompatTextView adapterScourseTextview, @NonNull CardView cardback) {
    this.rootView = rootView;
    this.adapterScourseImagview = adapterScourseImagview;
    this.adapterScourseTextview = adapterScourseTextview;
    this.cardback = cardback;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterScourseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScourseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false in the inflater call and done through addView below. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_scourse_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterScourseCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id still set to the lookup that failed. The code after the
    // block uses that id for its message.
    missingId: {
      id = R.id.adapter_scourse_imagview;
      AppCompatImageView adapterScourseImagview = ViewBindings.findChildViewById(rootView, id);
      if (adapterScourseImagview == null) {
        break missingId;
      }

      id = R.id.adapter_scourse_textview;
      AppCompatTextView adapterScourseTextview = ViewBindings.findChildViewById(rootView, id);
      if (adapterScourseTextview == null) {
        break missingId;
      }

      // cardback is not searched for. It is the root cast to CardView, so it can never be reported
      // missing.
      CardView cardback = (CardView) rootView;

      // Both this cast and the one above assume the layout root is a CardView; a different root
      // type throws ClassCastException.
      return new AdapterScourseCategoryBinding((CardView) rootView, adapterScourseImagview,
          adapterScourseTextview, cardback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
