/*
 * Binds the custom_action_bar_cross_yellow_center layout, whose root is a RelativeLayout, to an
 * ImageButton and a title TextView found by id beneath it. inflate produces the tree and passes
 * the root to bind. bind breaks out at the first absent id, and its resource name becomes the
 * message of a NullPointerException. Otherwise bind builds the binding, with each field final.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class CustomActionBarCrossYellowCenterBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so a different top element in this layout fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton hamburgerActionBarMenuImagebutton;

  @NonNull
  public final TextView hamburgerActionBarMenuTitleTextview;

  private CustomActionBarCrossYellowCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton hamburgerActionBarMenuImagebutton,
      @NonNull TextView hamburgerActionBarMenuTitleTextview) {
    this.rootView = rootView;
    this.hamburgerActionBarMenuImagebutton = hamburgerActionBarMenuImagebutton;
    this.hamburgerActionBarMenuTitleTextview = hamburgerActionBarMenuTitleTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActionBarCrossYellowCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActionBarCrossYellowCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that bind gets the inflated root. Attaching happens on the
    // next lines only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_action_bar_cross_yellow_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActionBarCrossYellowCenterBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Looked up before the title, so this id is the one named when both views are absent.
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

      return new CustomActionBarCrossYellowCenterBinding((RelativeLayout) rootView,
          hamburgerActionBarMenuImagebutton, hamburgerActionBarMenuTitleTextview);
    }
    // Only the first failed id is known here, because the block is left as soon as one lookup
    // returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
