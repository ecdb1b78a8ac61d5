/*
 * Wraps the bottomsheet_comment_edit_delete layout, whose LinearLayout root holds three text
 * views: txtBlockUser, txtReportComment and txtReportUser. inflate creates the views and delegates
 * to bind, while bind alone can be used on a root that was inflated elsewhere. Either way an
 * object is created only once all three lookups succeed; otherwise a NullPointerException names
 * the absent view.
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

public final class BottomsheetCommentEditDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView txtBlockUser;

  @NonNull
  public final AppCompatTextView txtReportComment;

  @NonNull
  public final AppCompatTextView txtReportUser;

  private BottomsheetCommentEditDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView txtBlockUser, @NonNull AppCompatTextView txtReportComment,
      @NonNull AppCompatTextView txtReportUser) {
    this.rootView = rootView;
    this.txtBlockUser = txtBlockUser;
    this.txtReportComment = txtReportComment;
    this.txtReportUser = txtReportUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetCommentEditDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetCommentEditDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; adding to it happens below and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_comment_edit_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetCommentEditDeleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks sets which id is reported. If txtBlockUser and txtReportUser are
      // both missing, id is left at R.id.txtBlockUser, because the first break skips the later
      // lookups.
      AppCompatTextView txtBlockUser = ViewBindings.findChildViewById(rootView, id = R.id.txtBlockUser);
      if (txtBlockUser == null) {
        break missingId;
      }

      AppCompatTextView txtReportComment = ViewBindings.findChildViewById(rootView, id = R.id.txtReportComment);
      if (txtReportComment == null) {
        break missingId;
      }

      AppCompatTextView txtReportUser = ViewBindings.findChildViewById(rootView, id = R.id.txtReportUser);
      if (txtReportUser == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; a different root throws
      // ClassCastException.
      return new BottomsheetCommentEditDeleteBinding((LinearLayout) rootView, txtBlockUser,
          txtReportComment, txtReportUser);
    }
    // getResourceName turns the int id into a readable name, so a missing txtReportComment is
    // reported as com.pelnerex:id/txtReportComment rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
