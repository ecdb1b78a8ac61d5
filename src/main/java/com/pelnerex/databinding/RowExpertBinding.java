/*
 * Holds the row_expert layout's CardView root and six child views: a CircleImageView, an image
 * view and four text views. Both inflate overloads route through bind. bind looks the children up
 * in declaration order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first absent id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowExpertBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView imgExpertImage;

  @NonNull
  public final AppCompatImageView ivExpertIdicator;

  @NonNull
  public final AppCompatTextView txtExpertName;

  @NonNull
  public final AppCompatTextView txtFollow;

  @NonNull
  public final AppCompatTextView txtFollowersCount;

  @NonNull
  public final AppCompatTextView txtUserLetter;

  /**
   * Private; bind is the only caller, and only after every lookup succeeded.
   */
  private RowExpertBinding(@NonNull CardView rootView, @NonNull CircleImageView imgExpertImage,
      @NonNull AppCompatImageView ivExpertIdicator, @NonNull AppCompatTextView txtExpertName,
      @NonNull AppCompatTextView txtFollow, @NonNull AppCompatTextView txtFollowersCount,
      @NonNull AppCompatTextView txtUserLetter) {
    this.rootView = rootView;
    this.imgExpertImage = imgExpertImage;
    this.ivExpertIdicator = ivExpertIdicator;
    this.txtExpertName = txtExpertName;
    this.txtFollow = txtFollow;
    this.txtFollowersCount = txtFollowersCount;
    this.txtUserLetter = txtUserLetter;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowExpertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the card is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the card. The parent is attached to separately
    // and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowExpertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Example: if imgExpertImage, ivExpertIdicator and txtExpertName are found but txtFollow is
    // not, id holds R.id.txtFollow at the break. txtFollowersCount and txtUserLetter are then
    // never searched.
    missingId: {
      id = R.id.imgExpertImage;
      CircleImageView imgExpertImage = ViewBindings.findChildViewById(rootView, id);
      if (imgExpertImage == null) {
        break missingId;
      }

      id = R.id.ivExpertIdicator;
      AppCompatImageView ivExpertIdicator = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertIdicator == null) {
        break missingId;
      }

      id = R.id.txtExpertName;
      AppCompatTextView txtExpertName = ViewBindings.findChildViewById(rootView, id);
      if (txtExpertName == null) {
        break missingId;
      }

      id = R.id.txtFollow;
      AppCompatTextView txtFollow = ViewBindings.findChildViewById(rootView, id);
      if (txtFollow == null) {
        break missingId;
      }

      id = R.id.txtFollowersCount;
      AppCompatTextView txtFollowersCount = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowersCount == null) {
        break missingId;
      }

      id = R.id.txtUserLetter;
      AppCompatTextView txtUserLetter = ViewBindings.findChildViewById(rootView, id);
      if (txtUserLetter == null) {
        break missingId;
      }

      // Casting the root to CardView throws ClassCastException for any other root type.
      return new RowExpertBinding((CardView) rootView, imgExpertImage, ivExpertIdicator,
          txtExpertName, txtFollow, txtFollowersCount, txtUserLetter);
    }
    // Turns the int id into its resource name so the exception shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
