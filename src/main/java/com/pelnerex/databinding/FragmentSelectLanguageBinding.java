/*
 * Gives typed access to the fragment_select_language layout: a LinearLayout root, a LinearLayout
 * child and a RecyclerView. inflate creates the view and passes it to bind. bind looks up both
 * children and throws a NullPointerException naming the first id that is not found.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class FragmentSelectLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout print;

  @NonNull
  public final RecyclerView rvLanguageList;

  private FragmentSelectLanguageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout print,
      @NonNull RecyclerView rvLanguageList) {
    this.rootView = rootView;
    this.print = print;
    this.rvLanguageList = rvLanguageList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; addView on a null parent throws.
    View root = inflater.inflate(R.layout.fragment_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The print lookup runs first. If both views are missing, the exception names print.
      id = R.id.print;
      LinearLayout print = ViewBindings.findChildViewById(rootView, id);
      if (print == null) {
        break missingId;
      }

      id = R.id.rvLanguageList;
      RecyclerView rvLanguageList = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguageList == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root of the wrong type throws
      // ClassCastException at this point.
      return new FragmentSelectLanguageBinding((LinearLayout) rootView, print, rvLanguageList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
