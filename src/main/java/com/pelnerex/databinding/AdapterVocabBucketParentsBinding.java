/*
 * Wraps one inflated card layout and gives typed references to its root card, one image view and
 * one text view, so callers avoid repeated lookups. Either inflate overload builds the view tree
 * and passes it to bind. bind can also be called directly on a view inflated elsewhere; it
 * resolves the two children by id and builds the instance. Every reference is final and set once,
 * so the object stays tied to the view tree it was built from.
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

public final class AdapterVocabBucketParentsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView adapterVocabConstraintlayout;

  @NonNull
  public final AppCompatImageView adapterVocabadapterImagview;

  @NonNull
  public final AppCompatTextView adapterVocabadapterTextview;

  private AdapterVocabBucketParentsBinding(@NonNull CardView rootView,
      @NonNull CardView adapterVocabConstraintlayout,
      @NonNull AppCompatImageView adapterVocabadapterImagview,
      @NonNull AppCompatTextView adapterVocabadapterTextview) {
    this.rootView = rootView;
    // Holds the same object as rootView, because bind passes the root for both arguments, so this
    // field and getRoot() return one view.
    this.adapterVocabConstraintlayout = adapterVocabConstraintlayout;
    this.adapterVocabadapterImagview = adapterVocabadapterImagview;
    this.adapterVocabadapterTextview = adapterVocabadapterTextview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVocabBucketParentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVocabBucketParentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout's root can take layout parameters from it. Passing
    // false keeps the return value the inflated card rather than the parent, and the next step
    // does any attaching. When attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.adapter_vocab_bucket_parents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVocabBucketParentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id looked up last, so after a break the exception names the first child
    // found missing.
    missingId: {
      CardView adapterVocabConstraintlayout = (CardView) rootView;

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

      return new AdapterVocabBucketParentsBinding((CardView) rootView, adapterVocabConstraintlayout,
          adapterVocabadapterImagview, adapterVocabadapterTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
