/*
 * Gives typed access to the views of the row_expert_follow layout, a LinearLayout root holding two
 * text views, so callers do not repeat id lookups. Both inflate overloads build the view tree and
 * pass it to bind. bind finds each required child by id and returns an immutable holder, or throws
 * naming the first id it could not find. bind can also be called directly on a tree that was
 * inflated elsewhere.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

/**
 * Each field is final and set once in the private constructor, so a holder always points at the
 * views that existed when bind ran.
 */
public final class RowExpertFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtExpertName;

  @NonNull
  public final AppCompatTextView txtFollow;

  private RowExpertFollowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtExpertName, @NonNull AppCompatTextView txtFollow) {
    this.rootView = rootView;
    this.txtExpertName = txtExpertName;
    this.txtFollow = txtFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowExpertFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowExpertFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that it supplies layout params while this
    // method decides about attaching itself. When attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.row_expert_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowExpertFollowBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was
    // missing. For example, if txtExpertName is found but txtFollow is not, the exception reports
    // txtFollow.
    missingId: {
      id = R.id.txtExpertName;
      AppCompatTextView txtExpertName = ViewBindings.findChildViewById(rootView, id);
      if (txtExpertName == null) {
        break missingId;
      }

      id = R.id.txtFollow;
      AppCompatTextView txtFollow = ViewBindings.findChildViewById(rootView, id);
      if (txtFollow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new RowExpertFollowBinding((LinearLayout) rootView, txtExpertName, txtFollow);
    }
    // getResourceName turns the integer id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
