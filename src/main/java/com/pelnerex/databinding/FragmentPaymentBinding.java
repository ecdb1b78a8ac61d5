/*
 * Binds the fragment_payment layout, a ConstraintLayout root with fourteen required children, one
 * of which is an included section wrapped in its own binding. Both inflate methods finish in bind,
 * which finds each child by ID in the written order and throws a NullPointerException naming the
 * first ID it could not find. The private constructor is reached only when every lookup succeeded.
 * Callers get the included section through the include field as a
 * CustomActionBarHamburgerMenuWhiteBinding, not as a raw View.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.ArcView;
import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.pelnerex.R;

public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArcView arcView;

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
   * A Guideline is a ConstraintLayout helper, yet bind requires it like any other child, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline6;

  /**
   * Holds the nested binding built from the included view, not the view itself.
   */
  @NonNull
  public final CustomActionBarHamburgerMenuWhiteBinding include;

  @NonNull
  public final RoundRectView roundRectView2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewminimumamount;

  @NonNull
  public final TextView textViewpleaseenteramount;

  /**
   * Typed as a ConstraintLayout container, not a text view, so text must be set on its children
   * rather than on this field.
   */
  @NonNull
  public final ConstraintLayout textviewAmount;

  @NonNull
  public final AppCompatEditText tvCurrency;

  /**
   * Private. Only bind calls it, after every view and the nested binding have been obtained.
   */
  private FragmentPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull ArcView arcView,
      @NonNull Chip chipDollar, @NonNull ChipGroup chipGroup, @NonNull Chip chipInr,
      @NonNull AppCompatButton fragmentPaymentProceedToPay,
      @NonNull AppCompatEditText fragmentPaymentTvAmount, @NonNull Guideline guideline6,
      @NonNull CustomActionBarHamburgerMenuWhiteBinding include,
      @NonNull RoundRectView roundRectView2, @NonNull TextView textView,
      @NonNull TextView textViewminimumamount, @NonNull TextView textViewpleaseenteramount,
      @NonNull ConstraintLayout textviewAmount, @NonNull AppCompatEditText tvCurrency) {
    this.rootView = rootView;
    this.arcView = arcView;
    this.chipDollar = chipDollar;
    this.chipGroup = chipGroup;
    this.chipInr = chipInr;
    this.fragmentPaymentProceedToPay = fragmentPaymentProceedToPay;
    this.fragmentPaymentTvAmount = fragmentPaymentTvAmount;
    this.guideline6 = guideline6;
    this.include = include;
    this.roundRectView2 = roundRectView2;
    this.textView = textView;
    this.textViewminimumamount = textViewminimumamount;
    this.textViewpleaseenteramount = textViewpleaseenteramount;
    this.textviewAmount = textviewAmount;
    this.tvCurrency = tvCurrency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container LayoutParams and is not attached.
   */
  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only contributes LayoutParams. addView attaches the
    // root when requested, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its ID in id before the lookup, so a break leaves id naming the first missing
   * view. For example, if chipGroup is absent, arcView and chipDollar are found first, the block
   * exits at the third check, and chipInr and everything after it are never searched.
   */
  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arcView;
      ArcView arcView = ViewBindings.findChildViewById(rootView, id);
      if (arcView == null) {
        break missingId;
      }

      id = R.id.chip_dollar;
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

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because only its presence is checked here. The typed wrapper is
      // built on the next line.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The wrapper comes from the nested class's own bind, called on the found view. If that call
      // throws, the exception leaves this method directly and does not reach the missingId
      // handling below.
      CustomActionBarHamburgerMenuWhiteBinding binding_include = CustomActionBarHamburgerMenuWhiteBinding.bind(include);

      id = R.id.roundRectView2;
      RoundRectView roundRectView2 = ViewBindings.findChildViewById(rootView, id);
      if (roundRectView2 == null) {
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

      id = R.id.textview_amount;
      ConstraintLayout textviewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textviewAmount == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      AppCompatEditText tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      // Reached only after all fourteen children were found and the include was wrapped. rootView
      // must be a ConstraintLayout for this cast to succeed.
      return new FragmentPaymentBinding((ConstraintLayout) rootView, arcView, chipDollar, chipGroup,
          chipInr, fragmentPaymentProceedToPay, fragmentPaymentTvAmount, guideline6,
          binding_include, roundRectView2, textView, textViewminimumamount, textViewpleaseenteramount,
          textviewAmount, tvCurrency);
    }
    // getResourceName maps the stored numeric ID to its package:type/name string, so the exception
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
