/*
 * Wraps the adapter_saptvarna_list layout, whose CardView root holds an image view and a month
 * text view, in a typed holder. inflate creates the tree and hands it to bind. bind resolves
 * ivSaptvarna first and txtMonth second, and throws for the first one that is absent.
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

public final class AdapterSaptvarnaListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivSaptvarna;

  @NonNull
  public final AppCompatTextView txtMonth;

  private AdapterSaptvarnaListBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivSaptvarna, @NonNull AppCompatTextView txtMonth) {
    this.rootView = rootView;
    this.ivSaptvarna = ivSaptvarna;
    this.txtMonth = txtMonth;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSaptvarnaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSaptvarnaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives the root layout params suited to that
    // parent without adding it. addView then attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.adapter_saptvarna_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSaptvarnaListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and id is overwritten before each one. If both views were
    // missing, only ivSaptvarna would be reported.
    missingId: {
      id = R.id.ivSaptvarna;
      AppCompatImageView ivSaptvarna = ViewBindings.findChildViewById(rootView, id);
      if (ivSaptvarna == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      AppCompatTextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      return new AdapterSaptvarnaListBinding((CardView) rootView, ivSaptvarna, txtMonth);
    }
    // getResourceName converts the numeric id into its full resource name for the message.
    // Resolving an id that the Resources do not contain would throw its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
