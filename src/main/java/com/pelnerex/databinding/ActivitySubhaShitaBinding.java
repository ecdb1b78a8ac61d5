/*
 * Gives typed access to the activity_subha_shita layout. inflate builds the tree from XML and
 * passes its root to bind, which looks up eleven child views by ID and keeps them in public final
 * fields alongside the LinearLayoutCompat root. The constructor is private, so instances come only
 * from inflate or bind, and bind returns a complete object or throws. Every field is a plain view;
 * no nested binding is involved.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class ActivitySubhaShitaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton activityDemoContinue;

  @NonNull
  public final AppCompatImageView hamburgerActionBarMenuImagebutton;

  @NonNull
  public final TextView hamburgerActionBarMenuTitleTextview;

  @NonNull
  public final AppCompatImageView ivthree;

  @NonNull
  public final RecyclerView rvDescription;

  @NonNull
  public final AppCompatTextView txtDetailOne;

  @NonNull
  public final AppCompatTextView txtDetailThree;

  @NonNull
  public final AppCompatTextView txtDetailTwo;

  @NonNull
  public final AppCompatTextView txtTitleOne;

  @NonNull
  public final AppCompatTextView txtTitleThree;

  @NonNull
  public final AppCompatTextView txtTitleTwo;

  /**
   * Only bind calls this, and only after it has checked that each argument is non-null.
   */
  private ActivitySubhaShitaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton activityDemoContinue,
      @NonNull AppCompatImageView hamburgerActionBarMenuImagebutton,
      @NonNull TextView hamburgerActionBarMenuTitleTextview, @NonNull AppCompatImageView ivthree,
      @NonNull RecyclerView rvDescription, @NonNull AppCompatTextView txtDetailOne,
      @NonNull AppCompatTextView txtDetailThree, @NonNull AppCompatTextView txtDetailTwo,
      @NonNull AppCompatTextView txtTitleOne, @NonNull AppCompatTextView txtTitleThree,
      @NonNull AppCompatTextView txtTitleTwo) {
    this.rootView = rootView;
    this.activityDemoContinue = activityDemoContinue;
    this.hamburgerActionBarMenuImagebutton = hamburgerActionBarMenuImagebutton;
    this.hamburgerActionBarMenuTitleTextview = hamburgerActionBarMenuTitleTextview;
    this.ivthree = ivthree;
    this.rvDescription = rvDescription;
    this.txtDetailOne = txtDetailOne;
    this.txtDetailThree = txtDetailThree;
    this.txtDetailTwo = txtDetailTwo;
    this.txtTitleOne = txtTitleOne;
    this.txtTitleThree = txtTitleThree;
    this.txtTitleTwo = txtTitleTwo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubhaShitaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubhaShitaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives this layout's root; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_subha_shita, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubhaShitaBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // id lives outside the block so that after any break it still names the lookup that came back
    // null.
    missingId: {
      id = R.id.activity_demo_continue;
      // findChildViewById returns the view as the declared type, so a view of another class under
      // this ID raises ClassCastException at this assignment instead of the missing-ID error.
      AppCompatButton activityDemoContinue = ViewBindings.findChildViewById(rootView, id);
      if (activityDemoContinue == null) {
        break missingId;
      }

      id = R.id.hamburger_action_bar_menu_imagebutton;
      AppCompatImageView hamburgerActionBarMenuImagebutton = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerActionBarMenuImagebutton == null) {
        break missingId;
      }

      id = R.id.hamburger_action_bar_menu_title_textview;
      TextView hamburgerActionBarMenuTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerActionBarMenuTitleTextview == null) {
        break missingId;
      }

      id = R.id.ivthree;
      AppCompatImageView ivthree = ViewBindings.findChildViewById(rootView, id);
      if (ivthree == null) {
        break missingId;
      }

      id = R.id.rvDescription;
      RecyclerView rvDescription = ViewBindings.findChildViewById(rootView, id);
      if (rvDescription == null) {
        break missingId;
      }

      id = R.id.txtDetailOne;
      AppCompatTextView txtDetailOne = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailOne == null) {
        break missingId;
      }

      // Lookups run in alphabetical field order, so txtDetailThree is checked before txtDetailTwo.
      // If both txtDetailTwo and txtTitleOne are missing, the break happens at txtDetailTwo and
      // only that ID appears in the message.
      id = R.id.txtDetailThree;
      AppCompatTextView txtDetailThree = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailThree == null) {
        break missingId;
      }

      id = R.id.txtDetailTwo;
      AppCompatTextView txtDetailTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailTwo == null) {
        break missingId;
      }

      id = R.id.txtTitleOne;
      AppCompatTextView txtTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleOne == null) {
        break missingId;
      }

      id = R.id.txtTitleThree;
      AppCompatTextView txtTitleThree = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleThree == null) {
        break missingId;
      }

      id = R.id.txtTitleTwo;
      AppCompatTextView txtTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleTwo == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; a root that is not a LinearLayoutCompat
      // fails this cast.
      return new ActivitySubhaShitaBinding((LinearLayoutCompat) rootView, activityDemoContinue,
          hamburgerActionBarMenuImagebutton, hamburgerActionBarMenuTitleTextview, ivthree,
          rvDescription, txtDetailOne, txtDetailThree, txtDetailTwo, txtTitleOne, txtTitleThree,
          txtTitleTwo);
    }
    // Converts the last attempted ID to its resource name for the message; the error is thrown as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
