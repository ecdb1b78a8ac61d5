/*
 * Binds the activity_tutorial layout, a RelativeLayout holding a ViewPager, a CircleIndicator from
 * the me.relex.circleindicator library, its LinearLayout container and two buttons. inflate
 * creates the views and passes the root to bind, which looks up all five children by ID and keeps
 * them in public final fields. bind returns a full binding or throws with the name of the first
 * missing view.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pelnerex.R;

import me.relex.circleindicator.CircleIndicator;

public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleIndicator circleindicator;

  @NonNull
  public final LinearLayout linearlayoutIndicator;

  @NonNull
  public final AppCompatButton nexttutorial;

  @NonNull
  public final AppCompatButton skiptutorial;

  @NonNull
  public final ViewPager viewPager;

  private ActivityTutorialBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleIndicator circleindicator, @NonNull LinearLayout linearlayoutIndicator,
      @NonNull AppCompatButton nexttutorial, @NonNull AppCompatButton skiptutorial,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.circleindicator = circleindicator;
    this.linearlayoutIndicator = linearlayoutIndicator;
    this.nexttutorial = nexttutorial;
    this.skiptutorial = skiptutorial;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root; the parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // id is kept outside the block so that after a break it names the failed lookup.
    missingId: {
      id = R.id.circleindicator;
      CircleIndicator circleindicator = ViewBindings.findChildViewById(rootView, id);
      if (circleindicator == null) {
        break missingId;
      }

      id = R.id.linearlayoutIndicator;
      LinearLayout linearlayoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutIndicator == null) {
        break missingId;
      }

      id = R.id.nexttutorial;
      AppCompatButton nexttutorial = ViewBindings.findChildViewById(rootView, id);
      if (nexttutorial == null) {
        break missingId;
      }

      id = R.id.skiptutorial;
      AppCompatButton skiptutorial = ViewBindings.findChildViewById(rootView, id);
      if (skiptutorial == null) {
        break missingId;
      }

      // The resource ID is view_pager while the field is viewPager, so a failure message shows
      // view_pager.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached when all five views were found.
      return new ActivityTutorialBinding((RelativeLayout) rootView, circleindicator,
          linearlayoutIndicator, nexttutorial, skiptutorial, viewPager);
    }
    // Reports the first missing ID by resource name, thrown as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
