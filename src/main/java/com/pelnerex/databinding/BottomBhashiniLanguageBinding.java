/*
 * Gives typed access to a LinearLayout-rooted layout that holds a single RecyclerView. inflate
 * builds the view tree and passes it to bind. bind looks up the RecyclerView by id and either
 * returns a populated instance or throws when the id is absent.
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

public final class BottomBhashiniLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLanguageList;

  private BottomBhashiniLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLanguageList) {
    this.rootView = rootView;
    this.rvLanguageList = rvLanguageList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBhashiniLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBhashiniLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated LinearLayout as the return value. The parent only supplies
    // layout parameters; attaching, which needs a non-null parent, happens next.
    View root = inflater.inflate(R.layout.bottom_bhashini_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBhashiniLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvLanguageList;
      RecyclerView rvLanguageList = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguageList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new BottomBhashiniLanguageBinding((LinearLayout) rootView, rvLanguageList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
