/*
 * Holds typed references for fragment_chapter: a RecyclerView, a header made of title and
 * description text views and an image, an ivElephent image, and a LinearLayout under id
 * top_layout, all under a LinearLayout root. bind resolves the six ids in a fixed order and throws
 * naming the first one it does not find; both inflate overloads end there. Unlike the
 * change-password binding, top_layout here is kept as a plain LinearLayout, not wrapped in a
 * nested binding.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class FragmentChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activityRecyleview;

  @NonNull
  public final AppCompatTextView hamburgerActionBarMenuDescriptionTextview;

  @NonNull
  public final AppCompatImageView hamburgerActionBarMenuImagebutton;

  @NonNull
  public final AppCompatTextView hamburgerActionBarMenuTitleTextview;

  @NonNull
  public final AppCompatImageView ivElephent;

  /**
   * This is the view found under top_layout itself, typed as LinearLayout, so that id must belong
   * to a LinearLayout in this layout.
   */
  @NonNull
  public final LinearLayout topLayout;

  /**
   * Private; instances come only from bind once every view has been found.
   */
  private FragmentChapterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activityRecyleview,
      @NonNull AppCompatTextView hamburgerActionBarMenuDescriptionTextview,
      @NonNull AppCompatImageView hamburgerActionBarMenuImagebutton,
      @NonNull AppCompatTextView hamburgerActionBarMenuTitleTextview,
      @NonNull AppCompatImageView ivElephent, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.activityRecyleview = activityRecyleview;
    this.hamburgerActionBarMenuDescriptionTextview = hamburgerActionBarMenuDescriptionTextview;
    this.hamburgerActionBarMenuImagebutton = hamburgerActionBarMenuImagebutton;
    this.hamburgerActionBarMenuTitleTextview = hamburgerActionBarMenuTitleTextview;
    this.ivElephent = ivElephent;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off so the inflater returns the layout's own root; the addView below
    // attaches it only when attachToParent is true, which assumes parent is non-null.
    View root = inflater.inflate(R.layout.fragment_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChapterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id naming that view. Example: with the list and
    // description found but the menu image missing, id is hamburger_action_bar_menu_imagebutton,
    // the title, ivElephent and top_layout are never searched, and the message names that id.
    missingId: {
      id = R.id.activity_recyleview;
      // Only found and stored; no adapter or layout manager is set on it here, so callers must
      // configure it before it shows anything.
      RecyclerView activityRecyleview = ViewBindings.findChildViewById(rootView, id);
      if (activityRecyleview == null) {
        break missingId;
      }

      id = R.id.hamburger_action_bar_menu_description_textview;
      AppCompatTextView hamburgerActionBarMenuDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerActionBarMenuDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.hamburger_action_bar_menu_imagebutton;
      AppCompatImageView hamburgerActionBarMenuImagebutton = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerActionBarMenuImagebutton == null) {
        break missingId;
      }

      id = R.id.hamburger_action_bar_menu_title_textview;
      AppCompatTextView hamburgerActionBarMenuTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerActionBarMenuTitleTextview == null) {
        break missingId;
      }

      id = R.id.ivElephent;
      AppCompatImageView ivElephent = ViewBindings.findChildViewById(rootView, id);
      if (ivElephent == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // Assigned straight to LinearLayout, so a top_layout view of another class throws
      // ClassCastException at this line.
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException.
      return new FragmentChapterBinding((LinearLayout) rootView, activityRecyleview,
          hamburgerActionBarMenuDescriptionTextview, hamburgerActionBarMenuImagebutton,
          hamburgerActionBarMenuTitleTextview, ivElephent, topLayout);
    }
    // id still holds the lookup that failed, since every path reaching here came through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
