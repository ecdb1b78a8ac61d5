/*
 * Exposes the views of the adapter_qtranslation layout: a CardView root holding a
 * ConstraintLayout, an image view, a RelativeLayout, two text views and a RoundRectView. The
 * CardView field is not looked up; bind takes it from the root, so that field and getRoot() return
 * the same object. The inflate overloads create the hierarchy and defer to bind. bind checks the
 * six looked-up children in order and throws, naming the first one that is absent.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.pelnerex.R;

public final class AdapterQtranslationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout adapterQtrasnlation;

  /**
   * Holds the same CardView as rootView, so padding, elevation or listeners set through this field
   * affect the root that getRoot returns.
   */
  @NonNull
  public final CardView adapterTransaltionCardview;

  @NonNull
  public final AppCompatImageView adapterTransaltionImagview;

  @NonNull
  public final RelativeLayout adapterTransaltionRelativelayout;

  @NonNull
  public final AppCompatTextView adapterTransaltionTextview1;

  @NonNull
  public final AppCompatTextView adapterTransaltionTextview2;

  @NonNull
  public final RoundRectView roundRectView;

  private AdapterQtranslationBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout adapterQtrasnlation, @NonNull CardView adapterTransaltionCardview,
      @NonNull AppCompatImageView adapterTransaltionImagview,
      @NonNull RelativeLayout adapterTransaltionRelativelayout,
      @NonNull AppCompatTextView adapterTransaltionTextview1,
      @NonNull AppCompatTextView adapterTransaltionTextview2,
      @NonNull RoundRectView roundRectView) {
    this.rootView = rootView;
    this.adapterQtrasnlation = adapterQtrasnlation;
    this.adapterTransaltionCardview = adapterTransaltionCardview;
    this.adapterTransaltionImagview = adapterTransaltionImagview;
    this.adapterTransaltionRelativelayout = adapterTransaltionRelativelayout;
    this.adapterTransaltionTextview1 = adapterTransaltionTextview1;
    this.adapterTransaltionTextview2 = adapterTransaltionTextview2;
    this.roundRectView = roundRectView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQtranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQtranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attachToParent true relies on a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.adapter_qtranslation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQtranslationBinding bind(@NonNull View rootView) {
    int id;
    // adapter_qtrasnlation is checked first, so its absence yields the missing-view error.
    // Otherwise the root is cast to CardView right after, and a root of another class fails with
    // ClassCastException before any later child is checked.
    missingId: {
      id = R.id.adapter_qtrasnlation;
      ConstraintLayout adapterQtrasnlation = ViewBindings.findChildViewById(rootView, id);
      if (adapterQtrasnlation == null) {
        break missingId;
      }

      // The card view is the root view itself
      CardView adapterTransaltionCardview = (CardView) rootView;

      // The ids from here on are searched only once the root is known to be a CardView. Each
      // assigns id first, so the message names the view that failed.
      id = R.id.adapter_transaltion_imagview;
      AppCompatImageView adapterTransaltionImagview = ViewBindings.findChildViewById(rootView, id);
      if (adapterTransaltionImagview == null) {
        break missingId;
      }

      id = R.id.adapter_transaltion_relativelayout;
      RelativeLayout adapterTransaltionRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (adapterTransaltionRelativelayout == null) {
        break missingId;
      }

      id = R.id.adapter_transaltion_textview1;
      AppCompatTextView adapterTransaltionTextview1 = ViewBindings.findChildViewById(rootView, id);
      if (adapterTransaltionTextview1 == null) {
        break missingId;
      }

      id = R.id.adapter_transaltion_textview2;
      AppCompatTextView adapterTransaltionTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (adapterTransaltionTextview2 == null) {
        break missingId;
      }

      // Checked last, so a missing RoundRectView is reported only when all five earlier lookups
      // succeeded.
      id = R.id.roundRectView;
      RoundRectView roundRectView = ViewBindings.findChildViewById(rootView, id);
      if (roundRectView == null) {
        break missingId;
      }

      // The root already passed the same cast above, so this cast cannot fail here. The one
      // CardView object is passed both as rootView and as adapterTransaltionCardview.
      return new AdapterQtranslationBinding((CardView) rootView, adapterQtrasnlation,
          adapterTransaltionCardview, adapterTransaltionImagview, adapterTransaltionRelativelayout,
          adapterTransaltionTextview1, adapterTransaltionTextview2, roundRectView);
    }
    // Reached only through a break, so id is the one whose lookup returned null, turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
