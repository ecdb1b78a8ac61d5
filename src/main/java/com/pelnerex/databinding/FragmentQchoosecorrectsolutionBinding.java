/*
 * Wraps the fragment_qchoosecorrectsolution layout, rooted at a NestedScrollView, and exposes nine
 * child views: two cards, two buttons, two radio buttons, a question image, a question text view
 * and a rounded-rectangle container. Instances come only from bind, which both inflate overloads
 * call after inflating. The private constructor stores views that are already resolved, so later
 * reads are plain field access. bind checks the ids in a fixed order, and the first one that is
 * absent stops construction with a NullPointerException naming it, so bind never returns a partly
 * filled binding.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.pelnerex.R;

public final class FragmentQchoosecorrectsolutionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cardOptions1;

  @NonNull
  public final CardView cardOptions2;

  @NonNull
  public final AppCompatImageView fragmentQchoosecorrectsolutionImageviewQuestion;

  @NonNull
  public final AppCompatButton fragmentQchoosecorrectsolutionOptions1;

  @NonNull
  public final AppCompatButton fragmentQchoosecorrectsolutionOptions2;

  @NonNull
  public final AppCompatTextView fragmentQchoosecorrectsolutionTextviewQuestion;

  @NonNull
  public final RadioButton rdbtnOptionOne;

  @NonNull
  public final RadioButton rdbtnOptionTwo;

  /**
   * This view is from the shapeofview library, and it is required like every other field here.
   */
  @NonNull
  public final RoundRectView roundRectView;

  /**
   * The constructor is private so that every instance passes through bind's null checks; its
   * arguments follow the field order.
   */
  private FragmentQchoosecorrectsolutionBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cardOptions1, @NonNull CardView cardOptions2,
      @NonNull AppCompatImageView fragmentQchoosecorrectsolutionImageviewQuestion,
      @NonNull AppCompatButton fragmentQchoosecorrectsolutionOptions1,
      @NonNull AppCompatButton fragmentQchoosecorrectsolutionOptions2,
      @NonNull AppCompatTextView fragmentQchoosecorrectsolutionTextviewQuestion,
      @NonNull RadioButton rdbtnOptionOne, @NonNull RadioButton rdbtnOptionTwo,
      @NonNull RoundRectView roundRectView) {
    this.rootView = rootView;
    this.cardOptions1 = cardOptions1;
    this.cardOptions2 = cardOptions2;
    this.fragmentQchoosecorrectsolutionImageviewQuestion = fragmentQchoosecorrectsolutionImageviewQuestion;
    this.fragmentQchoosecorrectsolutionOptions1 = fragmentQchoosecorrectsolutionOptions1;
    this.fragmentQchoosecorrectsolutionOptions2 = fragmentQchoosecorrectsolutionOptions2;
    this.fragmentQchoosecorrectsolutionTextviewQuestion = fragmentQchoosecorrectsolutionTextviewQuestion;
    this.rdbtnOptionOne = rdbtnOptionOne;
    this.rdbtnOptionTwo = rdbtnOptionTwo;
    this.roundRectView = roundRectView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQchoosecorrectsolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQchoosecorrectsolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView separately keeps the parent's layout
    // parameters; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_qchoosecorrectsolution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQchoosecorrectsolutionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump to the shared error path with a single break,
    // instead of repeating the throw after every check.
    missingId: {
      id = R.id.card_options_1;
      CardView cardOptions1 = ViewBindings.findChildViewById(rootView, id);
      if (cardOptions1 == null) {
        break missingId;
      }

      id = R.id.card_options_2;
      CardView cardOptions2 = ViewBindings.findChildViewById(rootView, id);
      if (cardOptions2 == null) {
        break missingId;
      }

      // For example, if both card lookups succeed but this one returns null, the break leaves id
      // equal to R.id.fragment_qchoosecorrectsolution_imageview_question, so the message names
      // this view and not the cards.
      id = R.id.fragment_qchoosecorrectsolution_imageview_question;
      AppCompatImageView fragmentQchoosecorrectsolutionImageviewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQchoosecorrectsolutionImageviewQuestion == null) {
        break missingId;
      }

      id = R.id.fragment_qchoosecorrectsolution_options_1;
      AppCompatButton fragmentQchoosecorrectsolutionOptions1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQchoosecorrectsolutionOptions1 == null) {
        break missingId;
      }

      id = R.id.fragment_qchoosecorrectsolution_options_2;
      AppCompatButton fragmentQchoosecorrectsolutionOptions2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQchoosecorrectsolutionOptions2 == null) {
        break missingId;
      }

      id = R.id.fragment_qchoosecorrectsolution_textview_question;
      AppCompatTextView fragmentQchoosecorrectsolutionTextviewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQchoosecorrectsolutionTextviewQuestion == null) {
        break missingId;
      }

      // The radio-button ids keep their camelCase resource names, and the fields use the same
      // names.
      id = R.id.rdbtnOptionOne;
      RadioButton rdbtnOptionOne = ViewBindings.findChildViewById(rootView, id);
      if (rdbtnOptionOne == null) {
        break missingId;
      }

      id = R.id.rdbtnOptionTwo;
      RadioButton rdbtnOptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (rdbtnOptionTwo == null) {
        break missingId;
      }

      id = R.id.roundRectView;
      RoundRectView roundRectView = ViewBindings.findChildViewById(rootView, id);
      if (roundRectView == null) {
        break missingId;
      }

      // This line is reached only after all nine lookups return non-null; the cast assumes the
      // layout's root is a NestedScrollView and throws ClassCastException otherwise.
      return new FragmentQchoosecorrectsolutionBinding((NestedScrollView) rootView, cardOptions1,
          cardOptions2, fragmentQchoosecorrectsolutionImageviewQuestion,
          fragmentQchoosecorrectsolutionOptions1, fragmentQchoosecorrectsolutionOptions2,
          fragmentQchoosecorrectsolutionTextviewQuestion, rdbtnOptionOne, rdbtnOptionTwo,
          roundRectView);
    }
    // This code runs only after a break, with id still set to the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
