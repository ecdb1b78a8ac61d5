/*
 * Inflates or wraps the activity_mycourse layout and keeps its root LinearLayout, a RecyclerView,
 * a text view and a nested binding for the included top_layout. Both inflate overloads call bind,
 * which checks each id in order and throws with the first missing id's resource name. The
 * top_layout view is found as a plain View and handed to CustomActionBarCrossYellowBinding.bind
 * before the next lookup.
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

public final class ActivityMycourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleview;

  /**
   * Holds a binding for the included bar rather than a view; its own fields give access to the
   * views inside that include.
   */
  @NonNull
  public final CustomActionBarCrossYellowBinding topLayout;

  @NonNull
  public final AppCompatTextView txtcmmingsoon;

  private ActivityMycourseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleview, @NonNull CustomActionBarCrossYellowBinding topLayout,
      @NonNull AppCompatTextView txtcmmingsoon) {
    this.rootView = rootView;
    this.recycleview = recycleview;
    this.topLayout = topLayout;
    this.txtcmmingsoon = txtcmmingsoon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMycourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMycourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root that bind expects; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_mycourse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMycourseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // id is rewritten before each lookup, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // Found as a plain View because it is only passed on to the nested binding's bind, which
      // applies its own types.
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      // Runs before txtcmmingsoon is looked up, so anything this nested bind throws surfaces
      // before the check on txtcmmingsoon.
      CustomActionBarCrossYellowBinding binding_topLayout = CustomActionBarCrossYellowBinding.bind(topLayout);

      id = R.id.txtcmmingsoon;
      AppCompatTextView txtcmmingsoon = ViewBindings.findChildViewById(rootView, id);
      if (txtcmmingsoon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another class throws
      // ClassCastException.
      return new ActivityMycourseBinding((LinearLayout) rootView, recycleview, binding_topLayout,
          txtcmmingsoon);
    }
    // Example: with txtcmmingsoon absent, id is R.id.txtcmmingsoon and the message is "Missing
    // required view with ID: " plus a name ending in id/txtcmmingsoon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
