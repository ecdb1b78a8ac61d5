/*
 * Holds typed references to the views of the fragment_basic_register layout: a close image, a
 * stepper indicator, a top RelativeLayout and a NonSwipeableViewPager, all under a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks each view up by id and
 * either returns an instance with every field filled or throws naming the first id it could not
 * find. The fields are final and set once in the private constructor, so callers read them
 * directly and hand getRoot to whatever hosts the layout.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.badoualy.stepperindicator.StepperIndicator;
import com.pelnerex.R;
import com.pelnerex.customview.NonSwipeableViewPager;

public final class FragmentBasicRegisterBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root to that class; callers
   * reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView fragmentBasicRegisterCrossImagebutton;

  @NonNull
  public final StepperIndicator fragmentBasicRegisterStepperIndicator;

  @NonNull
  public final RelativeLayout fragmentBasicRegisterTopRelativelayout;

  @NonNull
  public final NonSwipeableViewPager fragmentBasicRegisterViewPager;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentBasicRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView fragmentBasicRegisterCrossImagebutton,
      @NonNull StepperIndicator fragmentBasicRegisterStepperIndicator,
      @NonNull RelativeLayout fragmentBasicRegisterTopRelativelayout,
      @NonNull NonSwipeableViewPager fragmentBasicRegisterViewPager) {
    this.rootView = rootView;
    this.fragmentBasicRegisterCrossImagebutton = fragmentBasicRegisterCrossImagebutton;
    this.fragmentBasicRegisterStepperIndicator = fragmentBasicRegisterStepperIndicator;
    this.fragmentBasicRegisterTopRelativelayout = fragmentBasicRegisterTopRelativelayout;
    this.fragmentBasicRegisterViewPager = fragmentBasicRegisterViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasicRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasicRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but always with
    // attachment off, because with attachment on inflate would return the parent instead of the
    // layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_basic_register, parent, false);
    if (attachToParent) {
      // Attachment is done by hand only when asked for, so a true flag assumes a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasicRegisterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out to the throw below with id still set to the failing resource;
    // only the return inside the block avoids it. Example: if the close image is found but the
    // stepper indicator is not, id is left at fragment_basic_register_stepper_indicator, the top
    // layout and view pager are never searched, and the message ends with that resource's name.
    missingId: {
      id = R.id.fragment_basic_register_cross_imagebutton;
      // The lookup's generic return is cast to the declared type here, so a view with this id but
      // of another class throws ClassCastException rather than taking the null branch.
      AppCompatImageView fragmentBasicRegisterCrossImagebutton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBasicRegisterCrossImagebutton == null) {
        break missingId;
      }

      id = R.id.fragment_basic_register_stepper_indicator;
      StepperIndicator fragmentBasicRegisterStepperIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBasicRegisterStepperIndicator == null) {
        break missingId;
      }

      id = R.id.fragment_basic_register_top_relativelayout;
      RelativeLayout fragmentBasicRegisterTopRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBasicRegisterTopRelativelayout == null) {
        break missingId;
      }

      id = R.id.fragment_basic_register_viewPager;
      NonSwipeableViewPager fragmentBasicRegisterViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBasicRegisterViewPager == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other class throws ClassCastException
      // here.
      return new FragmentBasicRegisterBinding((ConstraintLayout) rootView,
          fragmentBasicRegisterCrossImagebutton, fragmentBasicRegisterStepperIndicator,
          fragmentBasicRegisterTopRelativelayout, fragmentBasicRegisterViewPager);
    }
    // Resources.getResourceName gives the full package:type/entry name, which is more useful in
    // the message than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
