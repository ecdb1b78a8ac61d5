/*
 * Binds the short-course fragment layout, a LinearLayout root holding a RecyclerView, an included
 * action bar wrapped in a CustomActionBarCrossYellowBinding, and an AppCompatTextView. The inflate
 * overloads inflate the layout and call bind. bind checks each child in order, binds the included
 * bar as soon as it is found, and constructs the instance only when all three are present. A
 * missing child ends bind with a NullPointerException naming its id.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class FragmentsShortcourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activityRecyleview;

  /**
   * A nested binding for the included bar, so its children are reached through that binding's
   * fields rather than through this class.
   */
  @NonNull
  public final CustomActionBarCrossYellowBinding topLayout;

  @NonNull
  public final AppCompatTextView txtcmmingsoon;

  private FragmentsShortcourseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activityRecyleview, @NonNull CustomActionBarCrossYellowBinding topLayout,
      @NonNull AppCompatTextView txtcmmingsoon) {
    this.rootView = rootView;
    this.activityRecyleview = activityRecyleview;
    this.topLayout = topLayout;
    this.txtcmmingsoon = txtcmmingsoon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentsShortcourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentsShortcourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only; attaching is done by addView below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragments_shortcourse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentsShortcourseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.activity_recyleview;
      RecyclerView activityRecyleview = ViewBindings.findChildViewById(rootView, id);
      if (activityRecyleview == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      // Binding the bar here, before txtcmmingsoon is checked, means an exception from this nested
      // bind propagates directly and takes precedence over a missing txtcmmingsoon.
      CustomActionBarCrossYellowBinding binding_topLayout = CustomActionBarCrossYellowBinding.bind(topLayout);

      id = R.id.txtcmmingsoon;
      AppCompatTextView txtcmmingsoon = ViewBindings.findChildViewById(rootView, id);
      if (txtcmmingsoon == null) {
        break missingId;
      }

      return new FragmentsShortcourseBinding((LinearLayout) rootView, activityRecyleview,
          binding_topLayout, txtcmmingsoon);
    }
    // Example: if only txtcmmingsoon is absent, id is R.id.txtcmmingsoon and the message ends with
    // that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
