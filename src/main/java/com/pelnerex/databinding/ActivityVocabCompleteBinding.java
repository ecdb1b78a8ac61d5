/*
 * Binds the views of the activity_vocab_complete layout into one object with typed, non-null
 * fields, so callers do not repeat id lookups. Both inflate overloads end in bind. bind looks up
 * each required child by id in a fixed order, then either builds the binding or throws naming the
 * first id it could not find. The instance holds nothing but these final references, set once in
 * the private constructor.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class ActivityVocabCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardContinue;

  @NonNull
  public final LinearLayoutCompat cardWellDone;

  @NonNull
  public final AppCompatTextView fragmentCompleteCourseTextviewChapterScore;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatTextView txtEarnedWords;

  @NonNull
  public final AppCompatTextView txtLaddos;

  @NonNull
  public final AppCompatTextView txtVocabCompletionTime;

  @NonNull
  public final AppCompatTextView txtVocabName;

  private ActivityVocabCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardContinue, @NonNull LinearLayoutCompat cardWellDone,
      @NonNull AppCompatTextView fragmentCompleteCourseTextviewChapterScore,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivLike,
      @NonNull AppCompatTextView txtEarnedWords, @NonNull AppCompatTextView txtLaddos,
      @NonNull AppCompatTextView txtVocabCompletionTime,
      @NonNull AppCompatTextView txtVocabName) {
    this.rootView = rootView;
    this.cardContinue = cardContinue;
    this.cardWellDone = cardWellDone;
    this.fragmentCompleteCourseTextviewChapterScore = fragmentCompleteCourseTextviewChapterScore;
    this.ivBack = ivBack;
    this.ivLike = ivLike;
    this.txtEarnedWords = txtEarnedWords;
    this.txtLaddos = txtLaddos;
    this.txtVocabCompletionTime = txtVocabCompletionTime;
    this.txtVocabName = txtVocabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind and cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityVocabCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVocabCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted. The parent still supplies layout
    // parameters for the root, and the addView below does the attaching. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vocab_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose subtree holds all nine ids below; findChildViewById
   * searches beneath rootView, not rootView itself.
   */
  @NonNull
  public static ActivityVocabCompleteBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. With cardContinue present but
      // cardWellDone absent, id stays R.id.cardWellDone and the other seven lookups never run.
      id = R.id.cardContinue;
      CardView cardContinue = ViewBindings.findChildViewById(rootView, id);
      if (cardContinue == null) {
        break missingId;
      }

      id = R.id.cardWellDone;
      LinearLayoutCompat cardWellDone = ViewBindings.findChildViewById(rootView, id);
      if (cardWellDone == null) {
        break missingId;
      }

      id = R.id.fragment_complete_course_textview_chapter_score;
      AppCompatTextView fragmentCompleteCourseTextviewChapterScore = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCompleteCourseTextviewChapterScore == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLike;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.txtEarnedWords;
      AppCompatTextView txtEarnedWords = ViewBindings.findChildViewById(rootView, id);
      if (txtEarnedWords == null) {
        break missingId;
      }

      id = R.id.txtLaddos;
      AppCompatTextView txtLaddos = ViewBindings.findChildViewById(rootView, id);
      if (txtLaddos == null) {
        break missingId;
      }

      id = R.id.txtVocabCompletionTime;
      AppCompatTextView txtVocabCompletionTime = ViewBindings.findChildViewById(rootView, id);
      if (txtVocabCompletionTime == null) {
        break missingId;
      }

      id = R.id.txtVocabName;
      AppCompatTextView txtVocabName = ViewBindings.findChildViewById(rootView, id);
      if (txtVocabName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is another view type.
      return new ActivityVocabCompleteBinding((LinearLayout) rootView, cardContinue, cardWellDone,
          fragmentCompleteCourseTextviewChapterScore, ivBack, ivLike, txtEarnedWords, txtLaddos,
          txtVocabCompletionTime, txtVocabName);
    }
    // getResourceName turns the int id into its full name of the form package:id/entry, so in the
    // example above the message ends in id/cardWellDone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
