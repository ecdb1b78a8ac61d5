/*
 * Binds the activity_vocabbucket layout: a ConstraintLayout root, a RelativeLayout, two buttons, a
 * NonSwipeableViewPager and an included bar that is wrapped in its own binding. inflate produces
 * the root and hands it to bind. bind resolves the five children in order and throws on the first
 * one missing.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;
import com.pelnerex.customview.NonSwipeableViewPager;

public final class ActivityVocabbucketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout activityVocabbucketRelativelayout;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final AppCompatButton previous;

  /**
   * Holds the nested binding for the included bar, not the included view itself; reach the bar's
   * inner views through this object and its top view through its getRoot.
   */
  @NonNull
  public final CustomActionBarCrossYellowCenterBinding topLayout;

  @NonNull
  public final NonSwipeableViewPager vpPager;

  private ActivityVocabbucketBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout activityVocabbucketRelativelayout, @NonNull AppCompatButton next,
      @NonNull AppCompatButton previous, @NonNull CustomActionBarCrossYellowCenterBinding topLayout,
      @NonNull NonSwipeableViewPager vpPager) {
    this.rootView = rootView;
    this.activityVocabbucketRelativelayout = activityVocabbucketRelativelayout;
    this.next = next;
    this.previous = previous;
    this.topLayout = topLayout;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVocabbucketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVocabbucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here. Attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vocabbucket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVocabbucketBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.activity_vocabbucket_relativelayout;
      RelativeLayout activityVocabbucketRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (activityVocabbucketRelativelayout == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      AppCompatButton previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // The include is first found as a plain View, so a missing include is reported as
      // top_layout. Only then is it handed to the nested bind, which maps the views inside it.
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      CustomActionBarCrossYellowCenterBinding binding_topLayout = CustomActionBarCrossYellowCenterBinding.bind(topLayout);

      id = R.id.vpPager;
      NonSwipeableViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; topLayout receives the nested binding, not the
      // raw view.
      return new ActivityVocabbucketBinding((ConstraintLayout) rootView,
          activityVocabbucketRelativelayout, next, previous, binding_topLayout, vpPager);
    }
    // If only vpPager is missing, id is R.id.vpPager at this point, so the message names vpPager
    // even though top_layout was already bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
