/*
 * Holds typed references into the activity_saptvarna layout: the menu button and title, a
 * RecyclerView, the txtcmmingsoon text view, and the LinearLayout root itself. The inflate
 * overloads create the tree and delegate to bind. bind resolves each child by ID in order and
 * throws a NullPointerException naming the first one absent.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class ActivitySaptvarnaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton hamburgerActionBarMenuImagebutton;

  @NonNull
  public final TextView hamburgerActionBarMenuTitleTextview;

  /**
   * Same object as rootView, because bind assigns it from the cast root rather than from an ID
   * lookup.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final AppCompatTextView txtcmmingsoon;

  /**
   * Private; only bind calls it, after every looked-up view has passed its null check.
   */
  private ActivitySaptvarnaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton hamburgerActionBarMenuImagebutton,
      @NonNull TextView hamburgerActionBarMenuTitleTextview, @NonNull LinearLayout llMain,
      @NonNull RecyclerView recycleview, @NonNull AppCompatTextView txtcmmingsoon) {
    this.rootView = rootView;
    this.hamburgerActionBarMenuImagebutton = hamburgerActionBarMenuImagebutton;
    this.hamburgerActionBarMenuTitleTextview = hamburgerActionBarMenuTitleTextview;
    this.llMain = llMain;
    this.recycleview = recycleview;
    this.txtcmmingsoon = txtcmmingsoon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaptvarnaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaptvarnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout's root; with true, the inflater would
    // return parent instead.
    View root = inflater.inflate(R.layout.activity_saptvarna, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaptvarnaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its ID kept in id.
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

      // No lookup or null check here, since the root is always present, so this step never breaks
      // out. A root that is not a LinearLayout fails with ClassCastException instead.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.recycleview;
      // Found anywhere beneath the root, not only among its direct children.
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.txtcmmingsoon;
      AppCompatTextView txtcmmingsoon = ViewBindings.findChildViewById(rootView, id);
      if (txtcmmingsoon == null) {
        break missingId;
      }

      return new ActivitySaptvarnaBinding((LinearLayout) rootView, hamburgerActionBarMenuImagebutton,
          hamburgerActionBarMenuTitleTextview, llMain, recycleview, txtcmmingsoon);
    }
    // getResourceName gives the package:type/entry form of whichever ID was last assigned before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
