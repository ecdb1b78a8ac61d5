/*
 * Binds the custom_action_bar_profile layout, a RelativeLayout with a floating action button, a
 * menu ImageButton and a title TextView, to typed public fields. The inflate overloads hand the
 * freshly inflated tree to bind. bind checks the three child ids in a fixed order and throws at
 * the first one missing. No partial binding is ever returned, so every public field is non-null
 * once construction succeeds.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelnerex.R;

public final class CustomActionBarProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fragmentMyprofileEditprofileFabButton;

  @NonNull
  public final ImageButton hamburgerActionBarMenuImagebutton;

  @NonNull
  public final TextView hamburgerActionBarMenuTitleTextview;

  @NonNull
  public final RelativeLayout llback;

  private CustomActionBarProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fragmentMyprofileEditprofileFabButton,
      @NonNull ImageButton hamburgerActionBarMenuImagebutton,
      @NonNull TextView hamburgerActionBarMenuTitleTextview, @NonNull RelativeLayout llback) {
    this.rootView = rootView;
    this.fragmentMyprofileEditprofileFabButton = fragmentMyprofileEditprofileFabButton;
    this.hamburgerActionBarMenuImagebutton = hamburgerActionBarMenuImagebutton;
    this.hamburgerActionBarMenuTitleTextview = hamburgerActionBarMenuTitleTextview;
    this.llback = llback;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActionBarProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The returned root has no parent layout params and is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActionBarProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own RelativeLayout and not parent. The
    // optional parent is used only to build layout params.
    View root = inflater.inflate(R.layout.custom_action_bar_profile, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws here, so a parent is required in
      // that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActionBarProfileBinding bind(@NonNull View rootView) {
    // Tracks which id is being resolved. After any break it still holds the id that failed, and
    // the error message is built from it.
    int id;
    missingId: {
      id = R.id.fragment_myprofile_editprofile_fab_button;
      FloatingActionButton fragmentMyprofileEditprofileFabButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyprofileEditprofileFabButton == null) {
        break missingId;
      }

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

      // The root layout itself is the llback view.
      RelativeLayout llback = (RelativeLayout) rootView;

      // Both the root and llback come from the same cast of one object. Listeners or padding set
      // through llback therefore also change the view getRoot returns, and a rootView that is not
      // a RelativeLayout throws ClassCastException.
      return new CustomActionBarProfileBinding((RelativeLayout) rootView,
          fragmentMyprofileEditprofileFabButton, hamburgerActionBarMenuImagebutton,
          hamburgerActionBarMenuTitleTextview, llback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
