/*
 * Collects the eight views of the adapter_row_roradmap layout under a CardView root: a nested
 * CardView, two image views, a button and four text views. The inflate overloads create the
 * hierarchy and hand it to bind. bind resolves each child by id in a fixed order and either
 * returns a complete holder or throws, naming the first id it could not find. Instances hold only
 * final view references, so a holder is tied to the one inflated row it was built from.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class AdapterRowRoradmapBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A second CardView found by id beneath the root. It is distinct from rootView, unlike a field
   * that simply reuses the root.
   */
  @NonNull
  public final CardView cardSubmit;

  @NonNull
  public final AppCompatImageView ivBannerImage;

  @NonNull
  public final AppCompatImageView ivLock;

  /**
   * Typed as a button despite its name, so the view with this id must be an AppCompatButton or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton txtCardText;

  @NonNull
  public final AppCompatTextView txtCourseMapDescription;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtLevelName;

  @NonNull
  public final AppCompatTextView txtLevelQuestionCount;

  private AdapterRowRoradmapBinding(@NonNull CardView rootView, @NonNull CardView cardSubmit,
      @NonNull AppCompatImageView ivBannerImage, @NonNull AppCompatImageView ivLock,
      @NonNull AppCompatButton txtCardText, @NonNull AppCompatTextView txtCourseMapDescription,
      @NonNull AppCompatTextView txtDescription, @NonNull AppCompatTextView txtLevelName,
      @NonNull AppCompatTextView txtLevelQuestionCount) {
    this.rootView = rootView;
    this.cardSubmit = cardSubmit;
    this.ivBannerImage = ivBannerImage;
    this.ivLock = ivLock;
    this.txtCardText = txtCardText;
    this.txtCourseMapDescription = txtCourseMapDescription;
    this.txtDescription = txtDescription;
    this.txtLevelName = txtLevelName;
    this.txtLevelQuestionCount = txtLevelQuestionCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRowRoradmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRowRoradmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate paths, the inflater does not attach; parent only shapes layout
    // params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.adapter_row_roradmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRowRoradmapBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as card_Submit, ivBannerImage, ivLock, txtCardText, txtCourseMapDescription,
    // txtDescription, txtLevelName, then txtLevelQuestionCount. For example, if ivLock and
    // txtLevelName are both missing, the search stops at ivLock, and the message names it alone.
    missingId: {
      id = R.id.card_Submit;
      CardView cardSubmit = ViewBindings.findChildViewById(rootView, id);
      if (cardSubmit == null) {
        break missingId;
      }

      id = R.id.ivBannerImage;
      AppCompatImageView ivBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerImage == null) {
        break missingId;
      }

      id = R.id.ivLock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      // This lookup is typed to AppCompatButton, so a text view or other class with this id fails
      // here with ClassCastException rather than a missing-view error.
      id = R.id.txtCardText;
      AppCompatButton txtCardText = ViewBindings.findChildViewById(rootView, id);
      if (txtCardText == null) {
        break missingId;
      }

      id = R.id.txtCourseMapDescription;
      AppCompatTextView txtCourseMapDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseMapDescription == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtLevelName;
      AppCompatTextView txtLevelName = ViewBindings.findChildViewById(rootView, id);
      if (txtLevelName == null) {
        break missingId;
      }

      id = R.id.txtLevelQuestionCount;
      AppCompatTextView txtLevelQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLevelQuestionCount == null) {
        break missingId;
      }

      // The root is cast to CardView only after all eight children were found. The arguments must
      // stay in the constructor's parameter order when views are added or removed.
      return new AdapterRowRoradmapBinding((CardView) rootView, cardSubmit, ivBannerImage, ivLock,
          txtCardText, txtCourseMapDescription, txtDescription, txtLevelName, txtLevelQuestionCount);
    }
    // id holds the id whose lookup returned null; getResourceName turns it into its readable
    // resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
