/*
 * Wraps the row_comments layout: a root LinearLayout and eight child views. These are a
 * CircleImageView, two image views, a RichLinkView from the richlinkpreview library, and four text
 * views. Callers get the binding from either inflate overload or from bind on an already inflated
 * row. In all cases bind resolves the children one by one and constructs the object only when all
 * eight exist. The first missing child ends the search with a NullPointerException carrying its
 * resource name.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.ponnamkarthik.richlinkpreview.RichLinkView;

public final class RowCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivCommentUserImage;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView llEditDelete;

  @NonNull
  public final RichLinkView richLinkViewComments;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final AppCompatTextView txtPersonName;

  @NonNull
  public final AppCompatTextView txtTime;

  @NonNull
  public final AppCompatTextView txtUserLetter;

  /**
   * Private, so a binding can only come from bind with every child already verified non-null.
   */
  private RowCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivCommentUserImage, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView llEditDelete, @NonNull RichLinkView richLinkViewComments,
      @NonNull AppCompatTextView txtMessage, @NonNull AppCompatTextView txtPersonName,
      @NonNull AppCompatTextView txtTime, @NonNull AppCompatTextView txtUserLetter) {
    this.rootView = rootView;
    this.ivCommentUserImage = ivCommentUserImage;
    this.ivDelete = ivDelete;
    this.llEditDelete = llEditDelete;
    this.richLinkViewComments = richLinkViewComments;
    this.txtMessage = txtMessage;
    this.txtPersonName = txtPersonName;
    this.txtTime = txtTime;
    this.txtUserLetter = txtUserLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come only from the layout itself and it
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not the parent, is what bind receives. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.row_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCommentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Lookups run in the order ivCommentUserImage, ivDelete, llEditDelete, richLinkViewComments,
    // txtMessage, txtPersonName, txtTime, txtUserLetter. Example: if the first four are found and
    // txtMessage is absent, id is R.id.txtMessage at the break and the remaining three are never
    // searched.
    missingId: {
      id = R.id.ivCommentUserImage;
      CircleImageView ivCommentUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentUserImage == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.llEditDelete;
      AppCompatImageView llEditDelete = ViewBindings.findChildViewById(rootView, id);
      if (llEditDelete == null) {
        break missingId;
      }

      id = R.id.richLinkViewComments;
      // The lookup is typed by the assignment, so a view with this id that is not a RichLinkView
      // fails with ClassCastException, not with the missing-view message.
      RichLinkView richLinkViewComments = ViewBindings.findChildViewById(rootView, id);
      if (richLinkViewComments == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      AppCompatTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtPersonName;
      AppCompatTextView txtPersonName = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonName == null) {
        break missingId;
      }

      id = R.id.txtTime;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtUserLetter;
      AppCompatTextView txtUserLetter = ViewBindings.findChildViewById(rootView, id);
      if (txtUserLetter == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new RowCommentsBinding((LinearLayout) rootView, ivCommentUserImage, ivDelete,
          llEditDelete, richLinkViewComments, txtMessage, txtPersonName, txtTime, txtUserLetter);
    }
    // The message carries the resource name of the failing id, so the log shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
