/*
 * Gives typed access to the views of the activity_chapterbucket layout: its root LinearLayout, an
 * image view, a button and a RecyclerView. The inflate overloads create the view tree and hand its
 * root to bind, which looks up each child by id. bind either builds the binding or throws, naming
 * the first id it could not find. The constructor is private, so bind is the only way to get an
 * instance, and every field is final and non-null once built.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

/**
 * Binding for R.layout.activity_chapterbucket: the bucket image, the play-all button and the
 * list of the bucket's items.
 */
public final class ActivityChapterbucketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView activityChapterbucketImageview;

  @NonNull
  public final AppCompatButton btnPlayAll;

  @NonNull
  public final RecyclerView recycleview;

  private ActivityChapterbucketBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView activityChapterbucketImageview,
      @NonNull AppCompatButton btnPlayAll, @NonNull RecyclerView recycleview) {
    this.rootView = rootView;
    this.activityChapterbucketImageview = activityChapterbucketImageview;
    this.btnPlayAll = btnPlayAll;
    this.recycleview = recycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChapterbucketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_width and layout_height have nothing to resolve
    // against and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChapterbucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards lets parent supply layout params
    // while bind still gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_chapterbucket, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChapterbucketBinding bind(@NonNull View rootView) {
    // After a break, id holds the id of the first view that was not found.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view; reaching
    // the return means all three were found.
    missingId: {
      id = R.id.activity_chapterbucket_imageview;
      AppCompatImageView activityChapterbucketImageview = ViewBindings.findChildViewById(rootView, id);
      if (activityChapterbucketImageview == null) {
        break missingId;
      }

      id = R.id.btnPlayAll;
      AppCompatButton btnPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayAll == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityChapterbucketBinding((LinearLayout) rootView,
          activityChapterbucketImageview, btnPlayAll, recycleview);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
