/*
 * Wraps the fragment_qfillinmissingpronoun layout, rooted at a NestedScrollView, and exposes six
 * children: a question image, two option text views, a blanks text view, a title text view and a
 * rounded-rectangle container. Both inflate overloads inflate the layout and pass its root to
 * bind. bind resolves the children one by one and constructs the binding only when all six are
 * present. If one is absent, it stops at that id and throws a NullPointerException naming the
 * resource, so the fields of a returned instance are all non-null.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.pelnerex.R;

public final class FragmentQfillinmissingpronounBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView fragmentQfillmissingpronounImageviewQuestion;

  /**
   * Both options are text views here, unlike the button options in
   * FragmentQchoosecorrectsolutionBinding, so any click or text handling set by callers works on
   * AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView fragmentQfillmissingpronounOptions1;

  @NonNull
  public final AppCompatTextView fragmentQfillmissingpronounOptions2;

  @NonNull
  public final AppCompatTextView fragmentQfillmissingpronounTextviewQuestionBlanks;

  @NonNull
  public final AppCompatTextView fragmentQfillmissingpronounTextviewQuestionTitle;

  @NonNull
  public final RoundRectView roundRectView;

  /**
   * The constructor is private so that every instance comes through bind with each view already
   * checked for null.
   */
  private FragmentQfillinmissingpronounBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView fragmentQfillmissingpronounImageviewQuestion,
      @NonNull AppCompatTextView fragmentQfillmissingpronounOptions1,
      @NonNull AppCompatTextView fragmentQfillmissingpronounOptions2,
      @NonNull AppCompatTextView fragmentQfillmissingpronounTextviewQuestionBlanks,
      @NonNull AppCompatTextView fragmentQfillmissingpronounTextviewQuestionTitle,
      @NonNull RoundRectView roundRectView) {
    this.rootView = rootView;
    this.fragmentQfillmissingpronounImageviewQuestion = fragmentQfillmissingpronounImageviewQuestion;
    this.fragmentQfillmissingpronounOptions1 = fragmentQfillmissingpronounOptions1;
    this.fragmentQfillmissingpronounOptions2 = fragmentQfillmissingpronounOptions2;
    this.fragmentQfillmissingpronounTextviewQuestionBlanks = fragmentQfillmissingpronounTextviewQuestionBlanks;
    this.fragmentQfillmissingpronounTextviewQuestionTitle = fragmentQfillmissingpronounTextviewQuestionTitle;
    this.roundRectView = roundRectView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQfillinmissingpronounBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with a null parent and no attaching, which yields a detached root
    // without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQfillinmissingpronounBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attachToParent stays false; the explicit addView
    // below then attaches it, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_qfillinmissingpronoun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQfillinmissingpronounBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break from any check below skips construction and lands on the error path after the block,
    // with id still set to the failing lookup.
    missingId: {
      id = R.id.fragment_qfillmissingpronoun_imageview_question;
      AppCompatImageView fragmentQfillmissingpronounImageviewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQfillmissingpronounImageviewQuestion == null) {
        break missingId;
      }

      id = R.id.fragment_qfillmissingpronoun_options_1;
      AppCompatTextView fragmentQfillmissingpronounOptions1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQfillmissingpronounOptions1 == null) {
        break missingId;
      }

      id = R.id.fragment_qfillmissingpronoun_options_2;
      AppCompatTextView fragmentQfillmissingpronounOptions2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQfillmissingpronounOptions2 == null) {
        break missingId;
      }

      id = R.id.fragment_qfillmissingpronoun_textview_question_blanks;
      AppCompatTextView fragmentQfillmissingpronounTextviewQuestionBlanks = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQfillmissingpronounTextviewQuestionBlanks == null) {
        break missingId;
      }

      // For example, if every earlier id resolves and only the title is absent, id is
      // R.id.fragment_qfillmissingpronoun_textview_question_title when the break runs, and the
      // thrown message names that entry.
      id = R.id.fragment_qfillmissingpronoun_textview_question_title;
      AppCompatTextView fragmentQfillmissingpronounTextviewQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQfillmissingpronounTextviewQuestionTitle == null) {
        break missingId;
      }

      // The same id name, roundRectView, is looked up in FragmentQchoosecorrectsolutionBinding;
      // here it is resolved against this rootView.
      id = R.id.roundRectView;
      RoundRectView roundRectView = ViewBindings.findChildViewById(rootView, id);
      if (roundRectView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView; any other root type throws
      // ClassCastException at this point.
      return new FragmentQfillinmissingpronounBinding((NestedScrollView) rootView,
          fragmentQfillmissingpronounImageviewQuestion, fragmentQfillmissingpronounOptions1,
          fragmentQfillmissingpronounOptions2, fragmentQfillmissingpronounTextviewQuestionBlanks,
          fragmentQfillmissingpronounTextviewQuestionTitle, roundRectView);
    }
    // getResourceName gives the id in package:type/name form, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
