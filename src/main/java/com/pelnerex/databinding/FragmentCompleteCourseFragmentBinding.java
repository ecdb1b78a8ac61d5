/*
 * Binds the fragment_complete_course_fragment layout to nine typed fields, including a
 * ProgressBar, a CardView and several AppCompatTextViews. Both inflate overloads create the view
 * tree and route its root through bind. bind resolves each child by id in a fixed order, and it
 * builds the binding only when all nine exist; otherwise it throws with the first id it could not
 * find. Because construction goes only through bind, every public field is non-null once a binding
 * exists. getRoot returns the outer LinearLayout that contains them.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class FragmentCompleteCourseFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat cardWellDone;

  @NonNull
  public final ProgressBar completeProgress;

  @NonNull
  public final CardView fragmentCompleteCourseButtonContinue;

  @NonNull
  public final AppCompatTextView fragmentCompleteCourseTextviewChapterCompleted;

  @NonNull
  public final AppCompatTextView fragmentCompleteCourseTextviewChapterScore;

  @NonNull
  public final AppCompatTextView fragmentCompleteCourseTextviewChapterTime;

  @NonNull
  public final LinearLayout fragmentHome;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatTextView remainchapters;

  /**
   * Reached only from bind, after every lookup has returned a view, so no argument arrives here as
   * null.
   */
  private FragmentCompleteCourseFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat cardWellDone, @NonNull ProgressBar completeProgress,
      @NonNull CardView fragmentCompleteCourseButtonContinue,
      @NonNull AppCompatTextView fragmentCompleteCourseTextviewChapterCompleted,
      @NonNull AppCompatTextView fragmentCompleteCourseTextviewChapterScore,
      @NonNull AppCompatTextView fragmentCompleteCourseTextviewChapterTime,
      @NonNull LinearLayout fragmentHome, @NonNull AppCompatImageView ivLike,
      @NonNull AppCompatTextView remainchapters) {
    this.rootView = rootView;
    this.cardWellDone = cardWellDone;
    this.completeProgress = completeProgress;
    this.fragmentCompleteCourseButtonContinue = fragmentCompleteCourseButtonContinue;
    this.fragmentCompleteCourseTextviewChapterCompleted = fragmentCompleteCourseTextviewChapterCompleted;
    this.fragmentCompleteCourseTextviewChapterScore = fragmentCompleteCourseTextviewChapterScore;
    this.fragmentCompleteCourseTextviewChapterTime = fragmentCompleteCourseTextviewChapterTime;
    this.fragmentHome = fragmentHome;
    this.ivLike = ivLike;
    this.remainchapters = remainchapters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same LinearLayout is returned on each call; it is the view to place on screen, while the
    // fields point at views inside it.
    return rootView;
  }

  @NonNull
  public static FragmentCompleteCourseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container, so its layout_
    // attributes do not take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteCourseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because with true the inflater would return the parent, and bind
    // needs the inflated root itself; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_complete_course_fragment, parent, false);
    // Calling this with attachToParent true and a null parent fails at addView, so the two
    // arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompleteCourseFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error below names the first missing view.
    int id;
    // Each null result breaks out of this block, skips the return, and falls through to the error;
    // the return is reached only when all nine lookups succeed.
    missingId: {
      id = R.id.cardWellDone;
      LinearLayoutCompat cardWellDone = ViewBindings.findChildViewById(rootView, id);
      if (cardWellDone == null) {
        break missingId;
      }

      id = R.id.completeProgress;
      ProgressBar completeProgress = ViewBindings.findChildViewById(rootView, id);
      if (completeProgress == null) {
        break missingId;
      }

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

      id = R.id.fragment_home;
      LinearLayout fragmentHome = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHome == null) {
        break missingId;
      }

      // ivLike uses the same R.id constant as other bindings. The lookup is confined to this
      // rootView, so a view with that id elsewhere on screen is never picked up.
      id = R.id.ivLike;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.remainchapters;
      AppCompatTextView remainchapters = ViewBindings.findChildViewById(rootView, id);
      if (remainchapters == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentCompleteCourseFragmentBinding((LinearLayout) rootView, cardWellDone,
          completeProgress, fragmentCompleteCourseButtonContinue,
          fragmentCompleteCourseTextviewChapterCompleted, fragmentCompleteCourseTextviewChapterScore,
          fragmentCompleteCourseTextviewChapterTime, fragmentHome, ivLike, remainchapters);
    }
    // The id still holds the last value assigned before the break, so getResourceName reports the
    // view that was missing; for example, a layout without remainchapters yields a message ending
    // in id/remainchapters.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
