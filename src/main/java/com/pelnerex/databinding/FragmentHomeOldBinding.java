/*
 * Wraps the fragment_home_old layout, rooted at a LinearLayout, with typed references to one
 * FrameLayout container and five text views. inflate produces the view and hands it to bind, which
 * looks up each child by ID in order and either builds the binding or throws, naming the first
 * absent ID. The resulting fields are final and never reassigned.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class FragmentHomeOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout rootContainerMainHome;

  @NonNull
  public final AppCompatTextView txtCourses;

  @NonNull
  public final AppCompatTextView txtLearning;

  @NonNull
  public final AppCompatTextView txtQuickLearn;

  @NonNull
  public final AppCompatTextView txtReview;

  @NonNull
  public final AppCompatTextView txtVocab;

  /**
   * Only bind calls this, so every stored reference has already been checked for null.
   */
  private FragmentHomeOldBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout rootContainerMainHome, @NonNull AppCompatTextView txtCourses,
      @NonNull AppCompatTextView txtLearning, @NonNull AppCompatTextView txtQuickLearn,
      @NonNull AppCompatTextView txtReview, @NonNull AppCompatTextView txtVocab) {
    this.rootView = rootView;
    this.rootContainerMainHome = rootContainerMainHome;
    this.txtCourses = txtCourses;
    this.txtLearning = txtLearning;
    this.txtQuickLearn = txtQuickLearn;
    this.txtReview = txtReview;
    this.txtVocab = txtVocab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which leaves the returned root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that the inflater returns the layout root for
    // bind; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_home_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeOldBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run from root_container_main_home to txtVocab, and a break at any step leaves id on
    // that step's ID. So if txtLearning is absent, the message names txtLearning even when later
    // views are missing too.
    missingId: {
      id = R.id.root_container_main_home;
      FrameLayout rootContainerMainHome = ViewBindings.findChildViewById(rootView, id);
      if (rootContainerMainHome == null) {
        break missingId;
      }

      id = R.id.txtCourses;
      AppCompatTextView txtCourses = ViewBindings.findChildViewById(rootView, id);
      if (txtCourses == null) {
        break missingId;
      }

      id = R.id.txtLearning;
      AppCompatTextView txtLearning = ViewBindings.findChildViewById(rootView, id);
      if (txtLearning == null) {
        break missingId;
      }

      id = R.id.txtQuickLearn;
      AppCompatTextView txtQuickLearn = ViewBindings.findChildViewById(rootView, id);
      if (txtQuickLearn == null) {
        break missingId;
      }

      id = R.id.txtReview;
      AppCompatTextView txtReview = ViewBindings.findChildViewById(rootView, id);
      if (txtReview == null) {
        break missingId;
      }

      id = R.id.txtVocab;
      AppCompatTextView txtVocab = ViewBindings.findChildViewById(rootView, id);
      if (txtVocab == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException.
      return new FragmentHomeOldBinding((LinearLayout) rootView, rootContainerMainHome, txtCourses,
          txtLearning, txtQuickLearn, txtReview, txtVocab);
    }
    // Reached only through a break; the numeric ID is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
