/*
 * Wraps a layout whose root is a LinearLayout and exposes sixteen of its descendant views as typed
 * fields that are never null. Both inflate overloads build the view tree and pass it to bind. bind
 * is the only caller of the private constructor, and it calls it only after every id lookup
 * succeeds. A layout that lacks any required id therefore fails once, at bind time, and not later
 * at first use.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityExpertProfileBinding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once and was checked non-null by bind before construction,
   * so callers need no null checks.
   */
  @NonNull
  public final AppCompatImageView hamburgerActionBarMenuImagebutton;

  @NonNull
  public final TextView hamburgerActionBarMenuTitleTextview;

  @NonNull
  public final CircleImageView imgExpertImage;

  @NonNull
  public final AppCompatImageView ivExpertIdicator;

  @NonNull
  public final NestedScrollView nvPost;

  @NonNull
  public final RecyclerView rvExpertPosts;

  @NonNull
  public final AppCompatTextView txtBio;

  @NonNull
  public final AppCompatTextView txtBookSession;

  @NonNull
  public final AppCompatTextView txtExpertName;

  @NonNull
  public final AppCompatTextView txtFollow;

  @NonNull
  public final AppCompatTextView txtFollowButton;

  @NonNull
  public final AppCompatTextView txtFollowersCount;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final AppCompatTextView txtPostCount;

  @NonNull
  public final AppCompatTextView txtTotalLikes;

  @NonNull
  public final AppCompatTextView txtUserLetter;

  /**
   * Private, so every instance comes from bind; it only stores the references it is handed and
   * does no lookups.
   */
  private ActivityExpertProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView hamburgerActionBarMenuImagebutton,
      @NonNull TextView hamburgerActionBarMenuTitleTextview,
      @NonNull CircleImageView imgExpertImage, @NonNull AppCompatImageView ivExpertIdicator,
      @NonNull NestedScrollView nvPost, @NonNull RecyclerView rvExpertPosts,
      @NonNull AppCompatTextView txtBio, @NonNull AppCompatTextView txtBookSession,
      @NonNull AppCompatTextView txtExpertName, @NonNull AppCompatTextView txtFollow,
      @NonNull AppCompatTextView txtFollowButton, @NonNull AppCompatTextView txtFollowersCount,
      @NonNull AppCompatTextView txtMessage, @NonNull AppCompatTextView txtPostCount,
      @NonNull AppCompatTextView txtTotalLikes, @NonNull AppCompatTextView txtUserLetter) {
    this.rootView = rootView;
    this.hamburgerActionBarMenuImagebutton = hamburgerActionBarMenuImagebutton;
    this.hamburgerActionBarMenuTitleTextview = hamburgerActionBarMenuTitleTextview;
    this.imgExpertImage = imgExpertImage;
    this.ivExpertIdicator = ivExpertIdicator;
    this.nvPost = nvPost;
    this.rvExpertPosts = rvExpertPosts;
    this.txtBio = txtBio;
    this.txtBookSession = txtBookSession;
    this.txtExpertName = txtExpertName;
    this.txtFollow = txtFollow;
    this.txtFollowButton = txtFollowButton;
    this.txtFollowersCount = txtFollowersCount;
    this.txtMessage = txtMessage;
    this.txtPostCount = txtPostCount;
    this.txtTotalLikes = txtTotalLikes;
    this.txtUserLetter = txtUserLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place getRoot() into a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityExpertProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpertProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching, because LayoutInflater returns the parent
    // instead of the new root when it attaches, and bind needs the new root. The parent is still
    // passed so that its layout parameters apply to the root.
    View root = inflater.inflate(R.layout.activity_expert_profile, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpertProfileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be named in the exception.
    int id;
    // Lookups run in the order written and break out of this block at the first view not found,
    // skipping the constructor with id left at that lookup. Only after all sixteen succeed does
    // the return inside the block run.
    missingId: {
      id = R.id.hamburger_action_bar_menu_imagebutton;
      // findChildViewById searches the descendants of rootView but not rootView itself, and yields
      // null if nothing carries the id. A view of another class under this id would throw
      // ClassCastException on assignment.
      AppCompatImageView hamburgerActionBarMenuImagebutton = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerActionBarMenuImagebutton == null) {
        break missingId;
      }

      id = R.id.hamburger_action_bar_menu_title_textview;
      TextView hamburgerActionBarMenuTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerActionBarMenuTitleTextview == null) {
        break missingId;
      }

      id = R.id.imgExpertImage;
      CircleImageView imgExpertImage = ViewBindings.findChildViewById(rootView, id);
      if (imgExpertImage == null) {
        break missingId;
      }

      id = R.id.ivExpertIdicator;
      AppCompatImageView ivExpertIdicator = ViewBindings.findChildViewById(rootView, id);
      if (ivExpertIdicator == null) {
        break missingId;
      }

      id = R.id.nvPost;
      NestedScrollView nvPost = ViewBindings.findChildViewById(rootView, id);
      if (nvPost == null) {
        break missingId;
      }

      id = R.id.rvExpertPosts;
      RecyclerView rvExpertPosts = ViewBindings.findChildViewById(rootView, id);
      if (rvExpertPosts == null) {
        break missingId;
      }

      id = R.id.txtBio;
      AppCompatTextView txtBio = ViewBindings.findChildViewById(rootView, id);
      if (txtBio == null) {
        break missingId;
      }

      id = R.id.txtBookSession;
      AppCompatTextView txtBookSession = ViewBindings.findChildViewById(rootView, id);
      if (txtBookSession == null) {
        break missingId;
      }

      id = R.id.txtExpertName;
      AppCompatTextView txtExpertName = ViewBindings.findChildViewById(rootView, id);
      if (txtExpertName == null) {
        break missingId;
      }

      id = R.id.txtFollow;
      AppCompatTextView txtFollow = ViewBindings.findChildViewById(rootView, id);
      if (txtFollow == null) {
        break missingId;
      }

      id = R.id.txtFollowButton;
      AppCompatTextView txtFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowButton == null) {
        break missingId;
      }

      id = R.id.txtFollowersCount;
      AppCompatTextView txtFollowersCount = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowersCount == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      AppCompatTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtPostCount;
      AppCompatTextView txtPostCount = ViewBindings.findChildViewById(rootView, id);
      if (txtPostCount == null) {
        break missingId;
      }

      id = R.id.txtTotalLikes;
      AppCompatTextView txtTotalLikes = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalLikes == null) {
        break missingId;
      }

      id = R.id.txtUserLetter;
      AppCompatTextView txtUserLetter = ViewBindings.findChildViewById(rootView, id);
      if (txtUserLetter == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new ActivityExpertProfileBinding((LinearLayout) rootView,
          hamburgerActionBarMenuImagebutton, hamburgerActionBarMenuTitleTextview, imgExpertImage,
          ivExpertIdicator, nvPost, rvExpertPosts, txtBio, txtBookSession, txtExpertName, txtFollow,
          txtFollowButton, txtFollowersCount, txtMessage, txtPostCount, txtTotalLikes,
          txtUserLetter);
    }
    // Reached only through a break. getResourceName turns the numeric id into package:type/entry
    // form, so a layout missing txtBio gives "Missing required view with ID: " followed by a name
    // ending in id/txtBio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
