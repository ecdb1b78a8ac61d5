/*
 * Gives typed access to the row_expert_session layout, whose LinearLayoutCompat root holds a
 * session title text view and a session description text view. inflate creates the tree and hands
 * it to bind. bind casts the root, finds both text views by id, and either returns the holder or
 * throws with the resource name of the first view it could not find. The root is exposed twice:
 * once through getRoot and once as the public llMain field.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class RowExpertSessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * llMain is the same object as rootView, because bind assigns both from the one root view.
   */
  @NonNull
  public final LinearLayoutCompat llMain;

  @NonNull
  public final AppCompatTextView txtSessionDescription;

  @NonNull
  public final AppCompatTextView txtSessionTitle;

  private RowExpertSessionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llMain, @NonNull AppCompatTextView txtSessionDescription,
      @NonNull AppCompatTextView txtSessionTitle) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.txtSessionDescription = txtSessionDescription;
    this.txtSessionTitle = txtSessionTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RowExpertSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowExpertSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately through addView, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_expert_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowExpertSessionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException rather than the missing-view exception.
      LinearLayoutCompat llMain = (LinearLayoutCompat) rootView;

      // The description is checked before the title. If both are absent, only
      // txtSessionDescription appears in the message.
      id = R.id.txtSessionDescription;
      AppCompatTextView txtSessionDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtSessionDescription == null) {
        break missingId;
      }

      id = R.id.txtSessionTitle;
      AppCompatTextView txtSessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSessionTitle == null) {
        break missingId;
      }

      return new RowExpertSessionBinding((LinearLayoutCompat) rootView, llMain,
          txtSessionDescription, txtSessionTitle);
    }
    // id still holds the last id tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
