/*
 * Wraps the custom_action_bar_hamburger_menu_white layout, a TableLayout holding a title TextView
 * and two ImageButtons, so callers reach those views through typed fields instead of repeated id
 * lookups. Both inflate overloads pass the inflated tree to bind. bind resolves each required
 * child by id and builds the object only when all three are found. The binding then keeps fixed
 * references to that one view tree.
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

public final class CustomActionBarHamburgerMenuWhiteBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * TableLayout.
   */
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TextView customActionBarDashboardTitleTextview;

  @NonNull
  public final ImageButton dashboardActionBarMenuImagebutton;

  @NonNull
  public final ImageButton dashboardActionBarMenuNotification;

  private CustomActionBarHamburgerMenuWhiteBinding(@NonNull TableLayout rootView,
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
  public static CustomActionBarHamburgerMenuWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActionBarHamburgerMenuWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own view, where true would
    // return parent instead. A non-null parent still supplies layout params, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.custom_action_bar_hamburger_menu_white, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActionBarHamburgerMenuWhiteBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the error can name the view
    // that was absent.
    int id;
    missingId: {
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
      ImageButton dashboardActionBarMenuNotification = ViewBindings.findChildViewById(rootView, id);
      if (dashboardActionBarMenuNotification == null) {
        break missingId;
      }

      // The cast requires rootView to be a TableLayout; any other view type throws
      // ClassCastException.
      return new CustomActionBarHamburgerMenuWhiteBinding((TableLayout) rootView,
          customActionBarDashboardTitleTextview, dashboardActionBarMenuImagebutton,
          dashboardActionBarMenuNotification);
    }
    // getResourceName gives the "package:type/entry" form, e.g.
    // "com.pelnerex:id/dashboard_action_bar_menu_notification".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
