/*
 * Binds the list_group layout, a LinearLayout root containing one TextView. bind needs only one id
 * lookup because the second field is the root itself, so the only failure it can report by name is
 * an absent listView id.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class ListGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listView;

  @NonNull
  public final LinearLayout llMain;

  private ListGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView listView,
      @NonNull LinearLayout llMain) {
    this.rootView = rootView;
    this.listView = listView;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate never attaches, so bind receives the LinearLayout root and not parent. With
   * attachToParent true, a null parent throws at addView.
   */
  @NonNull
  public static ListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listView;
      TextView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root layout itself is the llMain view
      LinearLayout llMain = (LinearLayout) rootView;

      // Because llMain is the root, changes made through llMain and through getRoot() reach the
      // same view. The cast throws ClassCastException for a root that is not a LinearLayout.
      return new ListGroupBinding((LinearLayout) rootView, listView, llMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
