/*
 * Wraps the fragment_qlistenandrepeat layout in an object that holds a typed, final reference to
 * each of thirteen views found by id, plus the NestedScrollView at the root. Callers either
 * inflate the layout with one of the two inflate methods or pass an already inflated tree to bind.
 * Both routes end in bind, which looks up every view by id in a fixed order and only then calls
 * the private constructor. If any lookup fails, no binding is built and a NullPointerException
 * names the first id that was not found.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.pelnerex.R;
import com.skyfishjy.library.RippleBackground;

public final class FragmentQlistenandrepeatBinding implements ViewBinding {
  /**
   * The layout's root, kept private and handed out only through getRoot. bind casts it, so the
   * inflated root must be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is final and is set once by the constructor from a view that bind has
   * already checked for null, so a built binding never holds a null view reference.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final AppCompatImageView fragmentGlistenandrepeatMicImageview;

  @NonNull
  public final AppCompatTextView fragmentGlistenandrepeatRecordTextview;

  @NonNull
  public final AppCompatImageView fragmentGlistenandrepeatReloadImageview;

  @NonNull
  public final AppCompatImageView fragmentQlistenandrepeatImageviewPlay;

  @NonNull
  public final AppCompatImageView fragmentQlistenandrepeatImageviewQuestion;

  @NonNull
  public final LinearLayout fragmentQlistenandrepeatLinearlayoutTaptolisten;

  @NonNull
  public final RelativeLayout fragmentQlistenandrepeatLinearlayoutTaptorecord;

  @NonNull
  public final AppCompatTextView fragmentQlistenandrepeatTextviewQuestionWord;

  @NonNull
  public final AppCompatTextView fragmentQlistenandrepeatTextviewTitle;

  /**
   * findChildViewById returns a generic View type that is cast to RippleBackground at the
   * assignment in bind. A view of another class under this id fails there with a
   * ClassCastException.
   */
  @NonNull
  public final RippleBackground rippleBackground;

  @NonNull
  public final AppCompatImageView rippleImage;

  @NonNull
  public final RoundRectView roundRectView;

  /**
   * Private, so bind is the only way to build an instance. It stores the references as given and
   * does no checks of its own.
   */
  private FragmentQlistenandrepeatBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout constraintLayout, @NonNull AppCompatImageView fragmentGlistenandrepeatMicImageview,
      @NonNull AppCompatTextView fragmentGlistenandrepeatRecordTextview,
      @NonNull AppCompatImageView fragmentGlistenandrepeatReloadImageview,
      @NonNull AppCompatImageView fragmentQlistenandrepeatImageviewPlay,
      @NonNull AppCompatImageView fragmentQlistenandrepeatImageviewQuestion,
      @NonNull LinearLayout fragmentQlistenandrepeatLinearlayoutTaptolisten,
      @NonNull RelativeLayout fragmentQlistenandrepeatLinearlayoutTaptorecord,
      @NonNull AppCompatTextView fragmentQlistenandrepeatTextviewQuestionWord,
      @NonNull AppCompatTextView fragmentQlistenandrepeatTextviewTitle,
      @NonNull RippleBackground rippleBackground, @NonNull AppCompatImageView rippleImage,
      @NonNull RoundRectView roundRectView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.fragmentGlistenandrepeatMicImageview = fragmentGlistenandrepeatMicImageview;
    this.fragmentGlistenandrepeatRecordTextview = fragmentGlistenandrepeatRecordTextview;
    this.fragmentGlistenandrepeatReloadImageview = fragmentGlistenandrepeatReloadImageview;
    this.fragmentQlistenandrepeatImageviewPlay = fragmentQlistenandrepeatImageviewPlay;
    this.fragmentQlistenandrepeatImageviewQuestion = fragmentQlistenandrepeatImageviewQuestion;
    this.fragmentQlistenandrepeatLinearlayoutTaptolisten = fragmentQlistenandrepeatLinearlayoutTaptolisten;
    this.fragmentQlistenandrepeatLinearlayoutTaptorecord = fragmentQlistenandrepeatLinearlayoutTaptorecord;
    this.fragmentQlistenandrepeatTextviewQuestionWord = fragmentQlistenandrepeatTextviewQuestionWord;
    this.fragmentQlistenandrepeatTextviewTitle = fragmentQlistenandrepeatTextviewTitle;
    this.rippleBackground = rippleBackground;
    this.rippleImage = rippleImage;
    this.roundRectView = roundRectView;
  }

  /**
   * Returns the same root view that was passed to bind, which the ViewBinding interface exposes as
   * the layout's top view.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and nothing is attached. The
   * caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static FragmentQlistenandrepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is never attached by LayoutInflater itself. With attachToRoot true it would return
   * the parent instead of the layout root, and bind would then search and cast the wrong view. A
   * non-null parent still supplies layout params for the root.
   */
  @NonNull
  public static FragmentQlistenandrepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_qlistenandrepeat, parent, false);
    // When attachToParent is true, parent must be non-null. If it is null, addView throws a
    // NullPointerException after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view with ViewBindings.findChildViewById, which searches the children
   * of rootView and does not match rootView itself. Views are checked in field order, and the
   * first null ends the search.
   */
  @NonNull
  public static FragmentQlistenandrepeatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so on a break id still names the view that was not
      // found. For example, if constraintLayout is found but the mic image is not, id stays
      // R.id.fragment_glistenandrepeat_mic_imageview.
      id = R.id.constraintLayout;
      LinearLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.fragment_glistenandrepeat_mic_imageview;
      AppCompatImageView fragmentGlistenandrepeatMicImageview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGlistenandrepeatMicImageview == null) {
        break missingId;
      }

      id = R.id.fragment_glistenandrepeat_record_textview;
      AppCompatTextView fragmentGlistenandrepeatRecordTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGlistenandrepeatRecordTextview == null) {
        break missingId;
      }

      id = R.id.fragment_glistenandrepeat_reload_imageview;
      AppCompatImageView fragmentGlistenandrepeatReloadImageview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGlistenandrepeatReloadImageview == null) {
        break missingId;
      }

      id = R.id.fragment_qlistenandrepeat_imageview_play;
      AppCompatImageView fragmentQlistenandrepeatImageviewPlay = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQlistenandrepeatImageviewPlay == null) {
        break missingId;
      }

      id = R.id.fragment_qlistenandrepeat_imageview_question;
      AppCompatImageView fragmentQlistenandrepeatImageviewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQlistenandrepeatImageviewQuestion == null) {
        break missingId;
      }

      id = R.id.fragment_qlistenandrepeat_linearlayout_taptolisten;
      LinearLayout fragmentQlistenandrepeatLinearlayoutTaptolisten = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQlistenandrepeatLinearlayoutTaptolisten == null) {
        break missingId;
      }

      id = R.id.fragment_qlistenandrepeat_linearlayout_taptorecord;
      RelativeLayout fragmentQlistenandrepeatLinearlayoutTaptorecord = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQlistenandrepeatLinearlayoutTaptorecord == null) {
        break missingId;
      }

      id = R.id.fragment_qlistenandrepeat_textview_question_word;
      AppCompatTextView fragmentQlistenandrepeatTextviewQuestionWord = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQlistenandrepeatTextviewQuestionWord == null) {
        break missingId;
      }

      id = R.id.fragment_qlistenandrepeat_textview_title;
      AppCompatTextView fragmentQlistenandrepeatTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQlistenandrepeatTextviewTitle == null) {
        break missingId;
      }

      id = R.id.rippleBackground;
      RippleBackground rippleBackground = ViewBindings.findChildViewById(rootView, id);
      if (rippleBackground == null) {
        break missingId;
      }

      id = R.id.rippleImage;
      AppCompatImageView rippleImage = ViewBindings.findChildViewById(rootView, id);
      if (rippleImage == null) {
        break missingId;
      }

      id = R.id.roundRectView;
      RoundRectView roundRectView = ViewBindings.findChildViewById(rootView, id);
      if (roundRectView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a NestedScrollView.
      return new FragmentQlistenandrepeatBinding((NestedScrollView) rootView, constraintLayout,
          fragmentGlistenandrepeatMicImageview, fragmentGlistenandrepeatRecordTextview,
          fragmentGlistenandrepeatReloadImageview, fragmentQlistenandrepeatImageviewPlay,
          fragmentQlistenandrepeatImageviewQuestion, fragmentQlistenandrepeatLinearlayoutTaptolisten,
          fragmentQlistenandrepeatLinearlayoutTaptorecord, fragmentQlistenandrepeatTextviewQuestionWord,
          fragmentQlistenandrepeatTextviewTitle, rippleBackground, rippleImage, roundRectView);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the error
    // message, for example one ending in id/rippleImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
