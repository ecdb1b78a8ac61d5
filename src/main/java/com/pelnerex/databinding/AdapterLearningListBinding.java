/*
 * Binds the adapter_learning_list layout, a CardView containing a text view, a plain View, an
 * image view, a RecyclerView and a second text view. inflate creates the card detached and passes
 * it to bind, which requires all five children. A holder exists only when every lookup succeeded,
 * so its fields can be used without null checks.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class AdapterLearningListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView adapterLearningListTextview;

  /**
   * This field is typed as plain View, so any view class carrying diff_view satisfies the lookup.
   */
  @NonNull
  public final View diffView;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final RecyclerView rvTagList;

  @NonNull
  public final AppCompatTextView txtPremium;

  private AdapterLearningListBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView adapterLearningListTextview, @NonNull View diffView,
      @NonNull AppCompatImageView ivShare, @NonNull RecyclerView rvTagList,
      @NonNull AppCompatTextView txtPremium) {
    this.rootView = rootView;
    this.adapterLearningListTextview = adapterLearningListTextview;
    this.diffView = diffView;
    this.ivShare = ivShare;
    this.rvTagList = rvTagList;
    this.txtPremium = txtPremium;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLearningListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the card has no parent LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLearningListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the CardView that bind casts. The addView
    // below requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_learning_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLearningListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, if ivShare and txtPremium are both missing, id
    // stops at ivShare, and rvTagList and txtPremium are never searched.
    missingId: {
      id = R.id.adapter_learning_list_textview;
      AppCompatTextView adapterLearningListTextview = ViewBindings.findChildViewById(rootView, id);
      if (adapterLearningListTextview == null) {
        break missingId;
      }

      id = R.id.diff_view;
      View diffView = ViewBindings.findChildViewById(rootView, id);
      if (diffView == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rvTagList;
      // Only the RecyclerView itself is found here. This class sets no adapter or layout manager
      // on it.
      RecyclerView rvTagList = ViewBindings.findChildViewById(rootView, id);
      if (rvTagList == null) {
        break missingId;
      }

      id = R.id.txtPremium;
      AppCompatTextView txtPremium = ViewBindings.findChildViewById(rootView, id);
      if (txtPremium == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException after all lookups
      // succeeded.
      return new AdapterLearningListBinding((CardView) rootView, adapterLearningListTextview,
          diffView, ivShare, rvTagList, txtPremium);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
