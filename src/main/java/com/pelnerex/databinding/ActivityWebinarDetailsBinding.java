/*
 * Binds the activity_webinar_details layout into a LinearLayout root plus thirty-one public view
 * fields: text views, image views, a WebView, a NestedScrollView, layout containers and two plain
 * Views. Both inflate overloads finish in bind. bind looks up thirty of those fields by id in a
 * fixed order and stops at the first absent one with an exception naming it. The thirty-first
 * field, llMainWeb, is taken from the root itself, so llMainWeb and getRoot return the same
 * object. Once built, the binding holds only these final references and never changes them.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class ActivityWebinarDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, although the same LinearLayout is also public as
   * llMainWeb.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView adapterTxtNextSession;

  @NonNull
  public final AppCompatTextView adapterTxtSchedule;

  @NonNull
  public final AppCompatTextView adapterWebinarsAfterdiscount;

  @NonNull
  public final AppCompatTextView adapterWebinarsDiscount;

  @NonNull
  public final AppCompatTextView adapterWebinarsDuration;

  @NonNull
  public final AppCompatTextView adapterWebinarsPrice;

  @NonNull
  public final AppCompatTextView adapterWebinarsPromocode;

  @NonNull
  public final AppCompatTextView adapterWebinarsPromocodeValue;

  @NonNull
  public final AppCompatTextView adapterWebinarsTotalSession;

  @NonNull
  public final AppCompatTextView adapterWebinarsWebinarAuther;

  @NonNull
  public final WebView adapterWebinarsWebinarDesc;

  @NonNull
  public final AppCompatImageView adapterWebinarsWebinarImage;

  @NonNull
  public final AppCompatTextView adapterWebinarsWebinarSchedule;

  /**
   * Typed as the platform TextView rather than AppCompatTextView, so only TextView methods are
   * available on it without a cast.
   */
  @NonNull
  public final TextView adapterWebinarsWebinarTitle;

  @NonNull
  public final AppCompatButton fragmentWebinarDetailsSubmitButton;

  /**
   * fragmentWebinarImageview and adapterWebinarsWebinarImage are separate AppCompatImageView
   * fields with different ids; each must be set through its own field.
   */
  @NonNull
  public final AppCompatImageView fragmentWebinarImageview;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final LinearLayout llMainAboutUs;

  /**
   * Typed NestedScrollView, the only scrolling container among these fields; code that treats it
   * as a LinearLayout will not compile.
   */
  @NonNull
  public final NestedScrollView llMainDetails;

  /**
   * Refers to the root, not a child: bind assigns it by casting rootView, so it is the same
   * instance as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout llMainWeb;

  @NonNull
  public final LinearLayout llNextSession;

  @NonNull
  public final LinearLayout llSchedule;

  @NonNull
  public final LinearLayout llSession;

  @NonNull
  public final LinearLayout llSessionDate;

  /**
   * viewAbout and viewDetails are typed as plain View, so only base View operations, such as
   * visibility or background, apply without a cast.
   */
  @NonNull
  public final View viewAbout;

  @NonNull
  public final View viewDetails;

  /**
   * Takes the root plus all thirty-one fields in declaration order. Several neighbouring
   * parameters share a type, so swapping two of them would still compile but wire the fields to
   * the wrong views; keep this list in step with the call in bind.
   */
  private ActivityWebinarDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView adapterTxtNextSession,
      @NonNull AppCompatTextView adapterTxtSchedule,
      @NonNull AppCompatTextView adapterWebinarsAfterdiscount,
      @NonNull AppCompatTextView adapterWebinarsDiscount,
      @NonNull AppCompatTextView adapterWebinarsDuration,
      @NonNull AppCompatTextView adapterWebinarsPrice,
      @NonNull AppCompatTextView adapterWebinarsPromocode,
      @NonNull AppCompatTextView adapterWebinarsPromocodeValue,
      @NonNull AppCompatTextView adapterWebinarsTotalSession,
      @NonNull AppCompatTextView adapterWebinarsWebinarAuther,
      @NonNull WebView adapterWebinarsWebinarDesc,
      @NonNull AppCompatImageView adapterWebinarsWebinarImage,
      @NonNull AppCompatTextView adapterWebinarsWebinarSchedule,
      @NonNull TextView adapterWebinarsWebinarTitle,
      @NonNull AppCompatButton fragmentWebinarDetailsSubmitButton,
      @NonNull AppCompatImageView fragmentWebinarImageview, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivShare, @NonNull LinearLayout llAbout,
      @NonNull LinearLayout llDetails, @NonNull LinearLayout llDiscount,
      @NonNull LinearLayout llDuration, @NonNull LinearLayout llMainAboutUs,
      @NonNull NestedScrollView llMainDetails, @NonNull LinearLayout llMainWeb,
      @NonNull LinearLayout llNextSession, @NonNull LinearLayout llSchedule,
      @NonNull LinearLayout llSession, @NonNull LinearLayout llSessionDate,
      @NonNull View viewAbout, @NonNull View viewDetails) {
    // Plain stores with no checks; the non-null guarantee comes from bind having tested each
    // lookup first.
    this.rootView = rootView;
    this.adapterTxtNextSession = adapterTxtNextSession;
    this.adapterTxtSchedule = adapterTxtSchedule;
    this.adapterWebinarsAfterdiscount = adapterWebinarsAfterdiscount;
    this.adapterWebinarsDiscount = adapterWebinarsDiscount;
    this.adapterWebinarsDuration = adapterWebinarsDuration;
    this.adapterWebinarsPrice = adapterWebinarsPrice;
    this.adapterWebinarsPromocode = adapterWebinarsPromocode;
    this.adapterWebinarsPromocodeValue = adapterWebinarsPromocodeValue;
    this.adapterWebinarsTotalSession = adapterWebinarsTotalSession;
    this.adapterWebinarsWebinarAuther = adapterWebinarsWebinarAuther;
    this.adapterWebinarsWebinarDesc = adapterWebinarsWebinarDesc;
    this.adapterWebinarsWebinarImage = adapterWebinarsWebinarImage;
    this.adapterWebinarsWebinarSchedule = adapterWebinarsWebinarSchedule;
    this.adapterWebinarsWebinarTitle = adapterWebinarsWebinarTitle;
    this.fragmentWebinarDetailsSubmitButton = fragmentWebinarDetailsSubmitButton;
    this.fragmentWebinarImageview = fragmentWebinarImageview;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.llAbout = llAbout;
    this.llDetails = llDetails;
    this.llDiscount = llDiscount;
    this.llDuration = llDuration;
    this.llMainAboutUs = llMainAboutUs;
    this.llMainDetails = llMainDetails;
    this.llMainWeb = llMainWeb;
    this.llNextSession = llNextSession;
    this.llSchedule = llSchedule;
    this.llSession = llSession;
    this.llSessionDate = llSessionDate;
    this.viewAbout = viewAbout;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, the same object as llMainWeb.
    return rootView;
  }

  @NonNull
  public static ActivityWebinarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebinarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only supplies the root's layout parameters, and
    // the addView below does the attaching, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_webinar_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose subtree holds all thirty ids below. findChildViewById
   * searches only beneath rootView, which is why llMainWeb, the root itself, is taken by cast
   * instead.
   */
  @NonNull
  public static ActivityWebinarDetailsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // If both adapter_txt_schedule and llAbout are absent, the break happens at
      // adapter_txt_schedule and only that id is reported. llAbout is reported only once the first
      // is present.
      id = R.id.adapter_txt_nextSession;
      AppCompatTextView adapterTxtNextSession = ViewBindings.findChildViewById(rootView, id);
      if (adapterTxtNextSession == null) {
        break missingId;
      }

      id = R.id.adapter_txt_schedule;
      AppCompatTextView adapterTxtSchedule = ViewBindings.findChildViewById(rootView, id);
      if (adapterTxtSchedule == null) {
        break missingId;
      }

      id = R.id.adapter_webinars_afterdiscount;
      AppCompatTextView adapterWebinarsAfterdiscount = ViewBindings.findChildViewById(rootView, id);
      if (adapterWebinarsAfterdiscount == null) {
        break missingId;
      }

      id = R.id.adapter_webinars_discount;
      AppCompatTextView adapterWebinarsDiscount = ViewBindings.findChildViewById(rootView, id);
      if (adapterWebinarsDiscount == null) {
        break missingId;
      }

      id = R.id.adapter_webinars_duration;
      AppCompatTextView adapterWebinarsDuration = ViewBindings.findChildViewById(rootView, id);
      if (adapterWebinarsDuration == null) {
        break missingId;
      }

      id = R.id.adapter_webinars_price;
      AppCompatTextView adapterWebinarsPrice = ViewBindings.findChildViewById(rootView, id);
      if (adapterWebinarsPrice == null) {
        break missingId;
      }

      id = R.id.adapter_webinars_promocode;
      AppCompatTextView adapterWebinarsPromocode = ViewBindings.findChildViewById(rootView, id);
      if (adapterWebinarsPromocode == null) {
        break missingId;
      }

      id = R.id.adapter_webinars_promocode_value;
      AppCompatTextView adapterWebinarsPromocodeValue = ViewBindings.findChildViewById(rootView, id);
      if (adapterWebinarsPromocodeValue == null) {
        break missingId;
      }

      id = R.id.adapter_webinars_total_session;
      AppCompatTextView adapterWebinarsTotalSession = ViewBindings.findChildViewById(rootView, id);
      if (adapterWebinarsTotalSession == null) {
        break missingId;
      }

      id = R.id.adapter_webinars_webinar_auther;
      AppCompatTextView adapterWebinarsWebinarAuther = ViewBindings.findChildViewById(rootView, id);
      if (adapterWebinarsWebinarAuther == null) {
        break missingId;
      }

      // The lookup result is cast to the declared type on assignment. A view of another class
      // under this id throws ClassCastException here instead of reaching the missing-view message.
      id = R.id.adapter_webinars_webinar_desc;
      WebView adapterWebinarsWebinarDesc = ViewBindings.findChildViewById(rootView, id);
      if (adapterWebinarsWebinarDesc == null) {
        break missingId;
      }

      id = R.id.adapter_webinars_webinar_image;
      AppCompatImageView adapterWebinarsWebinarImage = ViewBindings.findChildViewById(rootView, id);
      if (adapterWebinarsWebinarImage == null) {
        break missingId;
      }

      id = R.id.adapter_webinars_webinar_schedule;
      AppCompatTextView adapterWebinarsWebinarSchedule = ViewBindings.findChildViewById(rootView, id);
      if (adapterWebinarsWebinarSchedule == null) {
        break missingId;
      }

      id = R.id.adapter_webinars_webinar_title;
      TextView adapterWebinarsWebinarTitle = ViewBindings.findChildViewById(rootView, id);
      if (adapterWebinarsWebinarTitle == null) {
        break missingId;
      }

      id = R.id.fragment_webinar_details_submit_button;
      AppCompatButton fragmentWebinarDetailsSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWebinarDetailsSubmitButton == null) {
        break missingId;
      }

      id = R.id.fragment_webinar_imageview;
      AppCompatImageView fragmentWebinarImageview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWebinarImageview == null) {
        break missingId;
      }

      // The same R.id.ivBack is used by other bindings, but the lookup is scoped to this rootView,
      // so only a view inside this layout can be returned.
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llAbout;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.llDetails;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.llDiscount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.llDuration;
      LinearLayout llDuration = ViewBindings.findChildViewById(rootView, id);
      if (llDuration == null) {
        break missingId;
      }

      // llMainAboutUs and llMainDetails are distinct views: the first must be a LinearLayout, the
      // second a NestedScrollView, each checked under its own id.
      id = R.id.llMainAboutUs;
      LinearLayout llMainAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llMainAboutUs == null) {
        break missingId;
      }

      id = R.id.llMainDetails;
      NestedScrollView llMainDetails = ViewBindings.findChildViewById(rootView, id);
      if (llMainDetails == null) {
        break missingId;
      }

      // No lookup and no null check: llMainWeb is the root itself. A root that is not a
      // LinearLayout fails here with ClassCastException, before the remaining six lookups run.
      LinearLayout llMainWeb = (LinearLayout) rootView;

      id = R.id.llNextSession;
      LinearLayout llNextSession = ViewBindings.findChildViewById(rootView, id);
      if (llNextSession == null) {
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

      id = R.id.llSessionDate;
      LinearLayout llSessionDate = ViewBindings.findChildViewById(rootView, id);
      if (llSessionDate == null) {
        break missingId;
      }

      // viewAbout and viewDetails need only be some View under their ids, so they can fail only by
      // being absent, never by type.
      id = R.id.viewAbout;
      View viewAbout = ViewBindings.findChildViewById(rootView, id);
      if (viewAbout == null) {
        break missingId;
      }

      id = R.id.viewDetails;
      View viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      // Reached only after all thirty lookups pass. The arguments follow the constructor's order,
      // and rootView in effect goes in twice: once as the root and once as llMainWeb.
      return new ActivityWebinarDetailsBinding((LinearLayout) rootView, adapterTxtNextSession,
          adapterTxtSchedule, adapterWebinarsAfterdiscount, adapterWebinarsDiscount,
          adapterWebinarsDuration, adapterWebinarsPrice, adapterWebinarsPromocode,
          adapterWebinarsPromocodeValue, adapterWebinarsTotalSession, adapterWebinarsWebinarAuther,
          adapterWebinarsWebinarDesc, adapterWebinarsWebinarImage, adapterWebinarsWebinarSchedule,
          adapterWebinarsWebinarTitle, fragmentWebinarDetailsSubmitButton,
          fragmentWebinarImageview, ivBack, ivShare, llAbout, llDetails, llDiscount, llDuration,
          llMainAboutUs, llMainDetails, llMainWeb, llNextSession, llSchedule, llSession,
          llSessionDate, viewAbout, viewDetails);
    }
    // getResourceName yields the full name of the form package:id/entry, so a missing
    // llSessionDate gives a message ending in id/llSessionDate. Callers see NullPointerException
    // for any missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
