/*
 * Binds the adapter_tag_list layout: a CardView root, exposed a second time as cardMain, with the
 * text view txtTagName below it. inflate creates the view tree and calls bind. bind casts the
 * root, makes its single lookup, and either throws naming the missing id or returns the holder.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class AdapterTagListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the very CardView that getRoot returns, assigned from the same cast in bind.
   */
  @NonNull
  public final CardView cardMain;

  @NonNull
  public final AppCompatTextView txtTagName;

  private AdapterTagListBinding(@NonNull CardView rootView, @NonNull CardView cardMain,
      @NonNull AppCompatTextView txtTagName) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.txtTagName = txtTagName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attach stays false. Attaching through addView
    // below requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_tag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTagListBinding bind(@NonNull View rootView) {
    // Taking cardMain from the root means it is never searched for and never reported missing. A
    // root that is not a CardView throws here.
    CardView cardMain = (CardView) rootView;

    int id = R.id.txtTagName;
    AppCompatTextView txtTagName = ViewBindings.findChildViewById(rootView, id);
    // With one lookup there is no labeled block. The exception is thrown directly and names
    // txtTagName's id.
    if (txtTagName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AdapterTagListBinding((CardView) rootView, cardMain, txtTagName);
  }
}
