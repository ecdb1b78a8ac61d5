/*
 * Holds typed references to the views of the row_post layout, so callers reach each child through
 * a field instead of repeated id lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind finds every child by id, stops at the first one that is absent, and
 * otherwise hands all of them to the private constructor. The root and all fields are final and
 * set once, so a binding stays tied to the tree it was built from. getRoot returns that same root,
 * typed as LinearLayoutCompat.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.ponnamkarthik.richlinkpreview.RichLinkView;

/**
 * Instances come only from bind, either directly or through inflate, since the constructor is
 * private. A caller holding a binding can rely on every field referring to a view found under that
 * root.
 */
public final class RowPostBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayoutCompat; kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Like every public field here, this is filled in bind from a descendant of the root found by
   * its id, and it is never reassigned.
   */
  @NonNull
  public final AppCompatSeekBar acptSeekBar;

  @NonNull
  public final AppCompatImageView ivExpertIdicator;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivPause;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final CircleImageView ivPostUserImage;

  @NonNull
  public final AppCompatImageView linkImage;

  @NonNull
  public final LinearLayout llAttempt;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llComments;

  /**
   * Declared as an image view, so the layout must place an image view under the llEditDelete id.
   * The view found there is cast to this type in bind.
   */
  @NonNull
  public final AppCompatImageView llEditDelete;

  @NonNull
  public final LinearLayout llHeaderView;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llLinkCustomView;

  @NonNull
  public final LinearLayout llPollOptions;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llView;

  /**
   * Found under the layout id post_image. It is the only field whose name differs from its id, so
   * searching the layout for the field name misses it.
   */
  @NonNull
  public final AppCompatImageView postImage;

  /**
   * The group and its option buttons are each looked up by their own id. bind does not check that
   * the buttons are children of this group.
   */
  @NonNull
  public final RadioGroup rdMCQ;

  @NonNull
  public final RadioButton rdbtnOptionFour;

  @NonNull
  public final RadioButton rdbtnOptionOne;

  @NonNull
  public final RadioButton rdbtnOptionThree;

  @NonNull
  public final RadioButton rdbtnOptionTwo;

  @NonNull
  public final RichLinkView richLinkView;

  @NonNull
  public final AppCompatTextView txtCommentCount;

  @NonNull
  public final AppCompatTextView txtComments;

  @NonNull
  public final AppCompatTextView txtDesignation;

  @NonNull
  public final AppCompatTextView txtDuration;

  @NonNull
  public final AppCompatTextView txtExpertName;

  @NonNull
  public final AppCompatTextView txtLikeCount;

  @NonNull
  public final AppCompatTextView txtLikes;

  @NonNull
  public final AppCompatTextView txtLinkDescription;

  @NonNull
  public final AppCompatTextView txtLinkFullURL;

  @NonNull
  public final AppCompatTextView txtLinkTitle;

  @NonNull
  public final AppCompatTextView txtLinkURL;

  @NonNull
  public final AppCompatTextView txtOptionFour;

  @NonNull
  public final AppCompatTextView txtOptionOne;

  @NonNull
  public final AppCompatTextView txtOptionThree;

  @NonNull
  public final AppCompatTextView txtOptionTwo;

  @NonNull
  public final AppCompatTextView txtPostDate;

  @NonNull
  public final AppCompatTextView txtPostDescription;

  @NonNull
  public final AppCompatTextView txtTotalViews;

  @NonNull
  public final AppCompatTextView txtUserLetter;

  /**
   * Arguments are positional and many share a type. Two swapped AppCompatTextView or RadioButton
   * arguments in the call from bind would still compile but point fields at the wrong views, so
   * keep this order in step with that call.
   */
  private RowPostBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatSeekBar acptSeekBar, @NonNull AppCompatImageView ivExpertIdicator,
      @NonNull AppCompatImageView ivLike, @NonNull AppCompatImageView ivPause,
      @NonNull AppCompatImageView ivPlay, @NonNull CircleImageView ivPostUserImage,
      @NonNull AppCompatImageView linkImage, @NonNull LinearLayout llAttempt,
      @NonNull LinearLayout llAudio, @NonNull LinearLayout llComments,
      @NonNull AppCompatImageView llEditDelete, @NonNull LinearLayout llHeaderView,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llLinkCustomView,
      @NonNull LinearLayout llPollOptions, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llView, @NonNull AppCompatImageView postImage,
      @NonNull RadioGroup rdMCQ, @NonNull RadioButton rdbtnOptionFour,
      @NonNull RadioButton rdbtnOptionOne, @NonNull RadioButton rdbtnOptionThree,
      @NonNull RadioButton rdbtnOptionTwo, @NonNull RichLinkView richLinkView,
      @NonNull AppCompatTextView txtCommentCount, @NonNull AppCompatTextView txtComments,
      @NonNull AppCompatTextView txtDesignation, @NonNull AppCompatTextView txtDuration,
      @NonNull AppCompatTextView txtExpertName, @NonNull AppCompatTextView txtLikeCount,
      @NonNull AppCompatTextView txtLikes, @NonNull AppCompatTextView txtLinkDescription,
      @NonNull AppCompatTextView txtLinkFullURL, @NonNull AppCompatTextView txtLinkTitle,
      @NonNull AppCompatTextView txtLinkURL, @NonNull AppCompatTextView txtOptionFour,
      @NonNull AppCompatTextView txtOptionOne, @NonNull AppCompatTextView txtOptionThree,
      @NonNull AppCompatTextView txtOptionTwo, @NonNull AppCompatTextView txtPostDate,
      @NonNull AppCompatTextView txtPostDescription, @NonNull AppCompatTextView txtTotalViews,
      @NonNull AppCompatTextView txtUserLetter) {
    // Plain assignments with no checks; the non-null guarantee on the fields comes from the
    // lookups in bind, not from here.
    this.rootView = rootView;
    this.acptSeekBar = acptSeekBar;
    this.ivExpertIdicator = ivExpertIdicator;
    this.ivLike = ivLike;
    this.ivPause = ivPause;
    this.ivPlay = ivPlay;
    this.ivPostUserImage = ivPostUserImage;
    this.linkImage = linkImage;
    this.llAttempt = llAttempt;
    this.llAudio = llAudio;
    this.llComments = llComments;
    this.llEditDelete = llEditDelete;
    this.llHeaderView = llHeaderView;
    this.llLike = llLike;
    this.llLinkCustomView = llLinkCustomView;
    this.llPollOptions = llPollOptions;
    this.llShare = llShare;
    this.llView = llView;
    this.postImage = postImage;
    this.rdMCQ = rdMCQ;
    this.rdbtnOptionFour = rdbtnOptionFour;
    this.rdbtnOptionOne = rdbtnOptionOne;
    this.rdbtnOptionThree = rdbtnOptionThree;
    this.rdbtnOptionTwo = rdbtnOptionTwo;
    this.richLinkView = richLinkView;
    this.txtCommentCount = txtCommentCount;
    this.txtComments = txtComments;
    this.txtDesignation = txtDesignation;
    this.txtDuration = txtDuration;
    this.txtExpertName = txtExpertName;
    this.txtLikeCount = txtLikeCount;
    this.txtLikes = txtLikes;
    this.txtLinkDescription = txtLinkDescription;
    this.txtLinkFullURL = txtLinkFullURL;
    this.txtLinkTitle = txtLinkTitle;
    this.txtLinkURL = txtLinkURL;
    this.txtOptionFour = txtOptionFour;
    this.txtOptionOne = txtOptionOne;
    this.txtOptionThree = txtOptionThree;
    this.txtOptionTwo = txtOptionTwo;
    this.txtPostDate = txtPostDate;
    this.txtPostDescription = txtPostDescription;
    this.txtTotalViews = txtTotalViews;
    this.txtUserLetter = txtUserLetter;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same object that was passed to bind, so changes made through it show in the
    // displayed row.
    return rootView;
  }

  @NonNull
  public static RowPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams for the root, so the
    // layout_ attributes on the root tag of row_post are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attaching is
    // done by hand below, and false here makes the inflater return the row root rather than the
    // parent.
    View root = inflater.inflate(R.layout.row_post, parent, false);
    // A true attachToParent needs a non-null parent, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the row is attached, so if a child is missing the exception is thrown while
    // the row stays added to the parent.
    return bind(root);
  }

  /**
   * Does no inflation and only reads the given tree, so it can be called on a row_post tree
   * inflated elsewhere.
   */
  @NonNull
  public static RowPostBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Each step sets id before its lookup, so on a break id names the view that was absent.
    // Lookups run in field order, and later ones are skipped. For example, if only txtLikes is
    // missing, every lookup up to txtLikeCount succeeds and id holds R.id.txtLikes at the break.
    // The lookups from txtLinkDescription on never run.
    missingId: {
      id = R.id.acptSeekBar;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id. The result is cast to the declared type at this assignment, so a
      // view of another class under the id throws ClassCastException here rather than reaching the
      // break.
      AppCompatSeekBar acptSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (acptSeekBar == null) {
        break missingId;
      }

      id = R.id.ivExpertIdicator;
      AppCompatImageView ivExpertIdicator = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertIdicator == null) {
        break missingId;
      }

      id = R.id.ivLike;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivPause;
      AppCompatImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivPostUserImage;
      CircleImageView ivPostUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPostUserImage == null) {
        break missingId;
      }

      id = R.id.linkImage;
      AppCompatImageView linkImage = ViewBindings.findChildViewById(rootView, id);
      if (linkImage == null) {
        break missingId;
      }

      id = R.id.llAttempt;
      LinearLayout llAttempt = ViewBindings.findChildViewById(rootView, id);
      if (llAttempt == null) {
        break missingId;
      }

      id = R.id.llAudio;
      LinearLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.llComments;
      LinearLayout llComments = ViewBindings.findChildViewById(rootView, id);
      if (llComments == null) {
        break missingId;
      }

      id = R.id.llEditDelete;
      AppCompatImageView llEditDelete = ViewBindings.findChildViewById(rootView, id);
      if (llEditDelete == null) {
        break missingId;
      }

      id = R.id.llHeaderView;
      LinearLayout llHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderView == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.llLinkCustomView;
      LinearLayout llLinkCustomView = ViewBindings.findChildViewById(rootView, id);
      if (llLinkCustomView == null) {
        break missingId;
      }

      id = R.id.llPollOptions;
      LinearLayout llPollOptions = ViewBindings.findChildViewById(rootView, id);
      if (llPollOptions == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llView;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.post_image;
      AppCompatImageView postImage = ViewBindings.findChildViewById(rootView, id);
      if (postImage == null) {
        break missingId;
      }

      id = R.id.rdMCQ;
      RadioGroup rdMCQ = ViewBindings.findChildViewById(rootView, id);
      if (rdMCQ == null) {
        break missingId;
      }

      id = R.id.rdbtnOptionFour;
      RadioButton rdbtnOptionFour = ViewBindings.findChildViewById(rootView, id);
      if (rdbtnOptionFour == null) {
        break missingId;
      }

      id = R.id.rdbtnOptionOne;
      RadioButton rdbtnOptionOne = ViewBindings.findChildViewById(rootView, id);
      if (rdbtnOptionOne == null) {
        break missingId;
      }

      id = R.id.rdbtnOptionThree;
      RadioButton rdbtnOptionThree = ViewBindings.findChildViewById(rootView, id);
      if (rdbtnOptionThree == null) {
        break missingId;
      }

      id = R.id.rdbtnOptionTwo;
      RadioButton rdbtnOptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (rdbtnOptionTwo == null) {
        break missingId;
      }

      id = R.id.richLinkView;
      RichLinkView richLinkView = ViewBindings.findChildViewById(rootView, id);
      if (richLinkView == null) {
        break missingId;
      }

      id = R.id.txtCommentCount;
      AppCompatTextView txtCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentCount == null) {
        break missingId;
      }

      id = R.id.txtComments;
      AppCompatTextView txtComments = ViewBindings.findChildViewById(rootView, id);
      if (txtComments == null) {
        break missingId;
      }

      id = R.id.txtDesignation;
      AppCompatTextView txtDesignation = ViewBindings.findChildViewById(rootView, id);
      if (txtDesignation == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      AppCompatTextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtExpertName;
      AppCompatTextView txtExpertName = ViewBindings.findChildViewById(rootView, id);
      if (txtExpertName == null) {
        break missingId;
      }

      id = R.id.txtLikeCount;
      AppCompatTextView txtLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeCount == null) {
        break missingId;
      }

      id = R.id.txtLikes;
      AppCompatTextView txtLikes = ViewBindings.findChildViewById(rootView, id);
      if (txtLikes == null) {
        break missingId;
      }

      id = R.id.txtLinkDescription;
      AppCompatTextView txtLinkDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtLinkDescription == null) {
        break missingId;
      }

      id = R.id.txtLinkFullURL;
      AppCompatTextView txtLinkFullURL = ViewBindings.findChildViewById(rootView, id);
      if (txtLinkFullURL == null) {
        break missingId;
      }

      id = R.id.txtLinkTitle;
      AppCompatTextView txtLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLinkTitle == null) {
        break missingId;
      }

      id = R.id.txtLinkURL;
      AppCompatTextView txtLinkURL = ViewBindings.findChildViewById(rootView, id);
      if (txtLinkURL == null) {
        break missingId;
      }

      id = R.id.txtOptionFour;
      AppCompatTextView txtOptionFour = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionFour == null) {
        break missingId;
      }

      id = R.id.txtOptionOne;
      AppCompatTextView txtOptionOne = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionOne == null) {
        break missingId;
      }

      id = R.id.txtOptionThree;
      AppCompatTextView txtOptionThree = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionThree == null) {
        break missingId;
      }

      id = R.id.txtOptionTwo;
      AppCompatTextView txtOptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionTwo == null) {
        break missingId;
      }

      id = R.id.txtPostDate;
      AppCompatTextView txtPostDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPostDate == null) {
        break missingId;
      }

      id = R.id.txtPostDescription;
      AppCompatTextView txtPostDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtPostDescription == null) {
        break missingId;
      }

      id = R.id.txtTotalViews;
      AppCompatTextView txtTotalViews = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalViews == null) {
        break missingId;
      }

      id = R.id.txtUserLetter;
      // Last lookup; getting past it means every argument handed to the constructor below is
      // non-null.
      AppCompatTextView txtUserLetter = ViewBindings.findChildViewById(rootView, id);
      if (txtUserLetter == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of the root to LinearLayoutCompat comes
      // last, so a root of another type throws ClassCastException only after all children were
      // found.
      return new RowPostBinding((LinearLayoutCompat) rootView, acptSeekBar, ivExpertIdicator, ivLike,
          ivPause, ivPlay, ivPostUserImage, linkImage, llAttempt, llAudio, llComments, llEditDelete,
          llHeaderView, llLike, llLinkCustomView, llPollOptions, llShare, llView, postImage, rdMCQ,
          rdbtnOptionFour, rdbtnOptionOne, rdbtnOptionThree, rdbtnOptionTwo, richLinkView,
          txtCommentCount, txtComments, txtDesignation, txtDuration, txtExpertName, txtLikeCount,
          txtLikes, txtLinkDescription, txtLinkFullURL, txtLinkTitle, txtLinkURL, txtOptionFour,
          txtOptionOne, txtOptionThree, txtOptionTwo, txtPostDate, txtPostDescription, txtTotalViews,
          txtUserLetter);
    }
    // Turns the numeric id into its package:type/name form for the message, such as
    // com.pelnerex:id/txtUserLetter. The id always comes from R.id, since it is assigned
    // before each break.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported, as a NullPointerException carrying its resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
