/*
 * Binds the row_change_language layout, whose root is a CardView. The root is exposed both through
 * getRoot and as the llMain field, beside an image view and a text view found by id. bind looks up
 * ivLanguage, takes the root as llMain, then looks up txtLanguageName, and throws naming the first
 * id that is not found.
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

public final class RowChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivLanguage;

  /**
   * Refers to the same CardView as the root, not to a separate child.
   */
  @NonNull
  public final CardView llMain;

  @NonNull
  public final AppCompatTextView txtLanguageName;

  private RowChangeLanguageBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivLanguage, @NonNull CardView llMain,
      @NonNull AppCompatTextView txtLanguageName) {
    this.rootView = rootView;
    this.ivLanguage = ivLanguage;
    this.llMain = llMain;
    this.txtLanguageName = txtLanguageName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the card itself. Attaching with attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChangeLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.ivLanguage;
      AppCompatImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      // Assigned by cast between the two lookups. It needs no null check, but a root that is not a
      // CardView throws ClassCastException.
      CardView llMain = (CardView) rootView;

      id = R.id.txtLanguageName;
      AppCompatTextView txtLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguageName == null) {
        break missingId;
      }

      return new RowChangeLanguageBinding((CardView) rootView, ivLanguage, llMain, txtLanguageName);
    }
    // id holds R.id.ivLanguage or R.id.txtLanguageName here, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
