/*
 * Binds the custom_action_bar_quick_learn layout, a LinearLayout with a menu ImageButton, a title
 * TextView and a sort image view, to typed public fields. inflate builds the view tree and passes
 * it to bind. bind looks up the three children by id and constructs the binding only if all are
 * present.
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

public final class CustomActionBarQuickLearnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton hamburgerActionBarMenuImagebutton;

  @NonNull
  public final TextView hamburgerActionBarMenuTitleTextview;

  /**
   * Typed as AppCompatImageView, so the view with this id must be that class or a subclass for the
   * lookup to succeed.
   */
  @NonNull
  public final AppCompatImageView ivSort;

  private CustomActionBarQuickLearnBinding(@NonNull LinearLayout rootView,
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
  public static CustomActionBarQuickLearnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching. The caller places the returned root into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActionBarQuickLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. The optional parent is still
    // used to produce layout params.
    View root = inflater.inflate(R.layout.custom_action_bar_quick_learn, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true but parent is null, so callers must pass both together.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActionBarQuickLearnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup. Each later step runs only if every earlier view was found.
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

      id = R.id.ivSort;
      AppCompatImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      // A rootView that is not a LinearLayout makes this cast throw ClassCastException.
      return new CustomActionBarQuickLearnBinding((LinearLayout) rootView,
          hamburgerActionBarMenuImagebutton, hamburgerActionBarMenuTitleTextview, ivSort);
    }
    // Produces a message like "Missing required view with ID: com.pelnerex:id/ivSort".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
