/*
 * Holds typed references to the 24 child views of a layout whose root is a ConstraintLayout:
 * eleven text views, three image views, a button, two cards, two nested constraint layouts, four
 * linear layouts and a plain View. Callers use inflate to create the tree, or bind on a view
 * already inflated, and then read the public final fields instead of searching the tree each time.
 * bind checks the children one by one in field order. It either returns a fully populated instance
 * or throws, so no field is null after construction.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class AdapterWebinarsBinding implements ViewBinding {
  /**
   * The inflated root. bind obtains it by casting the view it is given, not by id lookup, so bind
   * needs no id for it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView adapterWebinarsAuther;

  @NonNull
  public final AppCompatTextView adapterWebinarsDiscount;

  @NonNull
  public final AppCompatTextView adapterWebinarsDiscountTitle;

  @NonNull
  public final AppCompatTextView adapterWebinarsDuration;

  @NonNull
  public final AppCompatImageView adapterWebinarsImage;

  @NonNull
  public final AppCompatTextView adapterWebinarsPrice;

  @NonNull
  public final AppCompatTextView adapterWebinarsPriceTitle;

  @NonNull
  public final AppCompatTextView adapterWebinarsStatus;

  @NonNull
  public final AppCompatTextView adapterWebinarsStatusTitle;

  @NonNull
  public final AppCompatTextView adapterWebinarsTime;

  @NonNull
  public final AppCompatTextView adapterWebinarsTitle;

  @NonNull
  public final AppCompatTextView adapterWebinarsTotalSession;

  @NonNull
  public final AppCompatButton btnEnrollNow;

  @NonNull
  public final CardView cardEnrollNow;

  @NonNull
  public final CardView cardView;

  /**
   * Despite the name, this is not the root: bind fills it by id lookup, whereas rootView comes
   * from a cast of the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Declared as plain View, so the lookup accepts a view of any class under this id.
   */
  @NonNull
  public final View divider;

  /**
   * bind requires a ConstraintLayout under this id. A view of any other class throws
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ConstraintLayout fragmentWebinarDetailsLinearlayoutDiscount;

  @NonNull
  public final AppCompatImageView fragmentWebinarImageview;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout linearlayoutstatus;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final LinearLayout llSchedule;

  @NonNull
  public final LinearLayout llSession;

  /**
   * Private, so instances come only from bind, which passes the non-null references in the same
   * order as the fields.
   */
  private AdapterWebinarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView adapterWebinarsAuther,
      @NonNull AppCompatTextView adapterWebinarsDiscount,
      @NonNull AppCompatTextView adapterWebinarsDiscountTitle,
      @NonNull AppCompatTextView adapterWebinarsDuration,
      @NonNull AppCompatImageView adapterWebinarsImage,
      @NonNull AppCompatTextView adapterWebinarsPrice,
      @NonNull AppCompatTextView adapterWebinarsPriceTitle,
      @NonNull AppCompatTextView adapterWebinarsStatus,
      @NonNull AppCompatTextView adapterWebinarsStatusTitle,
      @NonNull AppCompatTextView adapterWebinarsTime,
      @NonNull AppCompatTextView adapterWebinarsTitle,
      @NonNull AppCompatTextView adapterWebinarsTotalSession,
      @NonNull AppCompatButton btnEnrollNow, @NonNull CardView cardEnrollNow,
      @NonNull CardView cardView, @NonNull ConstraintLayout constraintLayout, @NonNull View divider,
      @NonNull ConstraintLayout fragmentWebinarDetailsLinearlayoutDiscount,
      @NonNull AppCompatImageView fragmentWebinarImageview, @NonNull AppCompatImageView ivShare,
      @NonNull LinearLayout linearlayoutstatus, @NonNull LinearLayout llDuration,
      @NonNull LinearLayout llSchedule, @NonNull LinearLayout llSession) {
    this.rootView = rootView;
    this.adapterWebinarsAuther = adapterWebinarsAuther;
    this.adapterWebinarsDiscount = adapterWebinarsDiscount;
    this.adapterWebinarsDiscountTitle = adapterWebinarsDiscountTitle;
    this.adapterWebinarsDuration = adapterWebinarsDuration;
    this.adapterWebinarsImage = adapterWebinarsImage;
    this.adapterWebinarsPrice = adapterWebinarsPrice;
    this.adapterWebinarsPriceTitle = adapterWebinarsPriceTitle;
    this.adapterWebinarsStatus = adapterWebinarsStatus;
    this.adapterWebinarsStatusTitle = adapterWebinarsStatusTitle;
    this.adapterWebinarsTime = adapterWebinarsTime;
    this.adapterWebinarsTitle = adapterWebinarsTitle;
    this.adapterWebinarsTotalSession = adapterWebinarsTotalSession;
    this.btnEnrollNow = btnEnrollNow;
    this.cardEnrollNow = cardEnrollNow;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.fragmentWebinarDetailsLinearlayoutDiscount = fragmentWebinarDetailsLinearlayoutDiscount;
    this.fragmentWebinarImageview = fragmentWebinarImageview;
    this.ivShare = ivShare;
    this.linearlayoutstatus = linearlayoutstatus;
    this.llDuration = llDuration;
    this.llSchedule = llSchedule;
    this.llSession = llSession;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, the view callers place into a container.
    return rootView;
  }

  @NonNull
  public static AdapterWebinarsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's own layout parameters are not resolved against
    // any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWebinarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters. Passing false keeps the return
    // value the inflated root rather than the parent, which bind needs because it casts that view
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.adapter_webinars, parent, false);
    // Calling addView on a null parent throws NullPointerException, so attachToParent true
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWebinarsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block straight to the error path after it. id
    // is overwritten before every lookup, so at a break it holds the id of the view that was not
    // found.
    missingId: {
      id = R.id.adapter_webinars_auther;
      // findChildViewById returns null when no descendant has the id. The generic result is cast
      // to the declared type at this assignment, so a view of the wrong class throws
      // ClassCastException before the null check.
      AppCompatTextView adapterWebinarsAuther = ViewBindings.findChildViewById(rootView, id);
      if (adapterWebinarsAuther == null) {
        break missingId;
      }

      id = R.id.adapter_webinars_discount;
      AppCompatTextView adapterWebinarsDiscount = ViewBindings.findChildViewById(rootView, id);
      if (adapterWebinarsDiscount == null) {
        break missingId;
      }

      id = R.id.adapter_webinars_discount_title;
      AppCompatTextView adapterWebinarsDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (adapterWebinarsDiscountTitle == null) {
        break missingId;
      }

      id = R.id.adapter_webinars_duration;
      AppCompatTextView adapterWebinarsDuration = ViewBindings.findChildViewById(rootView, id);
      if (adapterWebinarsDuration == null) {
        break missingId;
      }

      id = R.id.adapter_webinars_image;
      AppCompatImageView adapterWebinarsImage = ViewBindings.findChildViewById(rootView, id);
      if (adapterWebinarsImage == null) {
        break missingId;
      }

      id = R.id.adapter_webinars_price;
      AppCompatTextView adapterWebinarsPrice = ViewBindings.findChildViewById(rootView, id);
      if (adapterWebinarsPrice == null) {
        break missingId;
      }

      id = R.id.adapter_webinars_price_title;
      AppCompatTextView adapterWebinarsPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (adapterWebinarsPriceTitle == null) {
        break missingId;
      }

      id = R.id.adapter_webinars_status;
      AppCompatTextView adapterWebinarsStatus = ViewBindings.findChildViewById(rootView, id);
      if (adapterWebinarsStatus == null) {
        break missingId;
      }

      id = R.id.adapter_webinars_status_title;
      AppCompatTextView adapterWebinarsStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (adapterWebinarsStatusTitle == null) {
        break missingId;
      }

      id = R.id.adapter_webinars_time;
      AppCompatTextView adapterWebinarsTime = ViewBindings.findChildViewById(rootView, id);
      if (adapterWebinarsTime == null) {
        break missingId;
      }

      id = R.id.adapter_webinars_title;
      AppCompatTextView adapterWebinarsTitle = ViewBindings.findChildViewById(rootView, id);
      if (adapterWebinarsTitle == null) {
        break missingId;
      }

      id = R.id.adapter_webinars_total_session;
      AppCompatTextView adapterWebinarsTotalSession = ViewBindings.findChildViewById(rootView, id);
      if (adapterWebinarsTotalSession == null) {
        break missingId;
      }

      // Lookups continue in the same order as the fields. If several views are absent, only the
      // first in this order is reported: with divider and llSession both missing, the message
      // names divider.
      id = R.id.btnEnrollNow;
      AppCompatButton btnEnrollNow = ViewBindings.findChildViewById(rootView, id);
      if (btnEnrollNow == null) {
        break missingId;
      }

      id = R.id.cardEnrollNow;
      CardView cardEnrollNow = ViewBindings.findChildViewById(rootView, id);
      if (cardEnrollNow == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fragment_webinar_details_linearlayout_discount;
      ConstraintLayout fragmentWebinarDetailsLinearlayoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWebinarDetailsLinearlayoutDiscount == null) {
        break missingId;
      }

      id = R.id.fragment_webinar_imageview;
      AppCompatImageView fragmentWebinarImageview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWebinarImageview == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.linearlayoutstatus;
      LinearLayout linearlayoutstatus = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutstatus == null) {
        break missingId;
      }

      id = R.id.llDuration;
      LinearLayout llDuration = ViewBindings.findChildViewById(rootView, id);
      if (llDuration == null) {
        break missingId;
      }

      id = R.id.llSchedule;
      LinearLayout llSchedule = ViewBindings.findChildViewById(rootView, id);
      if (llSchedule == null) {
        break missingId;
      }

      id = R.id.llSession;
      LinearLayout llSession = ViewBindings.findChildViewById(rootView, id);
      if (llSession == null) {
        break missingId;
      }

      // Reached only after all 24 lookups return non-null. The root cast throws ClassCastException
      // if the inflated root is not a ConstraintLayout.
      return new AdapterWebinarsBinding((ConstraintLayout) rootView, adapterWebinarsAuther,
          adapterWebinarsDiscount, adapterWebinarsDiscountTitle, adapterWebinarsDuration,
          adapterWebinarsImage, adapterWebinarsPrice, adapterWebinarsPriceTitle,
          adapterWebinarsStatus, adapterWebinarsStatusTitle, adapterWebinarsTime,
          adapterWebinarsTitle, adapterWebinarsTotalSession, btnEnrollNow, cardEnrollNow, cardView,
          constraintLayout, divider, fragmentWebinarDetailsLinearlayoutDiscount,
          fragmentWebinarImageview, ivShare, linearlayoutstatus, llDuration, llSchedule, llSession);
    }
    // getResourceName turns the numeric id into its full package:type/name string, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
