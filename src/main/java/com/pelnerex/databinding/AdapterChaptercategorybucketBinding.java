/*
 * Binds the adapter_chaptercategorybucket layout to five required child views, one of them a
 * RoundRectView from the shapeofview library. Both inflate overloads end in bind, which can also
 * be called directly on a root view that has already been inflated. bind checks each id in turn.
 * It either returns a holder with every field set or throws, so no holder ever has a missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.pelnerex.R;

public final class AdapterChaptercategorybucketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView adapterChapteradapterImagview;

  @NonNull
  public final AppCompatTextView adapterChapteradapterTextview;

  @NonNull
  public final RoundRectView roundRectView;

  @NonNull
  public final AppCompatTextView txtLevelQuestionCount;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * The constructor is private, so a holder can only come from bind, which has already rejected
   * every null child before calling it.
   */
  private AdapterChaptercategorybucketBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView adapterChapteradapterImagview,
      @NonNull AppCompatTextView adapterChapteradapterTextview,
      @NonNull RoundRectView roundRectView, @NonNull AppCompatTextView txtLevelQuestionCount,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.adapterChapteradapterImagview = adapterChapteradapterImagview;
    this.adapterChapteradapterTextview = adapterChapteradapterTextview;
    this.roundRectView = roundRectView;
    this.txtLevelQuestionCount = txtLevelQuestionCount;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChaptercategorybucketBinding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to inflate(inflater, null, false): the root is created with no parent and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChaptercategorybucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout's own root rather than the
    // parent. Attaching, when asked for, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_chaptercategorybucket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChaptercategorybucketBinding bind(@NonNull View rootView) {
    int id;
    // When several children are missing, only the first in the order of the lookups below is
    // reported. Each break leaves id at the failing lookup. For example, if both
    // txtLevelQuestionCount and txtTitle are absent, the message names txtLevelQuestionCount.
    missingId: {
      id = R.id.adapter_chapteradapter_imagview;
      AppCompatImageView adapterChapteradapterImagview = ViewBindings.findChildViewById(rootView, id);
      if (adapterChapteradapterImagview == null) {
        break missingId;
      }

      id = R.id.adapter_chapteradapter_textview;
      AppCompatTextView adapterChapteradapterTextview = ViewBindings.findChildViewById(rootView, id);
      if (adapterChapteradapterTextview == null) {
        break missingId;
      }

      id = R.id.roundRectView;
      RoundRectView roundRectView = ViewBindings.findChildViewById(rootView, id);
      if (roundRectView == null) {
        break missingId;
      }

      id = R.id.txtLevelQuestionCount;
      AppCompatTextView txtLevelQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLevelQuestionCount == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all five
      // lookups succeeded.
      return new AdapterChaptercategorybucketBinding((LinearLayout) rootView,
          adapterChapteradapterImagview, adapterChapteradapterTextview, roundRectView,
          txtLevelQuestionCount, txtTitle);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name in the root's
    // resources. In that case that exception replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
