/*
 * Wraps an inflated card layout with typed references to its root card, an image view, a text view
 * and a rounded-rectangle view from the shapeofview library. The inflate overloads build the view
 * tree and hand it to bind. bind resolves each child by id in a fixed order and stops at the first
 * one absent, so a built instance has every reference set.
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

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.pelnerex.R;

public final class AdapterVocabcategorybucketBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView adapterVocabadapterImagview;

  @NonNull
  public final AppCompatTextView adapterVocabadapterTextview;

  /**
   * cardback is not a separate view: bind fills it with the root cast to CardView, so it is the
   * same object getRoot() returns.
   */
  @NonNull
  public final CardView cardback;

  @NonNull
  public final RoundRectView roundRectView;

  private AdapterVocabcategorybucketBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView adapterVocabadapterImagview,
      @NonNull AppCompatTextView adapterVocabadapterTextview, @NonNull CardView cardback,
      @NonNull RoundRectView roundRectView) {
    this.rootView = rootView;
    this.adapterVocabadapterImagview = adapterVocabadapterImagview;
    this.adapterVocabadapterTextview = adapterVocabadapterTextview;
    this.cardback = cardback;
    this.roundRectView = roundRectView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVocabcategorybucketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVocabcategorybucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated card even when a parent is given. If
    // asked, addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_vocabcategorybucket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVocabcategorybucketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.adapter_vocabadapter_imagview;
      AppCompatImageView adapterVocabadapterImagview = ViewBindings.findChildViewById(rootView, id);
      if (adapterVocabadapterImagview == null) {
        break missingId;
      }

      id = R.id.adapter_vocabadapter_textview;
      AppCompatTextView adapterVocabadapterTextview = ViewBindings.findChildViewById(rootView, id);
      if (adapterVocabadapterTextview == null) {
        break missingId;
      }

      // This cast runs only after the first two lookups succeed, so a root that is not a CardView
      // fails here with ClassCastException instead of the missing-view error.
      CardView cardback = (CardView) rootView;

      id = R.id.roundRectView;
      RoundRectView roundRectView = ViewBindings.findChildViewById(rootView, id);
      if (roundRectView == null) {
        break missingId;
      }

      return new AdapterVocabcategorybucketBinding((CardView) rootView,
          adapterVocabadapterImagview, adapterVocabadapterTextview, cardback, roundRectView);
    }
    // Reached only through a break. getResourceName turns the stored int id into its readable
    // resource name for the message; for example, it gives the roundRectView id when only that
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
