/*
 * Binds the custom_action_bar_cross_yellow layout, whose LinearLayout root holds three views
 * looked up by id: an ImageButton, a title TextView and ivSort. inflate builds the tree and hands
 * the root to bind. bind checks the three ids in order, stops at the first one missing and throws
 * a NullPointerException with that id's resource name. When all three are present, it constructs
 * the binding with every field final.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class CustomActionBarCrossYellowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton hamburgerActionBarMenuImagebutton;

  @NonNull
  public final TextView hamburgerActionBarMenuTitleTextview;

  /**
   * Checked last in bind, so it is reported only when the button and title were both found.
   */
  @NonNull
  public final AppCompatImageView ivSort;

  /**
   * Private, so a binding exists only after bind has found all three views.
   */
  private CustomActionBarCrossYellowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton hamburgerActionBarMenuImagebutton,
      @NonNull TextView hamburgerActionBarMenuTitleTextview,
      @NonNull AppCompatImageView ivSort) {
    this.rootView = rootView;
    this.hamburgerActionBarMenuImagebutton = hamburgerActionBarMenuImagebutton;
    this.hamburgerActionBarMenuTitleTextview = hamburgerActionBarMenuTitleTextview;
    this.ivSort = ivSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActionBarCrossYellowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActionBarCrossYellowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root and not parent. It is then
    // attached by hand when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.custom_action_bar_cross_yellow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActionBarCrossYellowBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.hamburger_action_bar_menu_imagebutton;
      ImageButton hamburgerActionBarMenuImagebutton = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerActionBarMenuImagebutton == null) {
        break missingId;
      }

      id = R.id.hamburger_action_bar_menu_title_textview;
      TextView hamburgerActionBarMenuTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerActionBarMenuTitleTextview == null) {
        break missingId;
      }

      // If the view under this id is not an AppCompatImageView, the assignment throws
      // ClassCastException rather than reaching the null check.
      id = R.id.ivSort;
      AppCompatImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      return new CustomActionBarCrossYellowBinding((LinearLayout) rootView,
          hamburgerActionBarMenuImagebutton, hamburgerActionBarMenuTitleTextview, ivSort);
    }
    // id is whichever of the three lookups failed. For example, it is ivSort when only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
