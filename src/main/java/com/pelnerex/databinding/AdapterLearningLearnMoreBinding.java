/*
 * Binds the adapter_learning_learn_more layout, a LinearLayout with one required text view, to a
 * holder. inflate creates the tree and bind checks the single child, throwing a
 * NullPointerException naming its id if it is absent.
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

public final class AdapterLearningLearnMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView adapterLearningLearnTextview;

  private AdapterLearningLearnMoreBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView adapterLearningLearnTextview) {
    this.rootView = rootView;
    this.adapterLearningLearnTextview = adapterLearningLearnTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLearningLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload creates the root with no parent and does not attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLearningLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.adapter_learning_learn_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLearningLearnMoreBinding bind(@NonNull View rootView) {
    // With only one child there is nothing to skip, so the null check throws directly instead of
    // breaking out of a labelled block as the multi-view bindings above do.
    int id = R.id.adapter_learning_learn_textview;
    AppCompatTextView adapterLearningLearnTextview = ViewBindings.findChildViewById(rootView, id);
    if (adapterLearningLearnTextview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new AdapterLearningLearnMoreBinding((LinearLayout) rootView,
        adapterLearningLearnTextview);
  }
}
