/*
 * Binds the fragment_listwebinar layout, rooted in a LinearLayout, to a holder exposing a
 * FrameLayout container, a TabLayout, three text views and a NonSwipeableViewPager. Both inflate
 * overloads end in bind, which checks six ids in a fixed order and either builds the holder or
 * throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.pelnerex.R;
import com.pelnerex.customview.NonSwipeableViewPager;

public final class FragmentListwebinarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout rootContainerWebinar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView txtGroup;

  @NonNull
  public final AppCompatTextView txtOneToOne;

  @NonNull
  public final AppCompatTextView txtmycourses;

  /**
   * The field is typed as NonSwipeableViewPager. findChildViewById returns its generic type, so a
   * view with this id of another class would fail with ClassCastException at the assignment in
   * bind.
   */
  @NonNull
  public final NonSwipeableViewPager viewPager;

  private FragmentListwebinarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout rootContainerWebinar, @NonNull TabLayout tabs,
      @NonNull AppCompatTextView txtGroup, @NonNull AppCompatTextView txtOneToOne,
      @NonNull AppCompatTextView txtmycourses, @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.rootContainerWebinar = rootContainerWebinar;
    this.tabs = tabs;
    this.txtGroup = txtGroup;
    this.txtOneToOne = txtOneToOne;
    this.txtmycourses = txtmycourses;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListwebinarBinding inflate(@NonNull LayoutInflater inflater) {
    // This behaves the same as inflate(inflater, null, false): the root keeps no parent layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListwebinarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout params, but it returns the
    // layout root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_listwebinar, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation. parent must be non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListwebinarBinding bind(@NonNull View rootView) {
    // id holds the most recent id looked up, which is the value the error message reports after a
    // break.
    int id;
    missingId: {
      id = R.id.root_container_webinar;
      FrameLayout rootContainerWebinar = ViewBindings.findChildViewById(rootView, id);
      if (rootContainerWebinar == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.txtGroup;
      AppCompatTextView txtGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtGroup == null) {
        break missingId;
      }

      id = R.id.txtOneToOne;
      AppCompatTextView txtOneToOne = ViewBindings.findChildViewById(rootView, id);
      if (txtOneToOne == null) {
        break missingId;
      }

      id = R.id.txtmycourses;
      AppCompatTextView txtmycourses = ViewBindings.findChildViewById(rootView, id);
      if (txtmycourses == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout, matching the type returned by
      // getRoot.
      return new FragmentListwebinarBinding((LinearLayout) rootView, rootContainerWebinar, tabs,
          txtGroup, txtOneToOne, txtmycourses, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
