/*
 * Connects the activity_welcome layout to typed fields. inflate builds the view tree from the
 * layout resource, optionally adds it to a parent, and passes its root to bind. bind looks up each
 * required child by id and builds the holder, or throws a NullPointerException naming the first
 * child it could not find. Every field is set once in the private constructor. A holder therefore
 * always refers to a single inflated tree, whose LinearLayoutCompat root is exposed both through
 * getRoot and as llMain.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.pelnerex.AutoScrollViewPager;
import com.pelnerex.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton activityDemoContinue;

  @NonNull
  public final LinearLayoutCompat llMain;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView txtBottomText;

  @NonNull
  public final AppCompatTextView txtBottomTextOther;

  @NonNull
  public final AutoScrollViewPager viewpager;

  private ActivityWelcomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton activityDemoContinue, @NonNull LinearLayoutCompat llMain,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView txtBottomText,
      @NonNull AppCompatTextView txtBottomTextOther, @NonNull AutoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.activityDemoContinue = activityDemoContinue;
    this.llMain = llMain;
    this.tabLayout = tabLayout;
    this.txtBottomText = txtBottomText;
    this.txtBottomTextOther = txtBottomTextOther;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no LayoutParams from a parent, and the
    // caller must place it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, while a non-null parent still supplies LayoutParams. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before checking. A null result breaks out of this labelled
    // block to the throw, so the message names the first missing view in the order checked here.
    missingId: {
      id = R.id.activity_demo_continue;
      AppCompatButton activityDemoContinue = ViewBindings.findChildViewById(rootView, id);
      if (activityDemoContinue == null) {
        break missingId;
      }

      // llMain is the root itself, taken by cast rather than looked up, because the child lookup
      // searches only below the root. The cast throws ClassCastException if the root is not a
      // LinearLayoutCompat.
      LinearLayoutCompat llMain = (LinearLayoutCompat) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txtBottomText;
      AppCompatTextView txtBottomText = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomText == null) {
        break missingId;
      }

      id = R.id.txtBottomTextOther;
      AppCompatTextView txtBottomTextOther = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomTextOther == null) {
        break missingId;
      }

      id = R.id.viewpager;
      AutoScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityWelcomeBinding((LinearLayoutCompat) rootView, activityDemoContinue,
          llMain, tabLayout, txtBottomText, txtBottomTextOther, viewpager);
    }
    // This is reached only through a break, and id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
