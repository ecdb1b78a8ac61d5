/*
 * Binds the row_subscription layout. inflate builds the tree and passes its root to bind, which
 * finds the check image and the two text views by id. A NullPointerException names the first of
 * them that is absent. The root must be a LinearLayout, since bind casts it after all three
 * lookups.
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

public final class RowSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtTitle;

  private RowSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivCheck, @NonNull AppCompatTextView txtDescription,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root tag's layout_ attributes unused, since the inflater has no
    // parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_subscription, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSubscriptionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order. If both text views were missing, only txtDescription would be
      // reported, because id is overwritten only when a lookup is reached.
      id = R.id.ivCheck;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new RowSubscriptionBinding((LinearLayout) rootView, ivCheck, txtDescription, txtTitle);
    }
    // id here is the R.id value of the lookup that returned null, set just before its break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
