/*
 * Binds the custom_create_dialogue layout, a CardView with agree and cancel cards and a terms
 * checkbox, to typed public fields. Both inflate forms pass the inflated tree to bind. bind looks
 * up the three children in order and builds the binding only when all are present. Otherwise it
 * throws naming the first one missing.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class CustomCreateDialogueBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardAgree;

  @NonNull
  public final CardView cardCancel;

  @NonNull
  public final AppCompatCheckBox checkTerms;

  private CustomCreateDialogueBinding(@NonNull CardView rootView, @NonNull CardView cardAgree,
      @NonNull CardView cardCancel, @NonNull AppCompatCheckBox checkTerms) {
    this.rootView = rootView;
    this.cardAgree = cardAgree;
    this.cardCancel = cardCancel;
    this.checkTerms = checkTerms;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCreateDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params, for callers that attach it
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCreateDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's CardView. A passed parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.custom_create_dialogue, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, so a parent is needed in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCreateDialogueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first. A missing cardAgree is reported even when later views are also absent.
      id = R.id.cardAgree;
      CardView cardAgree = ViewBindings.findChildViewById(rootView, id);
      if (cardAgree == null) {
        break missingId;
      }

      id = R.id.cardCancel;
      CardView cardCancel = ViewBindings.findChildViewById(rootView, id);
      if (cardCancel == null) {
        break missingId;
      }

      id = R.id.checkTerms;
      AppCompatCheckBox checkTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkTerms == null) {
        break missingId;
      }

      // All three lookups succeeded. The root must be a CardView for this cast to pass.
      return new CustomCreateDialogueBinding((CardView) rootView, cardAgree, cardCancel,
          checkTerms);
    }
    // id still holds the failing lookup's value, so the message names the exact view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
