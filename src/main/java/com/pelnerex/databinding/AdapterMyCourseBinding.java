/*
 * Wraps the adapter_my_course layout, a LinearLayout root with one required text view, so callers
 * reach that text view through a field. Either inflate overload creates the views and then defers
 * to bind. bind is the single place where the child is looked up and checked.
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

public final class AdapterMyCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView adapterLearningTextview;

  private AdapterMyCourseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView adapterLearningTextview) {
    this.rootView = rootView;
    this.adapterLearningTextview = adapterLearningTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is returned unattached.
    // Code that places the row into a container can use the three-argument overload so the
    // container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_my_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyCourseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required child, this id is the only name the missing-view message can ever
      // report.
      id = R.id.adapter_learning_textview;
      AppCompatTextView adapterLearningTextview = ViewBindings.findChildViewById(rootView, id);
      if (adapterLearningTextview == null) {
        break missingId;
      }

      // Reached only when the text view was found; a root of another class than LinearLayout fails
      // this cast with ClassCastException.
      return new AdapterMyCourseBinding((LinearLayout) rootView, adapterLearningTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
