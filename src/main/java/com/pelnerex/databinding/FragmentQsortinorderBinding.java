/*
 * Gives typed access to the NestedScrollView root and eight child views of the
 * fragment_qsortinorder layout. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated view straight to bind. bind looks
 * up each child by id in a fixed order and builds an instance only once all eight are found.
 * Otherwise it throws with the resource name of the first id that was not found. Instances hold
 * only final references and keep no other state.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lujun.androidtagview.TagContainerLayout;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.pelnerex.R;

/**
 * Instances come only from bind, so every public field refers to a view that was found under the
 * same root that getRoot returns.
 */
public final class FragmentQsortinorderBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout fragmentQsortinorderFramelayoutAnswer;

  @NonNull
  public final AppCompatImageView fragmentQsortinorderImageviewQuestion;

  @NonNull
  public final AppCompatTextView fragmentQsortinorderTextviewAnswer;

  @NonNull
  public final AppCompatTextView fragmentQsortinorderTextviewAnswerTitle;

  @NonNull
  public final AppCompatTextView fragmentQsortinorderTextviewQuestionTitle;

  @NonNull
  public final RoundRectView roundRectView;

  @NonNull
  public final TagContainerLayout tagcontainerLayout;

  @NonNull
  public final TagContainerLayout tagcontainerLayoutAnswer;

  /**
   * Private so that the null checks in bind cannot be bypassed; it stores the arguments without
   * checking them again.
   */
  private FragmentQsortinorderBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout fragmentQsortinorderFramelayoutAnswer,
      @NonNull AppCompatImageView fragmentQsortinorderImageviewQuestion,
      @NonNull AppCompatTextView fragmentQsortinorderTextviewAnswer,
      @NonNull AppCompatTextView fragmentQsortinorderTextviewAnswerTitle,
      @NonNull AppCompatTextView fragmentQsortinorderTextviewQuestionTitle,
      @NonNull RoundRectView roundRectView, @NonNull TagContainerLayout tagcontainerLayout,
      @NonNull TagContainerLayout tagcontainerLayoutAnswer) {
    this.rootView = rootView;
    this.fragmentQsortinorderFramelayoutAnswer = fragmentQsortinorderFramelayoutAnswer;
    this.fragmentQsortinorderImageviewQuestion = fragmentQsortinorderImageviewQuestion;
    this.fragmentQsortinorderTextviewAnswer = fragmentQsortinorderTextviewAnswer;
    this.fragmentQsortinorderTextviewAnswerTitle = fragmentQsortinorderTextviewAnswerTitle;
    this.fragmentQsortinorderTextviewQuestionTitle = fragmentQsortinorderTextviewQuestionTitle;
    this.roundRectView = roundRectView;
    this.tagcontainerLayout = tagcontainerLayout;
    this.tagcontainerLayoutAnswer = tagcontainerLayoutAnswer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the view passed to bind, already cast to NestedScrollView, so callers need no cast
    // of their own.
    return rootView;
  }

  @NonNull
  public static FragmentQsortinorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. With a null parent, LayoutInflater builds no
    // layout params for the root, so whoever adds this view to a container later decides its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQsortinorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so that inflate returns the layout's own root rather
    // than the parent. A non-null parent is still used to build matching layout params. If
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_qsortinorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQsortinorderBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    missingId: {
      id = R.id.fragment_qsortinorder_framelayout_answer;
      // findChildViewById is generic, so its result is cast to the declared type. A view with this
      // id but of another class throws ClassCastException here instead of yielding null.
      FrameLayout fragmentQsortinorderFramelayoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQsortinorderFramelayoutAnswer == null) {
        break missingId;
      }

      id = R.id.fragment_qsortinorder_imageview_question;
      AppCompatImageView fragmentQsortinorderImageviewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQsortinorderImageviewQuestion == null) {
        break missingId;
      }

      id = R.id.fragment_qsortinorder_textview_answer;
      AppCompatTextView fragmentQsortinorderTextviewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQsortinorderTextviewAnswer == null) {
        break missingId;
      }

      id = R.id.fragment_qsortinorder_textview_answer_title;
      AppCompatTextView fragmentQsortinorderTextviewAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQsortinorderTextviewAnswerTitle == null) {
        break missingId;
      }

      id = R.id.fragment_qsortinorder_textview_question_title;
      AppCompatTextView fragmentQsortinorderTextviewQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQsortinorderTextviewQuestionTitle == null) {
        break missingId;
      }

      id = R.id.roundRectView;
      RoundRectView roundRectView = ViewBindings.findChildViewById(rootView, id);
      if (roundRectView == null) {
        break missingId;
      }

      // If both tag containers are missing, only tagcontainerLayout is reported, because its
      // lookup runs first and the first failure ends the block.
      id = R.id.tagcontainerLayout;
      TagContainerLayout tagcontainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagcontainerLayout == null) {
        break missingId;
      }

      id = R.id.tagcontainerLayoutAnswer;
      TagContainerLayout tagcontainerLayoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tagcontainerLayoutAnswer == null) {
        break missingId;
      }

      // The root is cast only after every child was found. A root of the wrong type that also
      // lacks a child therefore fails with the NullPointerException below rather than a
      // ClassCastException.
      return new FragmentQsortinorderBinding((NestedScrollView) rootView,
          fragmentQsortinorderFramelayoutAnswer, fragmentQsortinorderImageviewQuestion,
          fragmentQsortinorderTextviewAnswer, fragmentQsortinorderTextviewAnswerTitle,
          fragmentQsortinorderTextviewQuestionTitle, roundRectView, tagcontainerLayout,
          tagcontainerLayoutAnswer);
    }
    // getResourceName returns the package:type/entry form. If the roundRectView lookup failed, for
    // example, the message ends in the package name followed by :id/roundRectView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
