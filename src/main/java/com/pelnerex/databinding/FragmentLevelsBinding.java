/*
 * Binds the fragment_levels layout, whose root is a LinearLayout, to a holder exposing an image
 * view, a RecyclerView, a nested LinearLayout and two text views. inflate creates the view tree
 * without attaching it through the inflater and passes the root to bind. bind resolves the five
 * ids in order and stops at the first one that is absent, throwing a NullPointerException with
 * that id's resource name, so a holder exists only when every field has a view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class FragmentLevelsBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView hamburgerActionBarMenuImagebutton;

  @NonNull
  public final RecyclerView rvRoadMapLevels;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final AppCompatTextView txtLanguageName;

  @NonNull
  public final AppCompatTextView txtLanguageNameCourse;

  private FragmentLevelsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView hamburgerActionBarMenuImagebutton,
      @NonNull RecyclerView rvRoadMapLevels, @NonNull LinearLayout topLayout,
      @NonNull AppCompatTextView txtLanguageName, @NonNull AppCompatTextView txtLanguageNameCourse) {
    this.rootView = rootView;
    this.hamburgerActionBarMenuImagebutton = hamburgerActionBarMenuImagebutton;
    this.rvRoadMapLevels = rvRoadMapLevels;
    this.topLayout = topLayout;
    this.txtLanguageName = txtLanguageName;
    this.txtLanguageNameCourse = txtLanguageNameCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLevelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are dropped and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching is left to addView below so that bind
    // gets the inflated root and not parent.
    View root = inflater.inflate(R.layout.fragment_levels, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, and it needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLevelsBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it names the view that failed. For
    // example, if rvRoadMapLevels is missing, the message reports R.id.rvRoadMapLevels and not the
    // image button that was checked before it.
    int id;
    missingId: {
      id = R.id.hamburger_action_bar_menu_imagebutton;
      AppCompatImageView hamburgerActionBarMenuImagebutton = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerActionBarMenuImagebutton == null) {
        break missingId;
      }

      id = R.id.rvRoadMapLevels;
      RecyclerView rvRoadMapLevels = ViewBindings.findChildViewById(rootView, id);
      if (rvRoadMapLevels == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.txtLanguageName;
      AppCompatTextView txtLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguageName == null) {
        break missingId;
      }

      id = R.id.txtLanguageNameCourse;
      AppCompatTextView txtLanguageNameCourse = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguageNameCourse == null) {
        break missingId;
      }

      // The cast ties bind to layouts whose root is a LinearLayout; any other root raises
      // ClassCastException.
      return new FragmentLevelsBinding((LinearLayout) rootView, hamburgerActionBarMenuImagebutton,
          rvRoadMapLevels, topLayout, txtLanguageName, txtLanguageNameCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
