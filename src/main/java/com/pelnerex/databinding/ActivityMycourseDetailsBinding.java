/*
 * Inflates or wraps the activity_mycourse_details layout and keeps its root LinearLayout, a
 * TabLayout, a NonSwipeableViewPager and a nested binding for the included top_layout. Both
 * inflate overloads end in bind, which finds the three children by id in order, throws with the
 * resource name of the first missing one, and otherwise builds the binding. The top_layout view is
 * wrapped by CustomActionBarCrossYellowBinding.bind before the view pager is looked up.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.pelnerex.R;
import com.pelnerex.customview.NonSwipeableViewPager;

public final class ActivityMycourseDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabsCourseDetails;

  /**
   * A binding for the included top_layout, not a view; the include's own views are reached through
   * it.
   */
  @NonNull
  public final CustomActionBarCrossYellowBinding topLayout;

  @NonNull
  public final NonSwipeableViewPager viewPagerCourseDetails;

  private ActivityMycourseDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabsCourseDetails, @NonNull CustomActionBarCrossYellowBinding topLayout,
      @NonNull NonSwipeableViewPager viewPagerCourseDetails) {
    this.rootView = rootView;
    this.tabsCourseDetails = tabsCourseDetails;
    this.topLayout = topLayout;
    this.viewPagerCourseDetails = viewPagerCourseDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMycourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMycourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind; when attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_mycourse_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMycourseDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // id is set before every lookup, so a break leaves it naming the view that was missing.
    missingId: {
      id = R.id.tabsCourseDetails;
      // findChildViewById gives null when no descendant has this id; a view of another class with
      // this id throws ClassCastException on the assignment.
      TabLayout tabsCourseDetails = ViewBindings.findChildViewById(rootView, id);
      if (tabsCourseDetails == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // Taken as a plain View because only the nested binding's bind uses it, and that bind
      // applies its own types.
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      // Runs before the view pager lookup, so anything this nested bind throws comes first.
      CustomActionBarCrossYellowBinding binding_topLayout = CustomActionBarCrossYellowBinding.bind(topLayout);

      id = R.id.viewPagerCourseDetails;
      NonSwipeableViewPager viewPagerCourseDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCourseDetails == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another class throws ClassCastException
      // here.
      return new ActivityMycourseDetailsBinding((LinearLayout) rootView, tabsCourseDetails,
          binding_topLayout, viewPagerCourseDetails);
    }
    // Example: if viewPagerCourseDetails is absent, id is R.id.viewPagerCourseDetails and the
    // message ends in a resource name ending in id/viewPagerCourseDetails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
