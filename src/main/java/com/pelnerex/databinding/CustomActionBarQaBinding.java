/*
 * Binds the custom_action_bar_qa layout, a RelativeLayout containing a sub-header, two image
 * views, a seek bar, two text views and a LinearLayout, to typed public fields. Inflation always
 * goes through bind. bind resolves the eight children by id in a fixed order and aborts with the
 * name of the first one not found. A successful bind yields fields that all point into one view
 * tree rooted at getRoot.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class CustomActionBarQaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a LinearLayout, so the view carrying this id in the layout must be a LinearLayout
   * or a subclass. Otherwise the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout customActionBarQaRelativelayout;

  /**
   * Typed as AppCompatImageView here, unlike the ImageButton fields with the same id in other
   * bindings. Each binding takes its field types from its own layout.
   */
  @NonNull
  public final AppCompatImageView hamburgerActionBarMenuImagebutton;

  @NonNull
  public final TextView hamburgerActionBarMenuNoofexamsTextview;

  /**
   * The SeekBar is exposed directly. Callers read and set its progress through this reference.
   */
  @NonNull
  public final SeekBar hamburgerActionBarMenuSeekbar;

  @NonNull
  public final TextView hamburgerActionBarMenuTitleTextview;

  @NonNull
  public final AppCompatImageView ivTipIcon;

  @NonNull
  public final ImageView ivlistenandrepeat;

  @NonNull
  public final LinearLayout llSubHeader;

  private CustomActionBarQaBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout customActionBarQaRelativelayout,
      @NonNull AppCompatImageView hamburgerActionBarMenuImagebutton,
      @NonNull TextView hamburgerActionBarMenuNoofexamsTextview,
      @NonNull SeekBar hamburgerActionBarMenuSeekbar,
      @NonNull TextView hamburgerActionBarMenuTitleTextview, @NonNull AppCompatImageView ivTipIcon,
      @NonNull ImageView ivlistenandrepeat, @NonNull LinearLayout llSubHeader) {
    this.rootView = rootView;
    this.customActionBarQaRelativelayout = customActionBarQaRelativelayout;
    this.hamburgerActionBarMenuImagebutton = hamburgerActionBarMenuImagebutton;
    this.hamburgerActionBarMenuNoofexamsTextview = hamburgerActionBarMenuNoofexamsTextview;
    this.hamburgerActionBarMenuSeekbar = hamburgerActionBarMenuSeekbar;
    this.hamburgerActionBarMenuTitleTextview = hamburgerActionBarMenuTitleTextview;
    this.ivTipIcon = ivTipIcon;
    this.ivlistenandrepeat = ivlistenandrepeat;
    this.llSubHeader = llSubHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActionBarQaBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActionBarQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root itself. A supplied parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.custom_action_bar_qa, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActionBarQaBinding bind(@NonNull View rootView) {
    // Updated before each lookup so it always names the view under test when the labelled block is
    // left early.
    int id;
    missingId: {
      // Lookups run in the order of the constructor parameters. If several views are absent, only
      // the first in this order is reported.
      id = R.id.custom_action_bar_qa_relativelayout;
      LinearLayout customActionBarQaRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (customActionBarQaRelativelayout == null) {
        break missingId;
      }

      id = R.id.hamburger_action_bar_menu_imagebutton;
      AppCompatImageView hamburgerActionBarMenuImagebutton = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerActionBarMenuImagebutton == null) {
        break missingId;
      }

      id = R.id.hamburger_action_bar_menu_noofexams_textview;
      TextView hamburgerActionBarMenuNoofexamsTextview = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerActionBarMenuNoofexamsTextview == null) {
        break missingId;
      }

      id = R.id.hamburger_action_bar_menu_seekbar;
      SeekBar hamburgerActionBarMenuSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerActionBarMenuSeekbar == null) {
        break missingId;
      }

      id = R.id.hamburger_action_bar_menu_title_textview;
      TextView hamburgerActionBarMenuTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerActionBarMenuTitleTextview == null) {
        break missingId;
      }

      id = R.id.ivTipIcon;
      AppCompatImageView ivTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTipIcon == null) {
        break missingId;
      }

      id = R.id.ivlistenandrepeat;
      ImageView ivlistenandrepeat = ViewBindings.findChildViewById(rootView, id);
      if (ivlistenandrepeat == null) {
        break missingId;
      }

      id = R.id.llSubHeader;
      LinearLayout llSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (llSubHeader == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires bind's argument to be that type, or a
      // ClassCastException is thrown before any binding is made.
      return new CustomActionBarQaBinding((RelativeLayout) rootView,
          customActionBarQaRelativelayout, hamburgerActionBarMenuImagebutton,
          hamburgerActionBarMenuNoofexamsTextview, hamburgerActionBarMenuSeekbar,
          hamburgerActionBarMenuTitleTextview, ivTipIcon, ivlistenandrepeat, llSubHeader);
    }
    // id still holds the last value set before the break, e.g. a missing tip icon gives "Missing
    // required view with ID: com.pelnerex:id/ivTipIcon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
