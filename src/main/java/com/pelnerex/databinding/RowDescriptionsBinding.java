/*
 * Binds the row_descriptions layout, a CardView root exposed both through getRoot and as cardMain,
 * along with one image view and two text views. inflate hands the inflated card to bind. bind
 * takes the root as cardMain, then looks up ivDescriptionImage, txtDescription and
 * txtDescriptionDetails in that order. It throws naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class RowDescriptionsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root CardView; no separate lookup produces it.
   */
  @NonNull
  public final CardView cardMain;

  @NonNull
  public final AppCompatImageView ivDescriptionImage;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtDescriptionDetails;

  private RowDescriptionsBinding(@NonNull CardView rootView, @NonNull CardView cardMain,
      @NonNull AppCompatImageView ivDescriptionImage, @NonNull AppCompatTextView txtDescription,
      @NonNull AppCompatTextView txtDescriptionDetails) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.ivDescriptionImage = ivDescriptionImage;
    this.txtDescription = txtDescription;
    this.txtDescriptionDetails = txtDescriptionDetails;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDescriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDescriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so bind gets the card itself. Attaching with attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.row_descriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDescriptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Set before any lookup and never null-checked, since it is the root. A root that is not a
      // CardView throws ClassCastException here.
      CardView cardMain = (CardView) rootView;

      id = R.id.ivDescriptionImage;
      AppCompatImageView ivDescriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDescriptionImage == null) {
        break missingId;
      }

      // Example: if ivDescriptionImage is found but this lookup fails, id is R.id.txtDescription
      // at the break and txtDescriptionDetails is not searched.
      id = R.id.txtDescription;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtDescriptionDetails;
      AppCompatTextView txtDescriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionDetails == null) {
        break missingId;
      }

      return new RowDescriptionsBinding((CardView) rootView, cardMain, ivDescriptionImage,
          txtDescription, txtDescriptionDetails);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
