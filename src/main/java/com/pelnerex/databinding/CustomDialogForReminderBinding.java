/*
 * Holds typed references into the custom_dialog_for_reminder layout: a LinearLayout root
 * containing an image button, a nested LinearLayout and two text views. The static inflate
 * overloads create the tree, optionally attach it to a parent, and pass it to bind. bind walks the
 * four ids in declaration order and calls the private constructor only once all four are found. A
 * missing child ends the lookup at once with a NullPointerException carrying that child's resource
 * name, so no partly filled binding is ever returned.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class CustomDialogForReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton hamburgerActionBarMenuImagebutton;

  @NonNull
  public final LinearLayout llReminderTime;

  @NonNull
  public final AppCompatTextView setReminder;

  @NonNull
  public final AppCompatTextView txtDailyReminderTime;

  private CustomDialogForReminderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton hamburgerActionBarMenuImagebutton,
      @NonNull LinearLayout llReminderTime, @NonNull AppCompatTextView setReminder,
      @NonNull AppCompatTextView txtDailyReminderTime) {
    this.rootView = rootView;
    this.hamburgerActionBarMenuImagebutton = hamburgerActionBarMenuImagebutton;
    this.llReminderTime = llReminderTime;
    this.setReminder = setReminder;
    this.txtDailyReminderTime = txtDailyReminderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was given to the constructor, the view a caller shows or
    // adds to a parent; nothing is inflated again.
    return rootView;
  }

  @NonNull
  public static CustomDialogForReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogForReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_for_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogForReminderBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // findChildViewById searches only the root's descendants, so the root's own id never
      // satisfies this lookup.
      id = R.id.hamburger_action_bar_menu_imagebutton;
      ImageButton hamburgerActionBarMenuImagebutton = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerActionBarMenuImagebutton == null) {
        break missingId;
      }

      id = R.id.llReminderTime;
      LinearLayout llReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (llReminderTime == null) {
        break missingId;
      }

      id = R.id.setReminder;
      AppCompatTextView setReminder = ViewBindings.findChildViewById(rootView, id);
      if (setReminder == null) {
        break missingId;
      }

      id = R.id.txtDailyReminderTime;
      AppCompatTextView txtDailyReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDailyReminderTime == null) {
        break missingId;
      }

      return new CustomDialogForReminderBinding((LinearLayout) rootView,
          hamburgerActionBarMenuImagebutton, llReminderTime, setReminder, txtDailyReminderTime);
    }
    // Example: if only txtDailyReminderTime is absent, the three earlier lookups succeed, id is
    // left at R.id.txtDailyReminderTime, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
