/*
 * Binds the learning fragment layout: a LinearLayout root with a RecyclerView, an included action
 * bar exposed as a CustomActionBarCrossYellowBinding, and an AppCompatTextView. Both inflate
 * overloads pass the inflated root to bind. bind checks the children in order, binds the included
 * bar as soon as it is found, and builds the instance only after all three are present; otherwise
 * it throws NullPointerException naming the first missing id.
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

public final class FragmentsLearningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activityRecyleview;

  /**
   * A nested binding of the included top bar; its own children are reached through its fields
   * rather than through this class.
   */
  @NonNull
  public final CustomActionBarCrossYellowBinding topLayout;

  @NonNull
  public final AppCompatTextView txtcmmingsoon;

  private FragmentsLearningBinding(@NonNull LinearLayout rootView,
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
  public static FragmentsLearningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentsLearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params; attaching is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragments_learning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentsLearningBinding bind(@NonNull View rootView) {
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
      // The top bar is bound before txtcmmingsoon is checked, so a failure inside this nested bind
      // surfaces first, bypassing the missing-id message, even if txtcmmingsoon is also absent.
      CustomActionBarCrossYellowBinding binding_topLayout = CustomActionBarCrossYellowBinding.bind(topLayout);

      id = R.id.txtcmmingsoon;
      AppCompatTextView txtcmmingsoon = ViewBindings.findChildViewById(rootView, id);
      if (txtcmmingsoon == null) {
        break missingId;
      }

      return new FragmentsLearningBinding((LinearLayout) rootView, activityRecyleview,
          binding_topLayout, txtcmmingsoon);
    }
    // Example: with the list and top bar found but txtcmmingsoon absent, id is R.id.txtcmmingsoon
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
