/*
 * Binds the custom_action_bar_hamburger_menu_orange layout, whose root is a TableLayout, to a
 * title TextView and two ImageButtons found by id beneath it. inflate creates the tree and passes
 * its root to bind. bind checks the title first, then the menu button, then the notification
 * button. It exits at the first id that returns null and reports it through a NullPointerException
 * carrying the resource name. When all three are found, the private constructor stores them with
 * the root in final fields.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class CustomActionBarHamburgerMenuOrangeBinding implements ViewBinding {
  /**
   * Comes from the view given to bind, cast to TableLayout. A layout with another root class makes
   * that cast throw ClassCastException.
   */
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TextView customActionBarDashboardTitleTextview;

  @NonNull
  public final ImageButton dashboardActionBarMenuImagebutton;

  @NonNull
  public final ImageButton dashboardActionBarMenuNotification;

  private CustomActionBarHamburgerMenuOrangeBinding(@NonNull TableLayout rootView,
      @NonNull TextView customActionBarDashboardTitleTextview,
      @NonNull ImageButton dashboardActionBarMenuImagebutton,
      @NonNull ImageButton dashboardActionBarMenuNotification) {
    this.rootView = rootView;
    this.customActionBarDashboardTitleTextview = customActionBarDashboardTitleTextview;
    this.dashboardActionBarMenuImagebutton = dashboardActionBarMenuImagebutton;
    this.dashboardActionBarMenuNotification = dashboardActionBarMenuNotification;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActionBarHamburgerMenuOrangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActionBarHamburgerMenuOrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the returned view is its root and not
    // parent. It is attached by hand when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.custom_action_bar_hamburger_menu_orange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActionBarHamburgerMenuOrangeBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The ids here use the custom_action_bar_dashboard and dashboard_action_bar prefixes, so
      // this binding shares no id with the other action-bar bindings. findChildViewById searches
      // only below rootView.
      id = R.id.custom_action_bar_dashboard_title_textview;
      TextView customActionBarDashboardTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (customActionBarDashboardTitleTextview == null) {
        break missingId;
      }

      id = R.id.dashboard_action_bar_menu_imagebutton;
      ImageButton dashboardActionBarMenuImagebutton = ViewBindings.findChildViewById(rootView, id);
      if (dashboardActionBarMenuImagebutton == null) {
        break missingId;
      }

      id = R.id.dashboard_action_bar_menu_notification;
      // If both buttons are missing, the earlier lookup has already broken out, so this id is
      // reported only when the title and menu button exist.
      ImageButton dashboardActionBarMenuNotification = ViewBindings.findChildViewById(rootView, id);
      if (dashboardActionBarMenuNotification == null) {
        break missingId;
      }

      return new CustomActionBarHamburgerMenuOrangeBinding((TableLayout) rootView,
          customActionBarDashboardTitleTextview, dashboardActionBarMenuImagebutton,
          dashboardActionBarMenuNotification);
    }
    // id names the single lookup that failed. For example, when only the notification button is
    // absent, the message carries dashboard_action_bar_menu_notification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
