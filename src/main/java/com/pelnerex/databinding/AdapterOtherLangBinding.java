/*
 * Holds the single text view of the adapter_other_lang layout beneath its LinearLayout root. The
 * inflate overloads produce the hierarchy and pass it to bind. bind either returns a holder with
 * the text view resolved or throws an exception naming the missing id.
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

public final class AdapterOtherLangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView adapterLearningListTextview;

  private AdapterOtherLangBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView adapterLearningListTextview) {
    this.rootView = rootView;
    this.adapterLearningListTextview = adapterLearningListTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOtherLangBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false; passing true there would fail at
    // addView, because parent would be null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOtherLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_other_lang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOtherLangBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view is searched beneath rootView by id; null means the layout lacks it, and control
      // jumps past the return to the exception.
      id = R.id.adapter_learning_list_textview;
      AppCompatTextView adapterLearningListTextview = ViewBindings.findChildViewById(rootView, id);
      if (adapterLearningListTextview == null) {
        break missingId;
      }

      // The cast to LinearLayout is the only type check on the root, and it happens after the
      // child was found.
      return new AdapterOtherLangBinding((LinearLayout) rootView, adapterLearningListTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
