/*
 * Binds the adapter_matchcorrectitem layout, whose ConstraintLayout root holds a text view, a
 * RelativeLayout and an image view, to final fields. The inflate overloads build the view
 * hierarchy and hand it to bind. Only bind looks up children, so a view inflated elsewhere goes
 * through the same checks.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class AdapterMatchcorrectitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView adapterChoosecorrectsolutionTextview;

  /**
   * The lookup in bind is typed to RelativeLayout, so a view with this id of another class makes
   * the assignment there throw ClassCastException rather than report a missing view.
   */
  @NonNull
  public final RelativeLayout fragmentCorrectitemTextviewRelativelayout;

  @NonNull
  public final AppCompatImageView imageview;

  private AdapterMatchcorrectitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView adapterChoosecorrectsolutionTextview,
      @NonNull RelativeLayout fragmentCorrectitemTextviewRelativelayout,
      @NonNull AppCompatImageView imageview) {
    this.rootView = rootView;
    this.adapterChoosecorrectsolutionTextview = adapterChoosecorrectsolutionTextview;
    this.fragmentCorrectitemTextviewRelativelayout = fragmentCorrectitemTextviewRelativelayout;
    this.imageview = imageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMatchcorrectitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMatchcorrectitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; it joins parent only through the addView call
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_matchcorrectitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMatchcorrectitemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: text view, relative layout, then image view. The first null ends
    // the search, so when two views are missing only the earlier one is named.
    missingId: {
      id = R.id.adapter_choosecorrectsolution_textview;
      AppCompatTextView adapterChoosecorrectsolutionTextview = ViewBindings.findChildViewById(rootView, id);
      if (adapterChoosecorrectsolutionTextview == null) {
        break missingId;
      }

      id = R.id.fragment_correctitem_textview_relativelayout;
      RelativeLayout fragmentCorrectitemTextviewRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCorrectitemTextviewRelativelayout == null) {
        break missingId;
      }

      id = R.id.imageview;
      AppCompatImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      return new AdapterMatchcorrectitemBinding((ConstraintLayout) rootView,
          adapterChoosecorrectsolutionTextview, fragmentCorrectitemTextviewRelativelayout, imageview);
    }
    // getResourceName turns the int id into its full resource name, so the message reads as the
    // layout's id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
