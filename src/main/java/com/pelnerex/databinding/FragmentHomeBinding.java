/*
 * Wraps the inflated home layout in an object holding typed references to its root RelativeLayout
 * and thirteen named child views. Callers get an instance through inflate, which inflates the
 * fragment_home layout and passes its root to bind, or they call bind directly on a view that is
 * already inflated. bind resolves every child by ID in a fixed order. It then either builds the
 * binding or throws, naming the first ID it could not find. Once built, the fields never change,
 * so the object reaches the same views for as long as it is kept.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; each public field is
 * final and is set only after bind has found it non-null.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView fabTranslation;

  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final LinearLayout llLearing;

  @NonNull
  public final LinearLayout llQuickLearn;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final LinearLayout llVocab;

  @NonNull
  public final FrameLayout rootContainerMainHome;

  @NonNull
  public final RecyclerView rvLearningHome;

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
   * Private so that bind is the only path that creates an instance, which means every argument has
   * already passed its null check.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull CardView fabTranslation,
      @NonNull LinearLayout llCourse, @NonNull LinearLayout llLearing,
      @NonNull LinearLayout llQuickLearn, @NonNull LinearLayout llReview,
      @NonNull LinearLayout llVocab, @NonNull FrameLayout rootContainerMainHome,
      @NonNull RecyclerView rvLearningHome, @NonNull AppCompatTextView txtCourses,
      @NonNull AppCompatTextView txtLearning, @NonNull AppCompatTextView txtQuickLearn,
      @NonNull AppCompatTextView txtReview, @NonNull AppCompatTextView txtVocab) {
    this.rootView = rootView;
    this.fabTranslation = fabTranslation;
    this.llCourse = llCourse;
    this.llLearing = llLearing;
    this.llQuickLearn = llQuickLearn;
    this.llReview = llReview;
    this.llVocab = llVocab;
    this.rootContainerMainHome = rootContainerMainHome;
    this.rvLearningHome = rvLearningHome;
    this.txtCourses = txtCourses;
    this.txtLearning = txtLearning;
    this.txtQuickLearn = txtQuickLearn;
    this.txtReview = txtReview;
    this.txtVocab = txtVocab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with no parent and attachToParent false, so the
   * returned root gets no layout params from a parent and is not attached anywhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the new layout root rather than the
    // parent, and bind needs that root; a given parent is still used to build the root's layout
    // params. When attachToParent is true, parent must be non-null because addView is then called
    // on it directly.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A break out of this labeled block skips the return and leaves id holding the ID that failed.
    // For example, if both llCourse and txtVocab are absent, fabTranslation is found, the llCourse
    // lookup breaks, and llCourse is the ID reported.
    missingId: {
      id = R.id.fabTranslation;
      // findChildViewById searches under rootView for the given ID and yields null when nothing
      // matches, which is the only failure this chain checks for.
      CardView fabTranslation = ViewBindings.findChildViewById(rootView, id);
      if (fabTranslation == null) {
        break missingId;
      }

      id = R.id.llCourse;
      LinearLayout llCourse = ViewBindings.findChildViewById(rootView, id);
      if (llCourse == null) {
        break missingId;
      }

      id = R.id.llLearing;
      LinearLayout llLearing = ViewBindings.findChildViewById(rootView, id);
      if (llLearing == null) {
        break missingId;
      }

      id = R.id.llQuickLearn;
      LinearLayout llQuickLearn = ViewBindings.findChildViewById(rootView, id);
      if (llQuickLearn == null) {
        break missingId;
      }

      id = R.id.llReview;
      LinearLayout llReview = ViewBindings.findChildViewById(rootView, id);
      if (llReview == null) {
        break missingId;
      }

      id = R.id.llVocab;
      LinearLayout llVocab = ViewBindings.findChildViewById(rootView, id);
      if (llVocab == null) {
        break missingId;
      }

      id = R.id.root_container_main_home;
      FrameLayout rootContainerMainHome = ViewBindings.findChildViewById(rootView, id);
      if (rootContainerMainHome == null) {
        break missingId;
      }

      id = R.id.rvLearningHome;
      RecyclerView rvLearningHome = ViewBindings.findChildViewById(rootView, id);
      if (rvLearningHome == null) {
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

      // The cast assumes the root view is a RelativeLayout; a root of any other type throws
      // ClassCastException instead of the missing-view exception.
      return new FragmentHomeBinding((RelativeLayout) rootView, fabTranslation, llCourse, llLearing,
          llQuickLearn, llReview, llVocab, rootContainerMainHome, rvLearningHome, txtCourses,
          txtLearning, txtQuickLearn, txtReview, txtVocab);
    }
    // getResourceName turns the numeric ID into its readable resource name so the message
    // identifies the view; this line is reached only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
