/*
 * Gives typed access to the title and description text views of the adapter_notification_list
 * layout, whose root is a LinearLayout. Inflation and binding are split: inflate creates the
 * hierarchy and optionally attaches it, then bind checks that both children exist and builds the
 * holder. An instance keeps no state beyond these final view references.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class AdapterNotificationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView notiDescription;

  @NonNull
  public final AppCompatTextView notiTitle;

  private AdapterNotificationListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView notiDescription, @NonNull AppCompatTextView notiTitle) {
    this.rootView = rootView;
    this.notiDescription = notiDescription;
    this.notiTitle = notiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below by hand instead of by the inflater, so the attachToParent flag alone
    // decides whether the row joins parent.
    View root = inflater.inflate(R.layout.adapter_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNotificationListBinding bind(@NonNull View rootView) {
    int id;
    // The description is searched before the title. If both are missing, the exception names
    // noti_description.
    missingId: {
      id = R.id.noti_description;
      AppCompatTextView notiDescription = ViewBindings.findChildViewById(rootView, id);
      if (notiDescription == null) {
        break missingId;
      }

      id = R.id.noti_title;
      AppCompatTextView notiTitle = ViewBindings.findChildViewById(rootView, id);
      if (notiTitle == null) {
        break missingId;
      }

      // The constructor receives the root cast to LinearLayout only after both lookups succeeded.
      // The field order here must match the constructor's parameter order, description then title.
      return new AdapterNotificationListBinding((LinearLayout) rootView, notiDescription, notiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
