/*
 * Binds the views of the fragment_complete_level_fragment_old layout to final fields: a
 * LinearLayout root holding a CardView, three AppCompatTextViews, a FrameLayout and two
 * VideoViews. Either inflate overload creates the view tree and hands it to bind. bind looks up
 * every required child by id and throws a NullPointerException naming the first id it cannot find.
 * The fields are set once in the private constructor, so every instance comes from bind, and
 * callers reach the top of the tree through getRoot.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class FragmentCompleteLevelFragmentOldBinding implements ViewBinding {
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
  public final FrameLayout framelayout;

  @NonNull
  public final VideoView surfaceView;

  @NonNull
  public final VideoView vv;

  /**
   * Private, so each instance is built by bind only after every lookup has returned a non-null
   * view.
   */
  private FragmentCompleteLevelFragmentOldBinding(@NonNull LinearLayout rootView,
      @NonNull CardView fragmentCompleteCourseButtonContinue,
      @NonNull AppCompatTextView fragmentCompleteCourseTextviewChapterCompleted,
      @NonNull AppCompatTextView fragmentCompleteCourseTextviewChapterScore,
      @NonNull AppCompatTextView fragmentCompleteCourseTextviewChapterTime,
      @NonNull FrameLayout framelayout, @NonNull VideoView surfaceView, @NonNull VideoView vv) {
    this.rootView = rootView;
    this.fragmentCompleteCourseButtonContinue = fragmentCompleteCourseButtonContinue;
    this.fragmentCompleteCourseTextviewChapterCompleted = fragmentCompleteCourseTextviewChapterCompleted;
    this.fragmentCompleteCourseTextviewChapterScore = fragmentCompleteCourseTextviewChapterScore;
    this.fragmentCompleteCourseTextviewChapterTime = fragmentCompleteCourseTextviewChapterTime;
    this.framelayout = framelayout;
    this.surfaceView = surfaceView;
    this.vv = vv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompleteLevelFragmentOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteLevelFragmentOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is deferred, so LayoutInflater can build layout
    // params for the root from it; the view is then added by hand below. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_complete_level_fragment_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompleteLevelFragmentOldBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves id naming the missing view. For example, if the continue card is found but the
    // chapter_completed text view is not, the exception names
    // fragment_complete_course_textview_chapter_completed and the later ids are never looked up.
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

      id = R.id.framelayout;
      FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.surface_view;
      VideoView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.vv;
      VideoView vv = ViewBindings.findChildViewById(rootView, id);
      if (vv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentCompleteLevelFragmentOldBinding((LinearLayout) rootView,
          fragmentCompleteCourseButtonContinue, fragmentCompleteCourseTextviewChapterCompleted,
          fragmentCompleteCourseTextviewChapterScore, fragmentCompleteCourseTextviewChapterTime,
          framelayout, surfaceView, vv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
