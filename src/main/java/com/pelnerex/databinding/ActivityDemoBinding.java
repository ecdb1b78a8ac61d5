/*
 * Binds the activity_demo layout: a continue button, a next image, a NonSwipeableViewPager and an
 * included action bar. The included bar is bound through CustomActionBarQaBinding instead of a
 * plain view field. bind checks each ID in turn and only then builds the object, so every field is
 * set once construction succeeds.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;
import com.pelnerex.customview.NonSwipeableViewPager;

public final class ActivityDemoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton activityDemoContinue;

  @NonNull
  public final AppCompatImageView activityDemoNextImageview;

  /**
   * Holds the nested binding for the included bar, not the raw view, so callers reach the bar's
   * children through this object.
   */
  @NonNull
  public final CustomActionBarQaBinding topLayout;

  @NonNull
  public final NonSwipeableViewPager vpPager;

  private ActivityDemoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton activityDemoContinue,
      @NonNull AppCompatImageView activityDemoNextImageview,
      @NonNull CustomActionBarQaBinding topLayout, @NonNull NonSwipeableViewPager vpPager) {
    this.rootView = rootView;
    this.activityDemoContinue = activityDemoContinue;
    this.activityDemoNextImageview = activityDemoNextImageview;
    this.topLayout = topLayout;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_demo_continue;
      AppCompatButton activityDemoContinue = ViewBindings.findChildViewById(rootView, id);
      if (activityDemoContinue == null) {
        break missingId;
      }

      id = R.id.activity_demo_next_imageview;
      AppCompatImageView activityDemoNextImageview = ViewBindings.findChildViewById(rootView, id);
      if (activityDemoNextImageview == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // Fetched as a plain View because only the nested binding's bind method needs it; its
      // concrete class does not matter here.
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      // Runs before the vpPager lookup, so anything this call throws surfaces before the pager is
      // checked.
      CustomActionBarQaBinding binding_topLayout = CustomActionBarQaBinding.bind(topLayout);

      id = R.id.vpPager;
      NonSwipeableViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // Casting to RelativeLayout fixes the type of the layout's root, which getRoot relies on.
      return new ActivityDemoBinding((RelativeLayout) rootView, activityDemoContinue,
          activityDemoNextImageview, binding_topLayout, vpPager);
    }
    // id still holds the ID whose lookup failed, which puts the right resource name into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
