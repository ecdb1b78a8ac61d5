/*
 * Binds the adapter_sub_tag_list layout, a CardView root exposed both as the root and as cardMain,
 * with one text view, txtTagName, beneath it. inflate creates the tree and calls bind. Only one
 * lookup is needed, so bind throws straight from its null check instead of using a labeled block.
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

public final class AdapterSubTagListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same CardView instance as the private root field.
   */
  @NonNull
  public final CardView cardMain;

  @NonNull
  public final AppCompatTextView txtTagName;

  private AdapterSubTagListBinding(@NonNull CardView rootView, @NonNull CardView cardMain,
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
  public static AdapterSubTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSubTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches. When attachToParent is
    // true, the addView call below needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_sub_tag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSubTagListBinding bind(@NonNull View rootView) {
    // cardMain comes from casting the root, not from a search, so it cannot be missing. A
    // non-CardView root fails here.
    CardView cardMain = (CardView) rootView;

    int id = R.id.txtTagName;
    AppCompatTextView txtTagName = ViewBindings.findChildViewById(rootView, id);
    // A null here means no view with txtTagName's id exists below the root. The message names that
    // id through getResourceName.
    if (txtTagName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Both root and cardMain arguments are the same CardView.
    return new AdapterSubTagListBinding((CardView) rootView, cardMain, txtTagName);
  }
}
