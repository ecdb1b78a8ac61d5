/*
 * Wraps the bottomsheet_sessions layout, exposing its LinearLayout root and the RecyclerView
 * rvSessionList inside it. The inflate overloads create the view tree and pass it to bind, which
 * either returns a holder with both references set or throws naming the absent id.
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

public final class BottomsheetSessionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSessionList;

  private BottomsheetSessionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSessionList) {
    this.rootView = rootView;
    this.rvSessionList = rvSessionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a detached root whose layout_ attributes are not yet applied as
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.bottomsheet_sessions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetSessionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The single required child; when it is absent, id holds R.id.rvSessionList for the message
      // below.
      RecyclerView rvSessionList = ViewBindings.findChildViewById(rootView, id = R.id.rvSessionList);
      if (rvSessionList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException.
      return new BottomsheetSessionsBinding((LinearLayout) rootView, rvSessionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
