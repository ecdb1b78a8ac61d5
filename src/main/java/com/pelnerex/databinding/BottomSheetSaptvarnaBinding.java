/*
 * Inflates or wraps the bottom_sheet_saptvarna layout and returns its root LinearLayout with the
 * RecyclerView rvThumbNailList found inside it. Both inflate overloads end in bind, which does the
 * lookup and throws when the view is absent, so every instance holds non-null references.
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

public final class BottomSheetSaptvarnaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvThumbNailList;

  private BottomSheetSaptvarnaBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvThumbNailList) {
    this.rootView = rootView;
    this.rvThumbNailList = rvThumbNailList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSaptvarnaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSaptvarnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping the attach flag false lets the root take layout params from
    // parent without being added twice. When attachToParent is true, parent must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_saptvarna, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSaptvarnaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      RecyclerView rvThumbNailList = ViewBindings.findChildViewById(rootView, id = R.id.rvThumbNailList);
      if (rvThumbNailList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new BottomSheetSaptvarnaBinding((LinearLayout) rootView, rvThumbNailList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
