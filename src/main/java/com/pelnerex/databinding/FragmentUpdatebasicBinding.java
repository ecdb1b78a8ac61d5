/*
 * Binds the views of the fragment_updatebasic layout to typed final fields so callers reach them
 * without their own lookups. Both inflate methods build the view tree and hand its root to bind,
 * which finds each required child by id and only then calls the private constructor. A missing
 * child ends bind with a NullPointerException naming that child's resource, so any instance that
 * is returned has every field filled. The action bar child is kept as its own
 * CustomActionBarCrossWhiteBinding rather than as a raw view.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.pelnerex.R;

public final class FragmentUpdatebasicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the result of CustomActionBarCrossWhiteBinding.bind on the child with id
   * action_bar_layout, not that child view itself.
   */
  @NonNull
  public final CustomActionBarCrossWhiteBinding actionBarLayout;

  @NonNull
  public final EditText fragmentUpdateBasicFleuencyEdittext;

  @NonNull
  public final TextInputLayout fragmentUpdateBasicFleuencyInputlayout;

  @NonNull
  public final EditText fragmentUpdateBasicLanguageEdittext;

  @NonNull
  public final EditText fragmentUpdateBasicReasonEdittext;

  @NonNull
  public final TextInputLayout fragmentUpdateBasicReasonInputlayout;

  @NonNull
  public final AppCompatButton fragmentUpdateBasicSubmitButton;

  /**
   * Private, so bind is the only path in, and every argument has already passed its null check
   * there.
   */
  private FragmentUpdatebasicBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomActionBarCrossWhiteBinding actionBarLayout,
      @NonNull EditText fragmentUpdateBasicFleuencyEdittext,
      @NonNull TextInputLayout fragmentUpdateBasicFleuencyInputlayout,
      @NonNull EditText fragmentUpdateBasicLanguageEdittext,
      @NonNull EditText fragmentUpdateBasicReasonEdittext,
      @NonNull TextInputLayout fragmentUpdateBasicReasonInputlayout,
      @NonNull AppCompatButton fragmentUpdateBasicSubmitButton) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.fragmentUpdateBasicFleuencyEdittext = fragmentUpdateBasicFleuencyEdittext;
    this.fragmentUpdateBasicFleuencyInputlayout = fragmentUpdateBasicFleuencyInputlayout;
    this.fragmentUpdateBasicLanguageEdittext = fragmentUpdateBasicLanguageEdittext;
    this.fragmentUpdateBasicReasonEdittext = fragmentUpdateBasicReasonEdittext;
    this.fragmentUpdateBasicReasonInputlayout = fragmentUpdateBasicReasonInputlayout;
    this.fragmentUpdateBasicSubmitButton = fragmentUpdateBasicSubmitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdatebasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout attributes are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdatebasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching: with true, inflate would return the parent
    // instead of the new root, and bind needs the root. The parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_updatebasic, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdatebasicBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one in
      // this order is reported.
      id = R.id.action_bar_layout;
      View actionBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLayout == null) {
        break missingId;
      }
      // Built before the later lookups, so it is created even when a later view turns out to be
      // missing and the whole bind fails.
      CustomActionBarCrossWhiteBinding binding_actionBarLayout = CustomActionBarCrossWhiteBinding.bind(actionBarLayout);

      id = R.id.fragment_update_basic_fleuency_edittext;
      EditText fragmentUpdateBasicFleuencyEdittext = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUpdateBasicFleuencyEdittext == null) {
        break missingId;
      }

      id = R.id.fragment_update_basic_fleuency_inputlayout;
      TextInputLayout fragmentUpdateBasicFleuencyInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUpdateBasicFleuencyInputlayout == null) {
        break missingId;
      }

      id = R.id.fragment_update_basic_language_edittext;
      EditText fragmentUpdateBasicLanguageEdittext = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUpdateBasicLanguageEdittext == null) {
        break missingId;
      }

      id = R.id.fragment_update_basic_reason_edittext;
      EditText fragmentUpdateBasicReasonEdittext = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUpdateBasicReasonEdittext == null) {
        break missingId;
      }

      id = R.id.fragment_update_basic_reason_inputlayout;
      TextInputLayout fragmentUpdateBasicReasonInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUpdateBasicReasonInputlayout == null) {
        break missingId;
      }

      id = R.id.fragment_update_basic_submit_button;
      AppCompatButton fragmentUpdateBasicSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUpdateBasicSubmitButton == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root
      // throws ClassCastException here, after every lookup has passed.
      return new FragmentUpdatebasicBinding((ConstraintLayout) rootView, binding_actionBarLayout,
          fragmentUpdateBasicFleuencyEdittext, fragmentUpdateBasicFleuencyInputlayout,
          fragmentUpdateBasicLanguageEdittext, fragmentUpdateBasicReasonEdittext,
          fragmentUpdateBasicReasonInputlayout, fragmentUpdateBasicSubmitButton);
    }
    // getResourceName gives the full package:type/entry name, so a missing submit button is
    // reported by its id name fragment_update_basic_submit_button rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
