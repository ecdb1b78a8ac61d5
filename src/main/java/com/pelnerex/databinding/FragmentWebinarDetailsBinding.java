/*
 * Binds the views of the fragment_webinar_details layout to typed final fields: a LinearLayout
 * root and thirty-four required children of text, image, web, card, button and layout types. Both
 * inflate methods build the tree and pass its root to bind, which looks up every child by id in a
 * fixed order and calls the private constructor only once all are found. The first absent child
 * makes bind throw a NullPointerException with that child's resource name, so a returned instance
 * never holds a null field. Nothing is kept beyond these view references.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class FragmentWebinarDetailsBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; it is not itself one of the looked-up fields.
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

  /**
   * Typed as WebView, which has no setText, so content shown here goes through WebView loading
   * calls rather than being set like the neighbouring text views.
   */
  @NonNull
  public final WebView adapterWebinarsWebinarDesc;

  @NonNull
  public final AppCompatImageView adapterWebinarsWebinarImage;

  @NonNull
  public final AppCompatTextView adapterWebinarsWebinarSchedule;

  @NonNull
  public final AppCompatTextView adapterWebinarsWebinarTitle;

  @NonNull
  public final CardView cardEnrollNow;

  /**
   * An image view rather than a button class under fragment_webinar_back_button; this binding
   * attaches no listener to it.
   */
  @NonNull
  public final AppCompatImageView fragmentWebinarBackButton;

  @NonNull
  public final AppCompatButton fragmentWebinarDetailsSubmitButton;

  @NonNull
  public final AppCompatImageView fragmentWebinarImageview;

  @NonNull
  public final AppCompatImageView ivShare;

  /**
   * The ten LinearLayout containers from llAbout to llSessionDate are looked up the same way as
   * the leaf views, so removing the id from any of them in the layout makes bind fail.
   */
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

  @NonNull
  public final LinearLayout llMainDetails;

  @NonNull
  public final LinearLayout llNextSession;

  @NonNull
  public final LinearLayout llSchedule;

  @NonNull
  public final LinearLayout llSession;

  @NonNull
  public final LinearLayout llSessionDate;

  @NonNull
  public final AppCompatTextView txtAbout;

  @NonNull
  public final AppCompatTextView txtDetais;

  @NonNull
  public final AppCompatTextView txtSessionTitle;

  /**
   * Typed as View, so callers get only View methods from it without a cast.
   */
  @NonNull
  public final View viewAbout;

  @NonNull
  public final View viewDetails;

  /**
   * Takes the root plus thirty-four views in field order. Many share a type, so swapping two
   * same-typed arguments here or in the call in bind still compiles but binds the wrong views.
   */
  private FragmentWebinarDetailsBinding(@NonNull LinearLayout rootView,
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
      @NonNull AppCompatTextView adapterWebinarsWebinarTitle, @NonNull CardView cardEnrollNow,
      @NonNull AppCompatImageView fragmentWebinarBackButton,
      @NonNull AppCompatButton fragmentWebinarDetailsSubmitButton,
      @NonNull AppCompatImageView fragmentWebinarImageview, @NonNull AppCompatImageView ivShare,
      @NonNull LinearLayout llAbout, @NonNull LinearLayout llDetails,
      @NonNull LinearLayout llDiscount, @NonNull LinearLayout llDuration,
      @NonNull LinearLayout llMainAboutUs, @NonNull LinearLayout llMainDetails,
      @NonNull LinearLayout llNextSession, @NonNull LinearLayout llSchedule,
      @NonNull LinearLayout llSession, @NonNull LinearLayout llSessionDate,
      @NonNull AppCompatTextView txtAbout, @NonNull AppCompatTextView txtDetais,
      @NonNull AppCompatTextView txtSessionTitle, @NonNull View viewAbout,
      @NonNull View viewDetails) {
    // Plain reference assignments; no view is changed while binding.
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
    this.cardEnrollNow = cardEnrollNow;
    this.fragmentWebinarBackButton = fragmentWebinarBackButton;
    this.fragmentWebinarDetailsSubmitButton = fragmentWebinarDetailsSubmitButton;
    this.fragmentWebinarImageview = fragmentWebinarImageview;
    this.ivShare = ivShare;
    this.llAbout = llAbout;
    this.llDetails = llDetails;
    this.llDiscount = llDiscount;
    this.llDuration = llDuration;
    this.llMainAboutUs = llMainAboutUs;
    this.llMainDetails = llMainDetails;
    this.llNextSession = llNextSession;
    this.llSchedule = llSchedule;
    this.llSession = llSession;
    this.llSessionDate = llSessionDate;
    this.txtAbout = txtAbout;
    this.txtDetais = txtDetais;
    this.txtSessionTitle = txtSessionTitle;
    this.viewAbout = viewAbout;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind, which is the inflated root when created through inflate.
    return rootView;
  }

  @NonNull
  public static FragmentWebinarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root's layout attributes are not resolved against a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebinarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the new LinearLayout root rather than the
    // parent; attaching, if asked, is done by addView below.
    View root = inflater.inflate(R.layout.fragment_webinar_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebinarDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in the order of the constructor's parameters, so with several views missing
      // only the first in this order is named in the error.
      id = R.id.adapter_txt_nextSession;
      // findChildViewById is generic and takes its type from this variable, so a view of another
      // type under this id throws ClassCastException at the assignment instead of breaking out.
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

      id = R.id.adapter_webinars_webinar_desc;
      // Same inferred-type rule: a non-WebView under adapter_webinars_webinar_desc fails with
      // ClassCastException, not with the missing-view message.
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
      AppCompatTextView adapterWebinarsWebinarTitle = ViewBindings.findChildViewById(rootView, id);
      if (adapterWebinarsWebinarTitle == null) {
        break missingId;
      }

      id = R.id.cardEnrollNow;
      CardView cardEnrollNow = ViewBindings.findChildViewById(rootView, id);
      if (cardEnrollNow == null) {
        break missingId;
      }

      id = R.id.fragment_webinar_back_button;
      AppCompatImageView fragmentWebinarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWebinarBackButton == null) {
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

      // ivShare and the ll, txt and view ids that follow are camelCase while most earlier ids are
      // snake_case; each R.id name must match its layout id character for character.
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

      id = R.id.llMainAboutUs;
      LinearLayout llMainAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llMainAboutUs == null) {
        break missingId;
      }

      id = R.id.llMainDetails;
      LinearLayout llMainDetails = ViewBindings.findChildViewById(rootView, id);
      if (llMainDetails == null) {
        break missingId;
      }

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

      id = R.id.txtAbout;
      AppCompatTextView txtAbout = ViewBindings.findChildViewById(rootView, id);
      if (txtAbout == null) {
        break missingId;
      }

      id = R.id.txtDetais;
      AppCompatTextView txtDetais = ViewBindings.findChildViewById(rootView, id);
      if (txtDetais == null) {
        break missingId;
      }

      id = R.id.txtSessionTitle;
      AppCompatTextView txtSessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSessionTitle == null) {
        break missingId;
      }

      id = R.id.viewAbout;
      // Searched as plain View, so the only failure possible here is an absent id; no type
      // mismatch can occur.
      View viewAbout = ViewBindings.findChildViewById(rootView, id);
      if (viewAbout == null) {
        break missingId;
      }

      id = R.id.viewDetails;
      // Last lookup; reaching the return below means all thirty-four children exist.
      View viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; another root type throws
      // ClassCastException after all lookups have passed. The argument order must track the
      // constructor exactly.
      return new FragmentWebinarDetailsBinding((LinearLayout) rootView, adapterTxtNextSession,
          adapterTxtSchedule, adapterWebinarsAfterdiscount, adapterWebinarsDiscount,
          adapterWebinarsDuration, adapterWebinarsPrice, adapterWebinarsPromocode,
          adapterWebinarsPromocodeValue, adapterWebinarsTotalSession, adapterWebinarsWebinarAuther,
          adapterWebinarsWebinarDesc, adapterWebinarsWebinarImage, adapterWebinarsWebinarSchedule,
          adapterWebinarsWebinarTitle, cardEnrollNow, fragmentWebinarBackButton,
          fragmentWebinarDetailsSubmitButton, fragmentWebinarImageview, ivShare, llAbout, llDetails,
          llDiscount, llDuration, llMainAboutUs, llMainDetails, llNextSession, llSchedule, llSession,
          llSessionDate, txtAbout, txtDetais, txtSessionTitle, viewAbout, viewDetails);
    }
    // Turns the failing integer id into its full package:type/entry name, so a missing ivShare
    // view, for example, is reported by that name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with NullPointerException, so only the message, not the
    // exception type, marks it apart from a null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
