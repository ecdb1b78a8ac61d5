/*
 * Binds the listdialog_fillgap_left layout: a LinearLayout root holding an image view, three text
 * views and an inner LinearLayout. Callers use inflate to build and bind in one step, or call bind
 * on an existing tree. bind searches five ids in a fixed order, stops at the first that is absent,
 * and throws NullPointerException with that id's resource name, so only a fully matched tree
 * yields a binding. The fields are public and final, so each binding refers to one tree for its
 * whole life.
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

public final class ListdialogFillgapLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView listdialogFillgapLeftImageview;

  @NonNull
  public final AppCompatTextView listdialogFillgapLeftTextview1Left;

  @NonNull
  public final AppCompatTextView listdialogFillgapLeftTextview2Left;

  /**
   * Declared as a LinearLayout, so the view with this id must be a LinearLayout or a subclass.
   * findChildViewById's generic result is cast to the declared type, and a mismatch throws
   * ClassCastException inside bind.
   */
  @NonNull
  public final LinearLayout llPlayRight;

  @NonNull
  public final AppCompatTextView txtName;

  private ListdialogFillgapLeftBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView listdialogFillgapLeftImageview,
      @NonNull AppCompatTextView listdialogFillgapLeftTextview1Left,
      @NonNull AppCompatTextView listdialogFillgapLeftTextview2Left,
      @NonNull LinearLayout llPlayRight, @NonNull AppCompatTextView txtName) {
    this.rootView = rootView;
    this.listdialogFillgapLeftImageview = listdialogFillgapLeftImageview;
    this.listdialogFillgapLeftTextview1Left = listdialogFillgapLeftTextview1Left;
    this.listdialogFillgapLeftTextview2Left = listdialogFillgapLeftTextview2Left;
    this.llPlayRight = llPlayRight;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root's layout_ attributes get no
   * LayoutParams from a parent.
   */
  @NonNull
  public static ListdialogFillgapLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is told never to attach so that it returns the layout root, which bind needs. When
   * attachToParent is true the root is added afterwards, and a null parent then throws
   * NullPointerException.
   */
  @NonNull
  public static ListdialogFillgapLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listdialog_fillgap_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListdialogFillgapLeftBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order: the image view, the two text views, llPlayRight, then txtName. If
    // only txtName is absent, four lookups succeed, the fifth breaks, and the message ends with
    // the txtName entry name.
    missingId: {
      id = R.id.listdialog_fillgap_left_imageview;
      AppCompatImageView listdialogFillgapLeftImageview = ViewBindings.findChildViewById(rootView, id);
      if (listdialogFillgapLeftImageview == null) {
        break missingId;
      }

      id = R.id.listdialog_fillgap_left_textview1_left;
      AppCompatTextView listdialogFillgapLeftTextview1Left = ViewBindings.findChildViewById(rootView, id);
      if (listdialogFillgapLeftTextview1Left == null) {
        break missingId;
      }

      id = R.id.listdialog_fillgap_left_textview2_left;
      AppCompatTextView listdialogFillgapLeftTextview2Left = ViewBindings.findChildViewById(rootView, id);
      if (listdialogFillgapLeftTextview2Left == null) {
        break missingId;
      }

      id = R.id.llPlayRight;
      LinearLayout llPlayRight = ViewBindings.findChildViewById(rootView, id);
      if (llPlayRight == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Reached only when all five views were found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ListdialogFillgapLeftBinding((LinearLayout) rootView,
          listdialogFillgapLeftImageview, listdialogFillgapLeftTextview1Left,
          listdialogFillgapLeftTextview2Left, llPlayRight, txtName);
    }
    // id still holds the failing lookup because each assignment comes before its null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
