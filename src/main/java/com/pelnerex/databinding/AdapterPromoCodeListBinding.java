/*
 * Binds the adapter_promo_code_list layout to one holder: a CardView root with an apply button and
 * four text views. Callers inflate through either overload or bind an existing view. bind resolves
 * all five children in a fixed order and refuses to build a partial holder, so every field of a
 * returned instance refers to a view that was found.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class AdapterPromoCodeListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as a button, not a text view. If the view with this id is of another class, the
   * assignment in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final AppCompatButton adapterPromoCodeApplyButton;

  @NonNull
  public final AppCompatTextView adapterPromoCodeDescTextview;

  @NonNull
  public final AppCompatTextView adapterPromoCodeDiscountTextview;

  @NonNull
  public final AppCompatTextView adapterPromoCodeNameTextview;

  @NonNull
  public final AppCompatTextView adapterPromoCodeTextview;

  private AdapterPromoCodeListBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton adapterPromoCodeApplyButton,
      @NonNull AppCompatTextView adapterPromoCodeDescTextview,
      @NonNull AppCompatTextView adapterPromoCodeDiscountTextview,
      @NonNull AppCompatTextView adapterPromoCodeNameTextview,
      @NonNull AppCompatTextView adapterPromoCodeTextview) {
    this.rootView = rootView;
    this.adapterPromoCodeApplyButton = adapterPromoCodeApplyButton;
    this.adapterPromoCodeDescTextview = adapterPromoCodeDescTextview;
    this.adapterPromoCodeDiscountTextview = adapterPromoCodeDiscountTextview;
    this.adapterPromoCodeNameTextview = adapterPromoCodeNameTextview;
    this.adapterPromoCodeTextview = adapterPromoCodeTextview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPromoCodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPromoCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params here; whether the card is added
    // to it depends solely on attachToParent.
    View root = inflater.inflate(R.layout.adapter_promo_code_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPromoCodeListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as apply button, description, discount, name, then promo code text. For example,
    // if only the discount and name views are missing, the search stops at discount, and only that
    // id appears in the message.
    missingId: {
      id = R.id.adapter_promo_code_apply_button;
      AppCompatButton adapterPromoCodeApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (adapterPromoCodeApplyButton == null) {
        break missingId;
      }

      id = R.id.adapter_promo_code_desc_textview;
      AppCompatTextView adapterPromoCodeDescTextview = ViewBindings.findChildViewById(rootView, id);
      if (adapterPromoCodeDescTextview == null) {
        break missingId;
      }

      id = R.id.adapter_promo_code_discount_textview;
      AppCompatTextView adapterPromoCodeDiscountTextview = ViewBindings.findChildViewById(rootView, id);
      if (adapterPromoCodeDiscountTextview == null) {
        break missingId;
      }

      id = R.id.adapter_promo_code_name_textview;
      AppCompatTextView adapterPromoCodeNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (adapterPromoCodeNameTextview == null) {
        break missingId;
      }

      id = R.id.adapter_promo_code_textview;
      AppCompatTextView adapterPromoCodeTextview = ViewBindings.findChildViewById(rootView, id);
      if (adapterPromoCodeTextview == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which differs from nothing but
      // must stay aligned with it when a view is added or removed. The root is cast to CardView
      // only after all five children were found.
      return new AdapterPromoCodeListBinding((CardView) rootView, adapterPromoCodeApplyButton,
          adapterPromoCodeDescTextview, adapterPromoCodeDiscountTextview, adapterPromoCodeNameTextview,
          adapterPromoCodeTextview);
    }
    // id still holds the last id tried, which is the one whose lookup returned null, and
    // getResourceName turns it into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
