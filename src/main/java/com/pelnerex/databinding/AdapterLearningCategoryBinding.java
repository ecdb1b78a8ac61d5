/*
 * Binds the adapter_learning_category layout, a LinearLayout root holding a text view and a
 * CardView called cardback. bind finds both by id below the root and throws a NullPointerException
 * naming the first missing one. inflate creates the root and calls bind.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class AdapterLearningCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView adapterLearningTextview;

  @NonNull
  public final CardView cardback;

  private AdapterLearningCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView adapterLearningTextview, @NonNull CardView cardback) {
    this.rootView = rootView;
    this.adapterLearningTextview = adapterLearningTextview;
    this.cardback = cardback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLearningCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLearningCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the LinearLayout that bind casts. The optional
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_learning_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLearningCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The text view is checked before the card, so when both are absent the message names
    // adapter_learning_textview.
    missingId: {
      id = R.id.adapter_learning_textview;
      AppCompatTextView adapterLearningTextview = ViewBindings.findChildViewById(rootView, id);
      if (adapterLearningTextview == null) {
        break missingId;
      }

      id = R.id.cardback;
      CardView cardback = ViewBindings.findChildViewById(rootView, id);
      if (cardback == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type.
      return new AdapterLearningCategoryBinding((LinearLayout) rootView, adapterLearningTextview,
          cardback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
