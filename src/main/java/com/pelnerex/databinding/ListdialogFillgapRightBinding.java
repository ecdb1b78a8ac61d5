/*
 * Wraps the root LinearLayout of the listdialog_fillgap_right layout together with five child
 * views, so callers reach them through final fields instead of repeated lookups. Both inflate
 * overloads end in bind. bind looks up each child in a fixed order and builds the binding only
 * when every one is found. Otherwise it throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class ListdialogFillgapRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView listdialogFillgapLeftImageview;

  @NonNull
  public final AppCompatTextView listdialogFillgapLeftTextview1Right;

  @NonNull
  public final AppCompatTextView listdialogFillgapLeftTextview2Right;

  @NonNull
  public final LinearLayout llPlayLeft;

  @NonNull
  public final AppCompatTextView txtName;

  /**
   * Private, so bind is the only way to get an instance, and every field is filled from a
   * successful lookup.
   */
  private ListdialogFillgapRightBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView listdialogFillgapLeftImageview,
      @NonNull AppCompatTextView listdialogFillgapLeftTextview1Right,
      @NonNull AppCompatTextView listdialogFillgapLeftTextview2Right,
      @NonNull LinearLayout llPlayLeft, @NonNull AppCompatTextView txtName) {
    this.rootView = rootView;
    this.listdialogFillgapLeftImageview = listdialogFillgapLeftImageview;
    this.listdialogFillgapLeftTextview1Right = listdialogFillgapLeftTextview1Right;
    this.listdialogFillgapLeftTextview2Right = listdialogFillgapLeftTextview2Right;
    this.llPlayLeft = llPlayLeft;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListdialogFillgapRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListdialogFillgapRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params, and attaching
    // is done below, so bind always receives the layout root and not the parent. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.listdialog_fillgap_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListdialogFillgapRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Example: if the image view and both text views are found but llPlayLeft is not, id holds
    // R.id.llPlayLeft at the break. txtName is then never checked, so only the first gap is
    // reported.
    missingId: {
      id = R.id.listdialog_fillgap_left_imageview;
      AppCompatImageView listdialogFillgapLeftImageview = ViewBindings.findChildViewById(rootView, id);
      if (listdialogFillgapLeftImageview == null) {
        break missingId;
      }

      id = R.id.listdialog_fillgap_left_textview1_right;
      AppCompatTextView listdialogFillgapLeftTextview1Right = ViewBindings.findChildViewById(rootView, id);
      if (listdialogFillgapLeftTextview1Right == null) {
        break missingId;
      }

      id = R.id.listdialog_fillgap_left_textview2_right;
      AppCompatTextView listdialogFillgapLeftTextview2Right = ViewBindings.findChildViewById(rootView, id);
      if (listdialogFillgapLeftTextview2Right == null) {
        break missingId;
      }

      id = R.id.llPlayLeft;
      LinearLayout llPlayLeft = ViewBindings.findChildViewById(rootView, id);
      if (llPlayLeft == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new ListdialogFillgapRightBinding((LinearLayout) rootView,
          listdialogFillgapLeftImageview, listdialogFillgapLeftTextview1Right,
          listdialogFillgapLeftTextview2Right, llPlayLeft, txtName);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
