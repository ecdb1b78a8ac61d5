/*
 * Binds the list_item_reminder layout, a LinearLayout root with a details TextView and a title
 * TextView. inflate builds the tree and calls bind, which looks up item_details before item_title
 * and throws NullPointerException with the first absent id's resource name, so a layout missing
 * both is reported as missing item_details.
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

public final class ListItemReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDetails;

  @NonNull
  public final TextView itemTitle;

  private ListItemReminderBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDetails,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemDetails = itemDetails;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the returned view is this layout's root. The view is attached with
   * addView only when requested, which needs a non-null parent.
   */
  @NonNull
  public static ListItemReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemReminderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break at the first null lookup; id keeps that id for the
    // message built after the block.
    missingId: {
      id = R.id.item_details;
      TextView itemDetails = ViewBindings.findChildViewById(rootView, id);
      if (itemDetails == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ListItemReminderBinding((LinearLayout) rootView, itemDetails, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
