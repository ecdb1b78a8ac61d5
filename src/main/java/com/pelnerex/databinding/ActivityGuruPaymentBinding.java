/*
 * Binds a LinearLayout-rooted layout to fifteen typed, non-null view references: two Chip views
 * and their ChipGroup, two editable text fields, a button, text labels and several LinearLayout
 * sections. The inflate overloads produce the tree and delegate to bind. bind alone constructs an
 * instance, and only once every id resolves. A faulty layout surfaces as one exception naming the
 * first missing id, never as a null field.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.pelnerex.R;

public final class ActivityGuruPaymentBinding implements ViewBinding {
  /**
   * The root handed to bind, kept private and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The chips and chipGroup are looked up separately from the root, so each chip field is valid
   * whether or not the chip sits inside that group.
   */
  @NonNull
  public final Chip chipDollar;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip chipInr;

  @NonNull
  public final AppCompatButton fragmentPaymentProceedToPay;

  @NonNull
  public final AppCompatEditText fragmentPaymentTvAmount;

  /**
   * Held as a LinearLayout. ivBack is resolved by its own search from the outer root, not from
   * this view, so it is found wherever it sits under the root.
   */
  @NonNull
  public final LinearLayout include;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llHideShow;

  @NonNull
  public final LinearLayout llRateandReview;

  @NonNull
  public final LinearLayout llRefereFrnd;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewminimumamount;

  @NonNull
  public final TextView textViewpleaseenteramount;

  @NonNull
  public final AppCompatEditText tvCurrency;

  /**
   * Private, so only bind, after checking every argument for null, can create an instance.
   */
  private ActivityGuruPaymentBinding(@NonNull LinearLayout rootView, @NonNull Chip chipDollar,
      @NonNull ChipGroup chipGroup, @NonNull Chip chipInr,
      @NonNull AppCompatButton fragmentPaymentProceedToPay,
      @NonNull AppCompatEditText fragmentPaymentTvAmount, @NonNull LinearLayout include,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llFeedback,
      @NonNull LinearLayout llHideShow, @NonNull LinearLayout llRateandReview,
      @NonNull LinearLayout llRefereFrnd, @NonNull TextView textView,
      @NonNull TextView textViewminimumamount, @NonNull TextView textViewpleaseenteramount,
      @NonNull AppCompatEditText tvCurrency) {
    this.rootView = rootView;
    this.chipDollar = chipDollar;
    this.chipGroup = chipGroup;
    this.chipInr = chipInr;
    this.fragmentPaymentProceedToPay = fragmentPaymentProceedToPay;
    this.fragmentPaymentTvAmount = fragmentPaymentTvAmount;
    this.include = include;
    this.ivBack = ivBack;
    this.llFeedback = llFeedback;
    this.llHideShow = llHideShow;
    this.llRateandReview = llRateandReview;
    this.llRefereFrnd = llRefereFrnd;
    this.textView = textView;
    this.textViewminimumamount = textViewminimumamount;
    this.textViewpleaseenteramount = textViewpleaseenteramount;
    this.tvCurrency = tvCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuruPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuruPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root rather
    // than the parent, which bind needs. When attaching is requested, addView does it next and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_guru_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuruPaymentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be named in the exception.
    int id;
    // The first failed lookup breaks out with id still set to it, so the lookup order decides what
    // is reported. If both chip_inr and tv_currency are missing, only chip_inr is named, because
    // it is checked earlier.
    missingId: {
      id = R.id.chip_dollar;
      // Returns null when no descendant of rootView has the id. A view of a different class under
      // the id would throw ClassCastException on this assignment, not trigger the break.
      Chip chipDollar = ViewBindings.findChildViewById(rootView, id);
      if (chipDollar == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chip_inr;
      Chip chipInr = ViewBindings.findChildViewById(rootView, id);
      if (chipInr == null) {
        break missingId;
      }

      id = R.id.fragment_payment_proceed_to_pay;
      AppCompatButton fragmentPaymentProceedToPay = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentProceedToPay == null) {
        break missingId;
      }

      id = R.id.fragment_payment_tv_amount;
      AppCompatEditText fragmentPaymentTvAmount = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentTvAmount == null) {
        break missingId;
      }

      id = R.id.include;
      LinearLayout include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llFeedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.llHideShow;
      LinearLayout llHideShow = ViewBindings.findChildViewById(rootView, id);
      if (llHideShow == null) {
        break missingId;
      }

      id = R.id.llRateandReview;
      LinearLayout llRateandReview = ViewBindings.findChildViewById(rootView, id);
      if (llRateandReview == null) {
        break missingId;
      }

      id = R.id.llRefereFrnd;
      LinearLayout llRefereFrnd = ViewBindings.findChildViewById(rootView, id);
      if (llRefereFrnd == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewminimumamount;
      TextView textViewminimumamount = ViewBindings.findChildViewById(rootView, id);
      if (textViewminimumamount == null) {
        break missingId;
      }

      id = R.id.textViewpleaseenteramount;
      TextView textViewpleaseenteramount = ViewBindings.findChildViewById(rootView, id);
      if (textViewpleaseenteramount == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      AppCompatEditText tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws even though all fifteen
      // children were found.
      return new ActivityGuruPaymentBinding((LinearLayout) rootView, chipDollar, chipGroup, chipInr,
          fragmentPaymentProceedToPay, fragmentPaymentTvAmount, include, ivBack, llFeedback,
          llHideShow, llRateandReview, llRefereFrnd, textView, textViewminimumamount,
          textViewpleaseenteramount, tvCurrency);
    }
    // Converts the remaining id to its package:type/entry name for the message; for a missing
    // ivBack the text ends in id/ivBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
