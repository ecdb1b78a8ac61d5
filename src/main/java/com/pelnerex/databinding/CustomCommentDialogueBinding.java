/*
 * Binds the custom_comment_dialogue layout, a CardView holding cancel and submit cards and a
 * comment text field, to typed public fields. inflate builds the tree and bind resolves the three
 * children by id. bind returns a binding only when all three exist, and otherwise throws naming
 * the absent one.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class CustomCommentDialogueBinding implements ViewBinding {
  /**
   * The root is itself a CardView, the same type as the cancel and submit fields. getRoot returns
   * the outer card, not either button card.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardCancel;

  @NonNull
  public final CardView cardSubmit;

  @NonNull
  public final AppCompatEditText edtComment;

  private CustomCommentDialogueBinding(@NonNull CardView rootView, @NonNull CardView cardCancel,
      @NonNull CardView cardSubmit, @NonNull AppCompatEditText edtComment) {
    this.rootView = rootView;
    this.cardCancel = cardCancel;
    this.cardSubmit = cardSubmit;
    this.edtComment = edtComment;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCommentDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching. The caller supplies the container, typically a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCommentDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the returned view is the CardView root. A non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.custom_comment_dialogue, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCommentDialogueBinding bind(@NonNull View rootView) {
    // Records the id being resolved so the failure message can name it after a break.
    int id;
    missingId: {
      id = R.id.cardCancel;
      CardView cardCancel = ViewBindings.findChildViewById(rootView, id);
      if (cardCancel == null) {
        break missingId;
      }

      id = R.id.cardSubmit;
      CardView cardSubmit = ViewBindings.findChildViewById(rootView, id);
      if (cardSubmit == null) {
        break missingId;
      }

      id = R.id.edtComment;
      AppCompatEditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      // The cast requires rootView to be a CardView, or ClassCastException is thrown.
      return new CustomCommentDialogueBinding((CardView) rootView, cardCancel, cardSubmit,
          edtComment);
    }
    // Names the first missing view in lookup order, e.g. "com.pelnerex:id/cardCancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
