/*
 * Builds a holder for the bottomsheet_bio layout: a LinearLayout root plus a nested LinearLayout
 * and two text views, txtBio and txtName. Callers either inflate the layout through one of the two
 * inflate overloads or pass an existing root to bind. Both routes run the same lookups, so a
 * returned instance always has all three children set.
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

public final class BottomsheetBioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final AppCompatTextView txtBio;

  @NonNull
  public final AppCompatTextView txtName;

  private BottomsheetBioBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayout, @NonNull AppCompatTextView txtBio,
      @NonNull AppCompatTextView txtName) {
    this.rootView = rootView;
    this.linearlayout = linearlayout;
    this.txtBio = txtBio;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetBioBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached, and its own layout_
    // attributes are not turned into layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here and handled by addView below, so a true flag with a
    // null parent fails on that call.
    View root = inflater.inflate(R.layout.bottomsheet_bio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetBioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the message names
      // linearlayout before txtBio, and txtBio before txtName.
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id = R.id.linearlayout);
      if (linearlayout == null) {
        break missingId;
      }

      AppCompatTextView txtBio = ViewBindings.findChildViewById(rootView, id = R.id.txtBio);
      if (txtBio == null) {
        break missingId;
      }

      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id = R.id.txtName);
      if (txtName == null) {
        break missingId;
      }

      // Only reached after all three lookups returned non-null; the cast still requires the root
      // to be a LinearLayout.
      return new BottomsheetBioBinding((LinearLayout) rootView, linearlayout, txtBio, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
