/*
 * Holds typed references to the views of the activity_post_details layout, so callers need no
 * findViewById calls of their own. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up each required child by id in a fixed order and passes them all to the
 * private constructor. The first lookup that returns null stops the sequence and becomes a
 * NullPointerException naming that id, so an instance only exists when every view was found. The
 * fields are final and set once, so a binding always refers to the tree it was bound to.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.ponnamkarthik.richlinkpreview.RichLinkView;

/**
 * Each public field is one view from the bound tree and is non-null by construction, because bind
 * refuses to build an instance when any lookup fails; one binding object belongs to exactly one
 * inflated or bound tree.
 */
public final class ActivityPostDetailsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind passes the same root object here and to the public ll
   * field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatSeekBar acptSeekBar;

  @NonNull
  public final AppCompatImageView hamburgerActionBarMenuImagebutton;

  @NonNull
  public final TextView hamburgerActionBarMenuTitleTextview;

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
  public final AppCompatImageView ivSend;

  /**
   * Not looked up by id: bind assigns the root view itself here, so ll and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llAttempt;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llComments;

  /**
   * Typed as AppCompatImageView, not LinearLayout, so the view under R.id.llEditDelete in the
   * layout must be an image view or bind's assignment fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView llEditDelete;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llPollOptions;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final AppCompatImageView postImage;

  /**
   * The radio buttons below are separate fields found by their own ids under the root, so they can
   * be reached directly without going through this group.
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

  /**
   * View class from the richlinkpreview library; the binding only holds the reference and loads no
   * link itself.
   */
  @NonNull
  public final RichLinkView richLinkViewPostDetails;

  /**
   * The binding sets no adapter or layout manager on this list; it only holds the reference for
   * the caller to configure.
   */
  @NonNull
  public final RecyclerView rvCommentList;

  /**
   * The only editable text field among the bound views; every other text field is an
   * AppCompatTextView or TextView.
   */
  @NonNull
  public final AppCompatEditText txtAddComment;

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
   * Private so that instances come only from bind, which has already checked every view; the
   * parameter order must match the argument list in bind exactly.
   */
  private ActivityPostDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSeekBar acptSeekBar,
      @NonNull AppCompatImageView hamburgerActionBarMenuImagebutton,
      @NonNull TextView hamburgerActionBarMenuTitleTextview,
      @NonNull AppCompatImageView ivExpertIdicator, @NonNull AppCompatImageView ivLike,
      @NonNull AppCompatImageView ivPause, @NonNull AppCompatImageView ivPlay,
      @NonNull CircleImageView ivPostUserImage, @NonNull AppCompatImageView ivSend,
      @NonNull LinearLayout ll, @NonNull LinearLayout llAttempt, @NonNull LinearLayout llAudio,
      @NonNull LinearLayout llComments, @NonNull AppCompatImageView llEditDelete,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llPollOptions,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llView,
      @NonNull AppCompatImageView postImage, @NonNull RadioGroup rdMCQ,
      @NonNull RadioButton rdbtnOptionFour, @NonNull RadioButton rdbtnOptionOne,
      @NonNull RadioButton rdbtnOptionThree, @NonNull RadioButton rdbtnOptionTwo,
      @NonNull RichLinkView richLinkViewPostDetails, @NonNull RecyclerView rvCommentList,
      @NonNull AppCompatEditText txtAddComment, @NonNull AppCompatTextView txtCommentCount,
      @NonNull AppCompatTextView txtComments, @NonNull AppCompatTextView txtDesignation,
      @NonNull AppCompatTextView txtDuration, @NonNull AppCompatTextView txtExpertName,
      @NonNull AppCompatTextView txtLikeCount, @NonNull AppCompatTextView txtLikes,
      @NonNull AppCompatTextView txtOptionFour, @NonNull AppCompatTextView txtOptionOne,
      @NonNull AppCompatTextView txtOptionThree, @NonNull AppCompatTextView txtOptionTwo,
      @NonNull AppCompatTextView txtPostDate, @NonNull AppCompatTextView txtPostDescription,
      @NonNull AppCompatTextView txtTotalViews, @NonNull AppCompatTextView txtUserLetter) {
    this.rootView = rootView;
    this.acptSeekBar = acptSeekBar;
    this.hamburgerActionBarMenuImagebutton = hamburgerActionBarMenuImagebutton;
    this.hamburgerActionBarMenuTitleTextview = hamburgerActionBarMenuTitleTextview;
    this.ivExpertIdicator = ivExpertIdicator;
    this.ivLike = ivLike;
    this.ivPause = ivPause;
    this.ivPlay = ivPlay;
    this.ivPostUserImage = ivPostUserImage;
    this.ivSend = ivSend;
    this.ll = ll;
    this.llAttempt = llAttempt;
    this.llAudio = llAudio;
    this.llComments = llComments;
    this.llEditDelete = llEditDelete;
    this.llLike = llLike;
    this.llPollOptions = llPollOptions;
    this.llShare = llShare;
    this.llView = llView;
    this.postImage = postImage;
    this.rdMCQ = rdMCQ;
    this.rdbtnOptionFour = rdbtnOptionFour;
    this.rdbtnOptionOne = rdbtnOptionOne;
    this.rdbtnOptionThree = rdbtnOptionThree;
    this.rdbtnOptionTwo = rdbtnOptionTwo;
    this.richLinkViewPostDetails = richLinkViewPostDetails;
    this.rvCommentList = rvCommentList;
    this.txtAddComment = txtAddComment;
    this.txtCommentCount = txtCommentCount;
    this.txtComments = txtComments;
    this.txtDesignation = txtDesignation;
    this.txtDuration = txtDuration;
    this.txtExpertName = txtExpertName;
    this.txtLikeCount = txtLikeCount;
    this.txtLikes = txtLikes;
    this.txtOptionFour = txtOptionFour;
    this.txtOptionOne = txtOptionOne;
    this.txtOptionThree = txtOptionThree;
    this.txtOptionTwo = txtOptionTwo;
    this.txtPostDate = txtPostDate;
    this.txtPostDescription = txtPostDescription;
    this.txtTotalViews = txtTotalViews;
    this.txtUserLetter = txtUserLetter;
  }

  /**
   * Returns the layout's root LinearLayout, whether or not inflate attached it to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container to build layout params from, so the root's
   * layout_ attributes are not turned into params until the caller attaches the returned root
   * somewhere.
   */
  @NonNull
  public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView would otherwise
   * throw a NullPointerException; a non-null parent also supplies layout params even when
   * attachToParent is false.
   */
  @NonNull
  public static ActivityPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate with attachToRoot true returns the parent
    // rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_post_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if bind then throws, the inflated root stays added to
    // parent.
    return bind(root);
  }

  /**
   * Can also be called on a tree inflated elsewhere, as long as rootView is a LinearLayout that
   * contains every required id.
   */
  @NonNull
  public static ActivityPostDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The success path returns from inside this labeled block, so the lines after it run only when
    // a break has left id set to the view that was not found.
    missingId: {
      // Setting id before each lookup is what lets the error name the failing view. For example,
      // if R.id.ivPlay is missing, every lookup through ivPause succeeds, id holds R.id.ivPlay
      // when the break runs, and the message names that resource.
      id = R.id.acptSeekBar;
      // findChildViewById searches the children of rootView, not rootView itself. Its generic
      // result is cast to the local's type on assignment, so a view with the right id but another
      // class fails with a ClassCastException rather than the missing-view message.
      AppCompatSeekBar acptSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (acptSeekBar == null) {
        break missingId;
      }

      id = R.id.hamburger_action_bar_menu_imagebutton;
      AppCompatImageView hamburgerActionBarMenuImagebutton = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerActionBarMenuImagebutton == null) {
        break missingId;
      }

      id = R.id.hamburger_action_bar_menu_title_textview;
      TextView hamburgerActionBarMenuTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerActionBarMenuTitleTextview == null) {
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

      id = R.id.ivSend;
      AppCompatImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      // The root cannot be found as its own child, so it is cast directly; if rootView is not a
      // LinearLayout this throws a ClassCastException here, after the first nine lookups have
      // already passed.
      LinearLayout ll = (LinearLayout) rootView;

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

      // Looked up into an image-view local, matching the field's type rather than the other
      // ll-prefixed layouts.
      id = R.id.llEditDelete;
      AppCompatImageView llEditDelete = ViewBindings.findChildViewById(rootView, id);
      if (llEditDelete == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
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

      // The group is checked before its option buttons, so if the group and a button are both
      // missing, the group's id is the one reported.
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

      // The library view is found the same way as the platform views; a missing one is reported
      // like any other id.
      id = R.id.richLinkViewPostDetails;
      RichLinkView richLinkViewPostDetails = ViewBindings.findChildViewById(rootView, id);
      if (richLinkViewPostDetails == null) {
        break missingId;
      }

      id = R.id.rvCommentList;
      RecyclerView rvCommentList = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentList == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so with several ids missing only the first in this order
      // ever appears in the exception.
      id = R.id.txtAddComment;
      AppCompatEditText txtAddComment = ViewBindings.findChildViewById(rootView, id);
      if (txtAddComment == null) {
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

      // The last lookup; getting past it means every required view was found, and control
      // continues to the constructor call.
      id = R.id.txtUserLetter;
      AppCompatTextView txtUserLetter = ViewBindings.findChildViewById(rootView, id);
      if (txtUserLetter == null) {
        break missingId;
      }

      // rootView is passed twice, once cast for the private root and once as ll. Many arguments
      // share a type, so a swapped pair would still compile and silently bind the wrong views.
      return new ActivityPostDetailsBinding((LinearLayout) rootView, acptSeekBar,
          hamburgerActionBarMenuImagebutton, hamburgerActionBarMenuTitleTextview, ivExpertIdicator,
          ivLike, ivPause, ivPlay, ivPostUserImage, ivSend, ll, llAttempt, llAudio, llComments,
          llEditDelete, llLike, llPollOptions, llShare, llView, postImage, rdMCQ, rdbtnOptionFour,
          rdbtnOptionOne, rdbtnOptionThree, rdbtnOptionTwo, richLinkViewPostDetails, rvCommentList,
          txtAddComment, txtCommentCount, txtComments, txtDesignation, txtDuration, txtExpertName,
          txtLikeCount, txtLikes, txtOptionFour, txtOptionOne, txtOptionThree, txtOptionTwo,
          txtPostDate, txtPostDescription, txtTotalViews, txtUserLetter);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException marks a missing required view; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
