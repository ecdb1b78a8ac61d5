/*
 * Binds the custom_action_bar_cross_white layout. inflate creates the view tree and bind resolves
 * an ImageButton and a TextView beneath its LinearLayout root. The first id not found ends the
 * search and is reported by resource name in a NullPointerException. When both are found, they are
 * stored with the root in final fields that are never reassigned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class CustomActionBarCrossWhiteBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to LinearLayout, so the layout's top element must be
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton hamburgerActionBarMenuImagebutton;

  @NonNull
  public final TextView hamburgerActionBarMenuTitleTextview;

  private CustomActionBarCrossWhiteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton hamburgerActionBarMenuImagebutton,
      @NonNull TextView hamburgerActionBarMenuTitleTextview) {
    this.rootView = rootView;
    this.hamburgerActionBarMenuImagebutton = hamburgerActionBarMenuImagebutton;
    this.hamburgerActionBarMenuTitleTextview = hamburgerActionBarMenuTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActionBarCrossWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActionBarCrossWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is its own root rather than parent. It
    // is added to parent afterwards only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_action_bar_cross_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActionBarCrossWhiteBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Searches only the descendants of rootView, so an id that belongs to the root itself would
      // count as missing.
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

      return new CustomActionBarCrossWhiteBinding((LinearLayout) rootView,
          hamburgerActionBarMenuImagebutton, hamburgerActionBarMenuTitleTextview);
    }
    // getResourceName turns the failed id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
