/*
 * Gives typed access to the ConstraintLayout root and nine child views of the
 * fragment_qwritethetranslation layout. Both inflate overloads create the view hierarchy and hand
 * its root to bind. bind resolves each child by id, in the order the fields are declared, and
 * returns a fully populated instance. If any lookup returns null, control leaves the labelled
 * block and a NullPointerException names the first id that was not found. The class keeps no state
 * beyond the final view references set once in the private constructor.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.pelnerex.R;

/**
 * Every field is final and set once, so a binding keeps pointing at the same views even if the
 * hierarchy is later changed.
 */
public final class FragmentQwritethetranslationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton fragmentQwritethetranslationButtonDone;

  @NonNull
  public final AppCompatButton fragmentQwritethetranslationButtonUndo;

  @NonNull
  public final LinearLayout fragmentQwritethetranslationCharLinarlayout;

  @NonNull
  public final AppCompatImageView fragmentQwritethetranslationImageviewQuestion;

  @NonNull
  public final AppCompatTextView fragmentQwritethetranslationTextviewAnswer;

  @NonNull
  public final AppCompatTextView fragmentQwritethetranslationTextviewCorrectanswerTitle;

  @NonNull
  public final AppCompatTextView fragmentQwritethetranslationTextviewQuestionBlanks;

  @NonNull
  public final AppCompatTextView fragmentQwritethetranslationTextviewQuestionTitle;

  @NonNull
  public final RoundRectView roundShapeView;

  /**
   * Reachable only from bind, which has already null-checked each argument; the constructor itself
   * checks nothing.
   */
  private FragmentQwritethetranslationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton fragmentQwritethetranslationButtonDone,
      @NonNull AppCompatButton fragmentQwritethetranslationButtonUndo,
      @NonNull LinearLayout fragmentQwritethetranslationCharLinarlayout,
      @NonNull AppCompatImageView fragmentQwritethetranslationImageviewQuestion,
      @NonNull AppCompatTextView fragmentQwritethetranslationTextviewAnswer,
      @NonNull AppCompatTextView fragmentQwritethetranslationTextviewCorrectanswerTitle,
      @NonNull AppCompatTextView fragmentQwritethetranslationTextviewQuestionBlanks,
      @NonNull AppCompatTextView fragmentQwritethetranslationTextviewQuestionTitle,
      @NonNull RoundRectView roundShapeView) {
    this.rootView = rootView;
    this.fragmentQwritethetranslationButtonDone = fragmentQwritethetranslationButtonDone;
    this.fragmentQwritethetranslationButtonUndo = fragmentQwritethetranslationButtonUndo;
    this.fragmentQwritethetranslationCharLinarlayout = fragmentQwritethetranslationCharLinarlayout;
    this.fragmentQwritethetranslationImageviewQuestion = fragmentQwritethetranslationImageviewQuestion;
    this.fragmentQwritethetranslationTextviewAnswer = fragmentQwritethetranslationTextviewAnswer;
    this.fragmentQwritethetranslationTextviewCorrectanswerTitle = fragmentQwritethetranslationTextviewCorrectanswerTitle;
    this.fragmentQwritethetranslationTextviewQuestionBlanks = fragmentQwritethetranslationTextviewQuestionBlanks;
    this.fragmentQwritethetranslationTextviewQuestionTitle = fragmentQwritethetranslationTextviewQuestionTitle;
    this.roundShapeView = roundShapeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as passed to bind, typed as ConstraintLayout, so it can be handed directly
    // to setContentView or returned from onCreateView.
    return rootView;
  }

  @NonNull
  public static FragmentQwritethetranslationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers without a parent; the returned root has no layout params until
    // it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQwritethetranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so inflate returns its root. Attaching, if
    // requested, is done separately on the next lines.
    View root = inflater.inflate(R.layout.fragment_qwritethetranslation, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child, using the layout params that inflate
      // built against this parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQwritethetranslationBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works as a forward jump. Each failed lookup breaks to the single throw
    // after it, so each lookup needs only one null check and no nested ifs.
    missingId: {
      id = R.id.fragment_qwritethetranslation_button_done;
      // The lookup searches below rootView. A view with a matching id elsewhere in the window is
      // not considered.
      AppCompatButton fragmentQwritethetranslationButtonDone = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQwritethetranslationButtonDone == null) {
        break missingId;
      }

      id = R.id.fragment_qwritethetranslation_button_undo;
      AppCompatButton fragmentQwritethetranslationButtonUndo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQwritethetranslationButtonUndo == null) {
        break missingId;
      }

      // Only the container itself is bound. Views later added into this LinearLayout are not
      // fields of the binding and must be reached through the container.
      id = R.id.fragment_qwritethetranslation_char_linarlayout;
      LinearLayout fragmentQwritethetranslationCharLinarlayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQwritethetranslationCharLinarlayout == null) {
        break missingId;
      }

      id = R.id.fragment_qwritethetranslation_imageview_question;
      AppCompatImageView fragmentQwritethetranslationImageviewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQwritethetranslationImageviewQuestion == null) {
        break missingId;
      }

      id = R.id.fragment_qwritethetranslation_textview_answer;
      AppCompatTextView fragmentQwritethetranslationTextviewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQwritethetranslationTextviewAnswer == null) {
        break missingId;
      }

      id = R.id.fragment_qwritethetranslation_textview_correctanswer_title;
      AppCompatTextView fragmentQwritethetranslationTextviewCorrectanswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQwritethetranslationTextviewCorrectanswerTitle == null) {
        break missingId;
      }

      id = R.id.fragment_qwritethetranslation_textview_question_blanks;
      AppCompatTextView fragmentQwritethetranslationTextviewQuestionBlanks = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQwritethetranslationTextviewQuestionBlanks == null) {
        break missingId;
      }

      id = R.id.fragment_qwritethetranslation_textview_question_title;
      AppCompatTextView fragmentQwritethetranslationTextviewQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQwritethetranslationTextviewQuestionTitle == null) {
        break missingId;
      }

      // Checked last, so a missing roundShapeView is reported only when all eight earlier lookups
      // succeeded.
      id = R.id.roundShapeView;
      RoundRectView roundShapeView = ViewBindings.findChildViewById(rootView, id);
      if (roundShapeView == null) {
        break missingId;
      }

      // The cast assumes bind received the root of this layout. Any other non-ConstraintLayout
      // root that still contains all nine ids fails here with ClassCastException.
      return new FragmentQwritethetranslationBinding((ConstraintLayout) rootView,
          fragmentQwritethetranslationButtonDone, fragmentQwritethetranslationButtonUndo,
          fragmentQwritethetranslationCharLinarlayout, fragmentQwritethetranslationImageviewQuestion,
          fragmentQwritethetranslationTextviewAnswer,
          fragmentQwritethetranslationTextviewCorrectanswerTitle,
          fragmentQwritethetranslationTextviewQuestionBlanks,
          fragmentQwritethetranslationTextviewQuestionTitle, roundShapeView);
    }
    // The message ends in the id's full resource name, for example the package name followed by
    // :id/fragment_qwritethetranslation_button_undo, when that lookup was the one to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
