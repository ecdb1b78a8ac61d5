/*
 * Holds typed references to the five views that bind needs from the
 * fragment_complete_course_fragment_old layout: a CardView, three AppCompatTextViews and an
 * AppCompatImageView. inflate creates the layout and passes its root to bind. bind resolves the
 * five ids in order and constructs the binding only when all of them are present; otherwise it
 * throws a NullPointerException naming the first id not found. The layout shares ids such as
 * fragment_complete_course_button_continue and ivLike with FragmentCompleteCourseFragmentBinding,
 * but each binding searches only its own root.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class FragmentCompleteCourseFragmentOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView fragmentCompleteCourseButtonContinue;

  @NonNull
  public final AppCompatTextView fragmentCompleteCourseTextviewChapterCompleted;

  @NonNull
  public final AppCompatTextView fragmentCompleteCourseTextviewChapterScore;

  @NonNull
  public final AppCompatTextView fragmentCompleteCourseTextviewChapterTime;

  @NonNull
  public final AppCompatImageView ivLike;

  /**
   * Private, so every instance comes from bind with all five views already found and non-null.
   */
  private FragmentCompleteCourseFragmentOldBinding(@NonNull LinearLayout rootView,
      @NonNull CardView fragmentCompleteCourseButtonContinue,
      @NonNull AppCompatTextView fragmentCompleteCourseTextviewChapterCompleted,
      @NonNull AppCompatTextView fragmentCompleteCourseTextviewChapterScore,
      @NonNull AppCompatTextView fragmentCompleteCourseTextviewChapterTime,
      @NonNull AppCompatImageView ivLike) {
    this.rootView = rootView;
    this.fragmentCompleteCourseButtonContinue = fragmentCompleteCourseButtonContinue;
    this.fragmentCompleteCourseTextviewChapterCompleted = fragmentCompleteCourseTextviewChapterCompleted;
    this.fragmentCompleteCourseTextviewChapterScore = fragmentCompleteCourseTextviewChapterScore;
    this.fragmentCompleteCourseTextviewChapterTime = fragmentCompleteCourseTextviewChapterTime;
    this.ivLike = ivLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompleteCourseFragmentOldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container to apply to, so they are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteCourseFragmentOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater's return value as the new root, because true would return the
    // parent and bind would look in the wrong place; the parent is still used for layout params.
    View root = inflater.inflate(R.layout.fragment_complete_course_fragment_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompleteCourseFragmentOldBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error below names the first missing view.
    int id;
    // A missing view breaks out here, leaving id set to its resource id for the message after the
    // block.
    missingId: {
      id = R.id.fragment_complete_course_button_continue;
      CardView fragmentCompleteCourseButtonContinue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCompleteCourseButtonContinue == null) {
        break missingId;
      }

      id = R.id.fragment_complete_course_textview_chapter_completed;
      AppCompatTextView fragmentCompleteCourseTextviewChapterCompleted = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCompleteCourseTextviewChapterCompleted == null) {
        break missingId;
      }

      id = R.id.fragment_complete_course_textview_chapter_score;
      AppCompatTextView fragmentCompleteCourseTextviewChapterScore = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCompleteCourseTextviewChapterScore == null) {
        break missingId;
      }

      id = R.id.fragment_complete_course_textview_chapter_time;
      AppCompatTextView fragmentCompleteCourseTextviewChapterTime = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCompleteCourseTextviewChapterTime == null) {
        break missingId;
      }

      id = R.id.ivLike;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      // ClassCastException follows if the root passed to bind is not a LinearLayout.
      return new FragmentCompleteCourseFragmentOldBinding((LinearLayout) rootView,
          fragmentCompleteCourseButtonContinue, fragmentCompleteCourseTextviewChapterCompleted,
          fragmentCompleteCourseTextviewChapterScore, fragmentCompleteCourseTextviewChapterTime,
          ivLike);
    }
    // getResourceName expands the numeric id into its package:type/entry form; if the CardView and
    // ivLike were both absent, the message would name fragment_complete_course_button_continue,
    // which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
