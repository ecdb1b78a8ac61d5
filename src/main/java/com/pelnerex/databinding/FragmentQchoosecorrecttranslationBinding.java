/*
 * Wraps the fragment_qchoosecorrecttranslation layout, rooted at a LinearLayout, so callers get
 * its recycler view and text view as typed fields. The inflate overloads inflate the layout and
 * hand the root to bind. bind resolves the two children in order and either returns a complete
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class FragmentQchoosecorrecttranslationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentQtranslationRecycleview;

  @NonNull
  public final AppCompatTextView fragmentQtranslationTextview;

  private FragmentQchoosecorrecttranslationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentQtranslationRecycleview,
      @NonNull AppCompatTextView fragmentQtranslationTextview) {
    this.rootView = rootView;
    this.fragmentQtranslationRecycleview = fragmentQtranslationRecycleview;
    this.fragmentQtranslationTextview = fragmentQtranslationTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQchoosecorrecttranslationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root is inflated without parent layout
    // parameters and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQchoosecorrecttranslationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout parameters here, and attaching happens below;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_qchoosecorrecttranslation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQchoosecorrecttranslationBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment_qtranslation_recycleview;
      // Lookups run in order, so a layout missing both children reports
      // fragment_qtranslation_recycleview and never checks the text view.
      RecyclerView fragmentQtranslationRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQtranslationRecycleview == null) {
        break missingId;
      }

      id = R.id.fragment_qtranslation_textview;
      AppCompatTextView fragmentQtranslationTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQtranslationTextview == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a view from a layout with a different root fails
      // with ClassCastException.
      return new FragmentQchoosecorrecttranslationBinding((LinearLayout) rootView,
          fragmentQtranslationRecycleview, fragmentQtranslationTextview);
    }
    // id still holds whichever lookup broke out, so the message names the child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
