/*
 * Gives typed access to the adapter_scourse_details layout: three image views, a nested
 * LinearLayout, three text views, and cardback, which is the CardView root itself. inflate
 * produces the view tree and passes it to bind. bind casts the root first, then resolves seven
 * children in a fixed order from ivArrrow to txtTile. The first null result ends the search and
 * raises an exception naming that id. Otherwise all eight references, with the root counted twice,
 * go into the constructor.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class AdapterScourseDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as the private root field, so getRoot and cardback always refer to one view.
   */
  @NonNull
  public final CardView cardback;

  @NonNull
  public final AppCompatImageView ivArrrow;

  @NonNull
  public final AppCompatImageView ivAudio;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout llSubLayout;

  @NonNull
  public final AppCompatTextView txtLanguageOne;

  @NonNull
  public final AppCompatTextView txtLanguageTwo;

  @NonNull
  public final AppCompatTextView txtTile;

  private AdapterScourseDetailsBinding(@NonNull CardView rootView, @NonNull CardView cardback,
      @NonNull AppCompatImageView ivArrrow, @NonNull AppCompatImageView ivAudio,
      @NonNull AppCompatImageView ivShare, @NonNull LinearLayout llSubLayout,
      @NonNull AppCompatTextView txtLanguageOne, @NonNull AppCompatTextView txtLanguageTwo,
      @NonNull AppCompatTextView txtTile) {
    this.rootView = rootView;
    this.cardback = cardback;
    this.ivArrrow = ivArrrow;
    this.ivAudio = ivAudio;
    this.ivShare = ivShare;
    this.llSubLayout = llSubLayout;
    this.txtLanguageOne = txtLanguageOne;
    this.txtLanguageTwo = txtLanguageTwo;
    this.txtTile = txtTile;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterScourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and addView below does the attaching, so passing attachToParent as true
    // with a null parent fails on that call.
    View root = inflater.inflate(R.layout.adapter_scourse_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterScourseDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id records which lookup is running. Breaking out of this block carries that value to the
    // error path after it.
    missingId: {
      // This cast runs before any lookup. A root that is not a CardView therefore fails with
      // ClassCastException even when every child exists.
      CardView cardback = (CardView) rootView;

      id = R.id.ivArrrow;
      AppCompatImageView ivArrrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrrow == null) {
        break missingId;
      }

      id = R.id.ivAudio;
      AppCompatImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llSubLayout;
      // findChildViewById's result is cast to the declared type on assignment. A view with this id
      // that is not a LinearLayout would fail here rather than return null.
      LinearLayout llSubLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSubLayout == null) {
        break missingId;
      }

      id = R.id.txtLanguageOne;
      AppCompatTextView txtLanguageOne = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguageOne == null) {
        break missingId;
      }

      id = R.id.txtLanguageTwo;
      AppCompatTextView txtLanguageTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguageTwo == null) {
        break missingId;
      }

      id = R.id.txtTile;
      AppCompatTextView txtTile = ViewBindings.findChildViewById(rootView, id);
      if (txtTile == null) {
        break missingId;
      }

      return new AdapterScourseDetailsBinding((CardView) rootView, cardback, ivArrrow, ivAudio,
          ivShare, llSubLayout, txtLanguageOne, txtLanguageTwo, txtTile);
    }
    // Example: if every view except txtLanguageTwo is found, id holds R.id.txtLanguageTwo here and
    // the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
