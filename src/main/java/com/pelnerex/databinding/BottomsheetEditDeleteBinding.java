/*
 * Collects the seven child views of the bottomsheet_edit_delete layout, which sit under a
 * LinearLayout root. The children are a nested LinearLayout, five text views (txtBlockUser,
 * txtDelete, txtEdit, txtReport, txtReportUser) and a plain View, viewEditDelete. Either inflate
 * overload creates the hierarchy and hands it to bind, which checks each id in turn and builds the
 * holder only when all seven are present.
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

public final class BottomsheetEditDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final AppCompatTextView txtBlockUser;

  @NonNull
  public final AppCompatTextView txtDelete;

  @NonNull
  public final AppCompatTextView txtEdit;

  @NonNull
  public final AppCompatTextView txtReport;

  @NonNull
  public final AppCompatTextView txtReportUser;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup in bind. The other fields
   * instead require their declared class.
   */
  @NonNull
  public final View viewEditDelete;

  /**
   * Five parameters share the type AppCompatTextView, so swapping two of them in a call still
   * compiles but binds the wrong views; keep call order equal to this signature.
   */
  private BottomsheetEditDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayout, @NonNull AppCompatTextView txtBlockUser,
      @NonNull AppCompatTextView txtDelete, @NonNull AppCompatTextView txtEdit,
      @NonNull AppCompatTextView txtReport, @NonNull AppCompatTextView txtReportUser,
      @NonNull View viewEditDelete) {
    this.rootView = rootView;
    this.linearlayout = linearlayout;
    this.txtBlockUser = txtBlockUser;
    this.txtDelete = txtDelete;
    this.txtEdit = txtEdit;
    this.txtReport = txtReport;
    this.txtReportUser = txtReportUser;
    this.viewEditDelete = viewEditDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetEditDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetEditDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching is done by addView below when requested, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.bottomsheet_edit_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetEditDeleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order. With txtEdit and txtReport both absent, the checks stop at
      // txtEdit, the fourth lookup, so the message names txtEdit and txtReport is never searched.
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id = R.id.linearlayout);
      if (linearlayout == null) {
        break missingId;
      }

      AppCompatTextView txtBlockUser = ViewBindings.findChildViewById(rootView, id = R.id.txtBlockUser);
      if (txtBlockUser == null) {
        break missingId;
      }

      AppCompatTextView txtDelete = ViewBindings.findChildViewById(rootView, id = R.id.txtDelete);
      if (txtDelete == null) {
        break missingId;
      }

      // Each result is cast to the local's declared type, so a view with this id that is not an
      // AppCompatTextView throws ClassCastException rather than the missing-view error.
      AppCompatTextView txtEdit = ViewBindings.findChildViewById(rootView, id = R.id.txtEdit);
      if (txtEdit == null) {
        break missingId;
      }

      AppCompatTextView txtReport = ViewBindings.findChildViewById(rootView, id = R.id.txtReport);
      if (txtReport == null) {
        break missingId;
      }

      AppCompatTextView txtReportUser = ViewBindings.findChildViewById(rootView, id = R.id.txtReportUser);
      if (txtReportUser == null) {
        break missingId;
      }

      View viewEditDelete = ViewBindings.findChildViewById(rootView, id = R.id.viewEditDelete);
      if (viewEditDelete == null) {
        break missingId;
      }

      // The first argument assumes the root is a LinearLayout; the remaining arguments must follow
      // the constructor's parameter order exactly.
      return new BottomsheetEditDeleteBinding((LinearLayout) rootView, linearlayout, txtBlockUser,
          txtDelete, txtEdit, txtReport, txtReportUser, viewEditDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
