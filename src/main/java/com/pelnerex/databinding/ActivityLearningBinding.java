/*
 * Inflates or wraps the activity_learning layout and keeps typed references to its root
 * LinearLayout and fifteen named views. Both inflate overloads end in bind. bind looks up each
 * required child by id in a fixed order and stops at the first one that is absent, throwing with
 * that id's resource name. Otherwise it hands every view to the private constructor, so each field
 * of a returned binding holds a view bind actually found. The root is stored twice, as the private
 * rootView behind getRoot and as the public llMain, because bind takes llMain from the root itself
 * rather than by lookup.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class ActivityLearningBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the very same view here and in llMain.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatImageView here, so the view carrying this id in activity_learning must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView hamburgerActionBarMenuImagebutton;

  @NonNull
  public final TextView hamburgerActionBarMenuTitleTextview;

  @NonNull
  public final AppCompatImageView ivAudioLearning;

  @NonNull
  public final AppCompatImageView ivAudioPauseLearning;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivSort;

  @NonNull
  public final LinearLayout llAudioLayout;

  /**
   * Never looked up by id: bind casts the root into this field, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMoreFilter;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final RecyclerView rvTagList;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final AppCompatTextView txtCurrentDuration;

  @NonNull
  public final AppCompatTextView txtTotalDuration;

  @NonNull
  public final AppCompatTextView txtcmmingsoon;

  private ActivityLearningBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView hamburgerActionBarMenuImagebutton,
      @NonNull TextView hamburgerActionBarMenuTitleTextview,
      @NonNull AppCompatImageView ivAudioLearning, @NonNull AppCompatImageView ivAudioPauseLearning,
      @NonNull AppCompatImageView ivFilter, @NonNull AppCompatImageView ivSort,
      @NonNull LinearLayout llAudioLayout, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llMoreFilter, @NonNull RecyclerView recycleview,
      @NonNull RecyclerView rvTagList, @NonNull SeekBar seekBar,
      @NonNull AppCompatTextView txtCurrentDuration, @NonNull AppCompatTextView txtTotalDuration,
      @NonNull AppCompatTextView txtcmmingsoon) {
    this.rootView = rootView;
    this.hamburgerActionBarMenuImagebutton = hamburgerActionBarMenuImagebutton;
    this.hamburgerActionBarMenuTitleTextview = hamburgerActionBarMenuTitleTextview;
    this.ivAudioLearning = ivAudioLearning;
    this.ivAudioPauseLearning = ivAudioPauseLearning;
    this.ivFilter = ivFilter;
    this.ivSort = ivSort;
    this.llAudioLayout = llAudioLayout;
    this.llMain = llMain;
    this.llMoreFilter = llMoreFilter;
    this.recycleview = recycleview;
    this.rvTagList = rvTagList;
    this.seekBar = seekBar;
    this.txtCurrentDuration = txtCurrentDuration;
    this.txtTotalDuration = txtTotalDuration;
    this.txtcmmingsoon = txtcmmingsoon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearningBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout parameters and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: parent only supplies layout
    // parameters, and addView below does the attaching, so the inflater returns the layout's own
    // root rather than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_learning, parent, false);
    // Asking to attach needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearningBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // id is reassigned before every lookup, so after a break it names exactly the view that
    // failed.
    missingId: {
      id = R.id.hamburger_action_bar_menu_imagebutton;
      // findChildViewById searches the root's children and their descendants and returns null when
      // none has the id; a view with the id but of another class fails this assignment with
      // ClassCastException instead of reaching the null check.
      AppCompatImageView hamburgerActionBarMenuImagebutton = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerActionBarMenuImagebutton == null) {
        break missingId;
      }

      id = R.id.hamburger_action_bar_menu_title_textview;
      TextView hamburgerActionBarMenuTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerActionBarMenuTitleTextview == null) {
        break missingId;
      }

      id = R.id.ivAudioLearning;
      AppCompatImageView ivAudioLearning = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioLearning == null) {
        break missingId;
      }

      id = R.id.ivAudioPauseLearning;
      AppCompatImageView ivAudioPauseLearning = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPauseLearning == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivSort;
      AppCompatImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.llAudioLayout;
      LinearLayout llAudioLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAudioLayout == null) {
        break missingId;
      }

      // The root is the LinearLayout itself, not a child, so it is cast rather than searched for
      // and needs no null check; a root of any other class throws ClassCastException here.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.llMoreFilter;
      LinearLayout llMoreFilter = ViewBindings.findChildViewById(rootView, id);
      if (llMoreFilter == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.rvTagList;
      RecyclerView rvTagList = ViewBindings.findChildViewById(rootView, id);
      if (rvTagList == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.txtCurrentDuration;
      AppCompatTextView txtCurrentDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentDuration == null) {
        break missingId;
      }

      id = R.id.txtTotalDuration;
      AppCompatTextView txtTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalDuration == null) {
        break missingId;
      }

      id = R.id.txtcmmingsoon;
      AppCompatTextView txtcmmingsoon = ViewBindings.findChildViewById(rootView, id);
      if (txtcmmingsoon == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root is cast again to fill the
      // private rootView field.
      return new ActivityLearningBinding((LinearLayout) rootView, hamburgerActionBarMenuImagebutton,
          hamburgerActionBarMenuTitleTextview, ivAudioLearning, ivAudioPauseLearning, ivFilter,
          ivSort, llAudioLayout, llMain, llMoreFilter, recycleview, rvTagList, seekBar,
          txtCurrentDuration, txtTotalDuration, txtcmmingsoon);
    }
    // Example: if ivFilter is absent, the break leaves id at R.id.ivFilter, getResourceName gives
    // a package:type/entry name ending in id/ivFilter, and the message is "Missing required view
    // with ID: " followed by that name. Views after the failing one are never checked, so only the
    // first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
