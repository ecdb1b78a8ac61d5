/*
 * Binds the list_item layout: a LinearLayout root holding two image views, an inner LinearLayout
 * and two text views. The inflate overloads build that tree and hand it to bind, which is also the
 * entry point for a row that is already inflated. bind looks up five ids in a fixed order and
 * returns a binding only when all are present; otherwise it throws NullPointerException naming the
 * first id it failed to find.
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

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivMic;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout llBackGround;

  @NonNull
  public final AppCompatTextView txtSecondText;

  @NonNull
  public final AppCompatTextView txtbasefirstText;

  private ListItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivMic,
      @NonNull AppCompatImageView ivShare, @NonNull LinearLayout llBackGround,
      @NonNull AppCompatTextView txtSecondText, @NonNull AppCompatTextView txtbasefirstText) {
    this.rootView = rootView;
    this.ivMic = ivMic;
    this.ivShare = ivShare;
    this.llBackGround = llBackGround;
    this.txtSecondText = txtSecondText;
    this.txtbasefirstText = txtbasefirstText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes are not applied as LayoutParams; for list
   * rows, the three-argument form with the list as parent keeps them.
   */
  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attachToParent false, as RecyclerView adapters require, gives matching
   * LayoutParams without adding the row. Passing true adds the row with addView and needs a
   * non-null parent.
   */
  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivMic, ivShare, llBackGround, txtSecondText, then txtbasefirstText. A row
    // lacking both ivShare and txtSecondText is reported as missing ivShare only, because the
    // block stops at the first null.
    missingId: {
      id = R.id.ivMic;
      AppCompatImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llBackGround;
      LinearLayout llBackGround = ViewBindings.findChildViewById(rootView, id);
      if (llBackGround == null) {
        break missingId;
      }

      id = R.id.txtSecondText;
      AppCompatTextView txtSecondText = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondText == null) {
        break missingId;
      }

      id = R.id.txtbasefirstText;
      AppCompatTextView txtbasefirstText = ViewBindings.findChildViewById(rootView, id);
      if (txtbasefirstText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root throws ClassCastException.
      return new ListItemBinding((LinearLayout) rootView, ivMic, ivShare, llBackGround,
          txtSecondText, txtbasefirstText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
