/*
 * Binds the activity_questionanswer layout: a LinearLayout root holding continue, finish and
 * repeat controls, a next image, a pager, and an included action bar. inflate creates the tree and
 * hands its root to bind. bind finds each child by id in a fixed order and wraps the included bar
 * in CustomActionBarQaBinding before the remaining lookups. The first missing id stops the
 * sequence and is reported by name in a NullPointerException, so an instance exists only when
 * every view was found.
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

import com.pelnerex.R;
import com.pelnerex.customview.NonSwipeableViewPager;

public final class ActivityQuestionanswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView activityQuestionanswerContinue;

  @NonNull
  public final AppCompatImageView activityQuestionanswerNextImageview;

  /**
   * A nested binding rather than a view; the bar's own views are reached through its fields.
   */
  @NonNull
  public final CustomActionBarQaBinding topLayout;

  @NonNull
  public final AppCompatTextView txtFinish;

  @NonNull
  public final AppCompatTextView txtRepeat;

  /**
   * A NonSwipeableViewPager from the app's customview package; the binding only holds the
   * reference and sets no adapter.
   */
  @NonNull
  public final NonSwipeableViewPager vpPager;

  private ActivityQuestionanswerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView activityQuestionanswerContinue,
      @NonNull AppCompatImageView activityQuestionanswerNextImageview,
      @NonNull CustomActionBarQaBinding topLayout, @NonNull AppCompatTextView txtFinish,
      @NonNull AppCompatTextView txtRepeat, @NonNull NonSwipeableViewPager vpPager) {
    this.rootView = rootView;
    this.activityQuestionanswerContinue = activityQuestionanswerContinue;
    this.activityQuestionanswerNextImageview = activityQuestionanswerNextImageview;
    this.topLayout = topLayout;
    this.txtFinish = txtFinish;
    this.txtRepeat = txtRepeat;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionanswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionanswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate with attachToRoot true returns the parent,
    // while bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_questionanswer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionanswerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.activity_questionanswer_continue;
      AppCompatTextView activityQuestionanswerContinue = ViewBindings.findChildViewById(rootView, id);
      if (activityQuestionanswerContinue == null) {
        break missingId;
      }

      id = R.id.activity_questionanswer_next_imageview;
      AppCompatImageView activityQuestionanswerNextImageview = ViewBindings.findChildViewById(rootView, id);
      if (activityQuestionanswerNextImageview == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // Looked up as a plain View; the typed lookups inside the included layout are left to the
      // nested binding.
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      // The nested bind runs before txtFinish, txtRepeat and vpPager are looked up, so anything it
      // throws comes ahead of any report about those ids.
      CustomActionBarQaBinding binding_topLayout = CustomActionBarQaBinding.bind(topLayout);

      id = R.id.txtFinish;
      AppCompatTextView txtFinish = ViewBindings.findChildViewById(rootView, id);
      if (txtFinish == null) {
        break missingId;
      }

      id = R.id.txtRepeat;
      AppCompatTextView txtRepeat = ViewBindings.findChildViewById(rootView, id);
      if (txtRepeat == null) {
        break missingId;
      }

      id = R.id.vpPager;
      NonSwipeableViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root throws a
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityQuestionanswerBinding((LinearLayout) rootView,
          activityQuestionanswerContinue, activityQuestionanswerNextImageview,
          binding_topLayout, txtFinish, txtRepeat, vpPager);
    }
    // id still holds the value set just before the failed lookup, so this resolves the name of the
    // first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
