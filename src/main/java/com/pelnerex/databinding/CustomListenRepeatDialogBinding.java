/*
 * Binds the custom_listen_repeat_dialog layout, a LinearLayout root holding a plain divider view,
 * an image button, a nested LinearLayout and a RecyclerView. inflate creates the tree and passes
 * it to bind, which resolves the four ids in order. It builds the binding only if each one is
 * found; otherwise it throws with the first missing id.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class CustomListenRepeatDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any widget with id divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton hamburgerActionBarMenuImagebutton;

  @NonNull
  public final LinearLayout linearlayout;

  /**
   * Only the RecyclerView itself is bound here; this class does not set its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvListen;

  private CustomListenRepeatDialogBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageButton hamburgerActionBarMenuImagebutton,
      @NonNull LinearLayout linearlayout, @NonNull RecyclerView rvListen) {
    this.rootView = rootView;
    this.divider = divider;
    this.hamburgerActionBarMenuImagebutton = hamburgerActionBarMenuImagebutton;
    this.linearlayout = linearlayout;
    this.rvListen = rvListen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomListenRepeatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomListenRepeatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same two-step attach as the other bindings: inflate without attaching, then call addView
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_listen_repeat_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomListenRepeatDialogBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hamburger_action_bar_menu_imagebutton;
      ImageButton hamburgerActionBarMenuImagebutton = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerActionBarMenuImagebutton == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.rvListen;
      RecyclerView rvListen = ViewBindings.findChildViewById(rootView, id);
      if (rvListen == null) {
        break missingId;
      }

      return new CustomListenRepeatDialogBinding((LinearLayout) rootView, divider,
          hamburgerActionBarMenuImagebutton, linearlayout, rvListen);
    }
    // Runs only after a break, when id holds the failing lookup's id; for example, with rvListen
    // absent the message carries the resource name of R.id.rvListen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
