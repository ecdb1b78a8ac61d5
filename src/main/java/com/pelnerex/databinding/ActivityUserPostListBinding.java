/*
 * Binds the activity_user_post_list layout: inflate builds the views and bind finds five child
 * views by ID under a LinearLayout root, storing them in public final fields. bind returns a
 * complete binding or throws naming the first missing view, and getRoot returns the root for
 * display.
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

public final class ActivityUserPostListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final NestedScrollView nvPost;

  @NonNull
  public final RecyclerView rvPosts;

  @NonNull
  public final TextView txtTile;

  @NonNull
  public final AppCompatTextView txtcmmingsoon;

  private ActivityUserPostListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull NestedScrollView nvPost,
      @NonNull RecyclerView rvPosts, @NonNull TextView txtTile,
      @NonNull AppCompatTextView txtcmmingsoon) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.nvPost = nvPost;
    this.rvPosts = rvPosts;
    this.txtTile = txtTile;
    this.txtcmmingsoon = txtcmmingsoon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here so bind always receives this layout's root; a parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_user_post_list, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPostListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // After a break, id still holds the failed ID; for example R.id.nvPost if ivBack was found and
    // nvPost was not.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nvPost;
      NestedScrollView nvPost = ViewBindings.findChildViewById(rootView, id);
      if (nvPost == null) {
        break missingId;
      }

      id = R.id.rvPosts;
      RecyclerView rvPosts = ViewBindings.findChildViewById(rootView, id);
      if (rvPosts == null) {
        break missingId;
      }

      // Same ID name as the title in ActivityShortendBinding, but declared here as TextView
      // instead of AppCompatTextView.
      id = R.id.txtTile;
      TextView txtTile = ViewBindings.findChildViewById(rootView, id);
      if (txtTile == null) {
        break missingId;
      }

      id = R.id.txtcmmingsoon;
      AppCompatTextView txtcmmingsoon = ViewBindings.findChildViewById(rootView, id);
      if (txtcmmingsoon == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; a root that is not a LinearLayout fails this
      // cast.
      return new ActivityUserPostListBinding((LinearLayout) rootView, ivBack, nvPost, rvPosts,
          txtTile, txtcmmingsoon);
    }
    // Reports the missing view by resource name as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
