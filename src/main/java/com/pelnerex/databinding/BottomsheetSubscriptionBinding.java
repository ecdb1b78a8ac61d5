/*
 * Holds references to the fourteen child views of the bottomsheet_subscription layout under one
 * LinearLayout root. These are a coupon edit text, an image view, five LinearLayouts, two
 * RecyclerViews and five text views. inflate creates the hierarchy and passes it to bind, which
 * looks each view up by id in a fixed order. bind either builds the holder with all fourteen or
 * stops at the first absent one and throws. Callers then work with the public fields directly, and
 * no field is null after construction.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class BottomsheetSubscriptionBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edtCouponCode;

  /**
   * Declared as LinearLayout, so the view carrying this id must be a LinearLayout or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout include;

  @NonNull
  public final AppCompatImageView ivBackSub;

  @NonNull
  public final LinearLayout llCouponAdd;

  @NonNull
  public final LinearLayout llCouponApply;

  @NonNull
  public final LinearLayout llPaySubscription;

  @NonNull
  public final RecyclerView rvDescription;

  @NonNull
  public final RecyclerView rvSubscriptionList;

  @NonNull
  public final LinearLayout staticPlan;

  @NonNull
  public final AppCompatTextView txtApply;

  @NonNull
  public final AppCompatTextView txtCopuponAmount;

  @NonNull
  public final AppCompatTextView txtErrorCode;

  @NonNull
  public final AppCompatTextView txtPremiumTitle;

  @NonNull
  public final AppCompatTextView txtRemove;

  /**
   * All fifteen values are positional, and several share a type: five AppCompatTextView, five
   * LinearLayout counting rootView, and two RecyclerView. Swapping two same-typed arguments in a
   * call compiles yet binds the wrong views.
   */
  private BottomsheetSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtCouponCode, @NonNull LinearLayout include,
      @NonNull AppCompatImageView ivBackSub, @NonNull LinearLayout llCouponAdd,
      @NonNull LinearLayout llCouponApply, @NonNull LinearLayout llPaySubscription,
      @NonNull RecyclerView rvDescription, @NonNull RecyclerView rvSubscriptionList,
      @NonNull LinearLayout staticPlan, @NonNull AppCompatTextView txtApply,
      @NonNull AppCompatTextView txtCopuponAmount, @NonNull AppCompatTextView txtErrorCode,
      @NonNull AppCompatTextView txtPremiumTitle, @NonNull AppCompatTextView txtRemove) {
    this.rootView = rootView;
    this.edtCouponCode = edtCouponCode;
    this.include = include;
    this.ivBackSub = ivBackSub;
    this.llCouponAdd = llCouponAdd;
    this.llCouponApply = llCouponApply;
    this.llPaySubscription = llPaySubscription;
    this.rvDescription = rvDescription;
    this.rvSubscriptionList = rvSubscriptionList;
    this.staticPlan = staticPlan;
    this.txtApply = txtApply;
    this.txtCopuponAmount = txtCopuponAmount;
    this.txtErrorCode = txtErrorCode;
    this.txtPremiumTitle = txtPremiumTitle;
    this.txtRemove = txtRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetSubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in field order, and each break skips every later lookup. If only rvDescription,
      // the seventh of fourteen, is missing, six lookups succeed, id ends as R.id.rvDescription
      // and the remaining seven are never searched.
      AppCompatEditText edtCouponCode = ViewBindings.findChildViewById(rootView, id = R.id.edtCouponCode);
      if (edtCouponCode == null) {
        break missingId;
      }

      LinearLayout include = ViewBindings.findChildViewById(rootView, id = R.id.include);
      if (include == null) {
        break missingId;
      }

      AppCompatImageView ivBackSub = ViewBindings.findChildViewById(rootView, id = R.id.ivBackSub);
      if (ivBackSub == null) {
        break missingId;
      }

      LinearLayout llCouponAdd = ViewBindings.findChildViewById(rootView, id = R.id.llCouponAdd);
      if (llCouponAdd == null) {
        break missingId;
      }

      LinearLayout llCouponApply = ViewBindings.findChildViewById(rootView, id = R.id.llCouponApply);
      if (llCouponApply == null) {
        break missingId;
      }

      LinearLayout llPaySubscription = ViewBindings.findChildViewById(rootView, id = R.id.llPaySubscription);
      if (llPaySubscription == null) {
        break missingId;
      }

      RecyclerView rvDescription = ViewBindings.findChildViewById(rootView, id = R.id.rvDescription);
      if (rvDescription == null) {
        break missingId;
      }

      RecyclerView rvSubscriptionList = ViewBindings.findChildViewById(rootView, id = R.id.rvSubscriptionList);
      if (rvSubscriptionList == null) {
        break missingId;
      }

      LinearLayout staticPlan = ViewBindings.findChildViewById(rootView, id = R.id.staticPlan);
      if (staticPlan == null) {
        break missingId;
      }

      AppCompatTextView txtApply = ViewBindings.findChildViewById(rootView, id = R.id.txtApply);
      if (txtApply == null) {
        break missingId;
      }

      // Each lookup result is cast to the local's declared type. A view found under
      // txtCopuponAmount that is not an AppCompatTextView raises ClassCastException instead of the
      // missing-view error.
      AppCompatTextView txtCopuponAmount = ViewBindings.findChildViewById(rootView, id = R.id.txtCopuponAmount);
      if (txtCopuponAmount == null) {
        break missingId;
      }

      AppCompatTextView txtErrorCode = ViewBindings.findChildViewById(rootView, id = R.id.txtErrorCode);
      if (txtErrorCode == null) {
        break missingId;
      }

      AppCompatTextView txtPremiumTitle = ViewBindings.findChildViewById(rootView, id = R.id.txtPremiumTitle);
      if (txtPremiumTitle == null) {
        break missingId;
      }

      AppCompatTextView txtRemove = ViewBindings.findChildViewById(rootView, id = R.id.txtRemove);
      if (txtRemove == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and the argument order here must match the constructor
      // signature exactly, since same-typed arguments can be swapped without a compile error.
      return new BottomsheetSubscriptionBinding((LinearLayout) rootView, edtCouponCode, include,
          ivBackSub, llCouponAdd, llCouponApply, llPaySubscription, rvDescription,
          rvSubscriptionList, staticPlan, txtApply, txtCopuponAmount, txtErrorCode, txtPremiumTitle,
          txtRemove);
    }
    // id still holds the value from the failed lookup, so the message names that view, for example
    // com.pelnerex:id/txtRemove.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
