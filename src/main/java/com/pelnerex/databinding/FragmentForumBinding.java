/*
 * Holds typed references to the views of the fragment_forum layout, whose root is a LinearLayout
 * containing three RecyclerViews, a NestedScrollView, text views and decorative views. Both
 * inflate overloads end in bind. bind looks up each required view by id under the root and passes
 * all of them to the private constructor, so every instance has all thirteen view fields set. The
 * fields are final and are assigned only in that constructor, and callers reach the tree through
 * getRoot and the public fields.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.pelnerex.R;
import com.skyfishjy.library.RippleBackground;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentForumBinding implements ViewBinding {
  /**
   * Top of the inflated tree, typed as LinearLayout because bind casts the given root to that type
   * before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView bannermainImage;

  @NonNull
  public final LinearLayout llChangeLanguage;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final NestedScrollView nvPostForums;

  @NonNull
  public final RippleBackground rippleBackground;

  @NonNull
  public final RoundRectView roundRectView;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvFollowExpert;

  @NonNull
  public final RecyclerView rvPostsForums;

  @NonNull
  public final AppCompatTextView txtCreatePost;

  @NonNull
  public final AppCompatTextView txtSelectedLanguage;

  @NonNull
  public final AppCompatTextView txtViewMore;

  @NonNull
  public final AppCompatTextView txtcmmingsoonForums;

  /**
   * Private, so bind is the only way to get an instance, and it passes in only views it has
   * already found to be non-null.
   */
  private FragmentForumBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView bannermainImage, @NonNull LinearLayout llChangeLanguage,
      @NonNull RelativeLayout llHeader, @NonNull NestedScrollView nvPostForums,
      @NonNull RippleBackground rippleBackground, @NonNull RoundRectView roundRectView,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvFollowExpert,
      @NonNull RecyclerView rvPostsForums, @NonNull AppCompatTextView txtCreatePost,
      @NonNull AppCompatTextView txtSelectedLanguage, @NonNull AppCompatTextView txtViewMore,
      @NonNull AppCompatTextView txtcmmingsoonForums) {
    this.rootView = rootView;
    this.bannermainImage = bannermainImage;
    this.llChangeLanguage = llChangeLanguage;
    this.llHeader = llHeader;
    this.nvPostForums = nvPostForums;
    this.rippleBackground = rippleBackground;
    this.roundRectView = roundRectView;
    this.rvCategory = rvCategory;
    this.rvFollowExpert = rvFollowExpert;
    this.rvPostsForums = rvPostsForums;
    this.txtCreatePost = txtCreatePost;
    this.txtSelectedLanguage = txtSelectedLanguage;
    this.txtViewMore = txtViewMore;
    this.txtcmmingsoonForums = txtcmmingsoonForums;
  }

  /**
   * Returns the very view that was passed to bind, so it is the ancestor of every field below.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot into a container
   * itself.
   */
  @NonNull
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent still supplies layout parameters for the new
    // root, and the attaching is left to addView below; with a null parent, no parent-derived
    // layout parameters are applied.
    View root = inflater.inflate(R.layout.fragment_forum, parent, false);
    // attachToParent true needs a non-null parent because addView is called on it. The view is
    // added before bind runs, so it stays in the parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in field declaration order and stops at the first one missing. For example,
   * if bannermainImage and llChangeLanguage are found but llHeader is not, the remaining ten are
   * never looked up.
   */
  @NonNull
  public static FragmentForumBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.bannermainImage;
      CircleImageView bannermainImage = ViewBindings.findChildViewById(rootView, id);
      if (bannermainImage == null) {
        break missingId;
      }

      id = R.id.llChangeLanguage;
      LinearLayout llChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llChangeLanguage == null) {
        break missingId;
      }

      id = R.id.llHeader;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.nvPostForums;
      NestedScrollView nvPostForums = ViewBindings.findChildViewById(rootView, id);
      if (nvPostForums == null) {
        break missingId;
      }

      id = R.id.rippleBackground;
      RippleBackground rippleBackground = ViewBindings.findChildViewById(rootView, id);
      if (rippleBackground == null) {
        break missingId;
      }

      id = R.id.roundRectView;
      RoundRectView roundRectView = ViewBindings.findChildViewById(rootView, id);
      if (roundRectView == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvFollowExpert;
      RecyclerView rvFollowExpert = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowExpert == null) {
        break missingId;
      }

      id = R.id.rvPostsForums;
      RecyclerView rvPostsForums = ViewBindings.findChildViewById(rootView, id);
      if (rvPostsForums == null) {
        break missingId;
      }

      id = R.id.txtCreatePost;
      AppCompatTextView txtCreatePost = ViewBindings.findChildViewById(rootView, id);
      if (txtCreatePost == null) {
        break missingId;
      }

      id = R.id.txtSelectedLanguage;
      AppCompatTextView txtSelectedLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedLanguage == null) {
        break missingId;
      }

      id = R.id.txtViewMore;
      AppCompatTextView txtViewMore = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMore == null) {
        break missingId;
      }

      id = R.id.txtcmmingsoonForums;
      AppCompatTextView txtcmmingsoonForums = ViewBindings.findChildViewById(rootView, id);
      if (txtcmmingsoonForums == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, and it throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentForumBinding((LinearLayout) rootView, bannermainImage, llChangeLanguage,
          llHeader, nvPostForums, rippleBackground, roundRectView, rvCategory, rvFollowExpert,
          rvPostsForums, txtCreatePost, txtSelectedLanguage, txtViewMore, txtcmmingsoonForums);
    }
    // Reached only through a break, with id naming the first missing view. With llHeader absent,
    // the message ends in a resource name of the form package:id/llHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
