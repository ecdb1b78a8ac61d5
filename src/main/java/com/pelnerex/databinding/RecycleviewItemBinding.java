/*
 * Binds the recycleview_item layout, exposing its root LinearLayout both through getRoot and as
 * the linearlayout field, plus one TextView found by id. Inflating and binding run inflate, an
 * optional attach, then bind, which throws if the text view is absent.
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

public final class RecycleviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view; bind assigns it by casting, not by lookup.
   */
  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final TextView listviewItem;

  private RecycleviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayout, @NonNull TextView listviewItem) {
    this.rootView = rootView;
    this.linearlayout = linearlayout;
    this.listviewItem = listviewItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycleview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // No lookup or null check is needed because this view is the root itself. A root that is not
      // a LinearLayout throws ClassCastException here.
      LinearLayout linearlayout = (LinearLayout) rootView;

      id = R.id.listview_item;
      TextView listviewItem = ViewBindings.findChildViewById(rootView, id);
      if (listviewItem == null) {
        break missingId;
      }

      return new RecycleviewItemBinding((LinearLayout) rootView, linearlayout, listviewItem);
    }
    // Only reached when listview_item is missing, so id always holds that id at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
