/*
 * Binds a LinearLayout-rooted layout that holds two text views, txtHelpMeRecap and txtNoThanks.
 * inflate creates the view tree and hands it to bind, which finds both views by id. bind returns
 * an instance whose fields are all non-null; a missing view aborts with an exception that names
 * it.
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

public final class BottomSheetReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtHelpMeRecap;

  @NonNull
  public final AppCompatTextView txtNoThanks;

  private BottomSheetReminderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtHelpMeRecap, @NonNull AppCompatTextView txtNoThanks) {
    this.rootView = rootView;
    this.txtHelpMeRecap = txtHelpMeRecap;
    this.txtNoThanks = txtNoThanks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated LinearLayout as the return value, and the parent only
    // supplies layout parameters. When attachToParent is true, the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.bottom_sheet_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetReminderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.txtHelpMeRecap;
      // A view under this id that is not an AppCompatTextView throws ClassCastException at this
      // assignment instead of reaching the null check.
      AppCompatTextView txtHelpMeRecap = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpMeRecap == null) {
        break missingId;
      }

      id = R.id.txtNoThanks;
      AppCompatTextView txtNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (txtNoThanks == null) {
        break missingId;
      }

      return new BottomSheetReminderBinding((LinearLayout) rootView, txtHelpMeRecap, txtNoThanks);
    }
    // Names the txtHelpMeRecap id if that lookup failed, and otherwise the txtNoThanks id, because
    // id keeps the value set just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
