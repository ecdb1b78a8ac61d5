/*
 * Binds the my-course fragment layout, a LinearLayout root holding a RecyclerView, a CardView
 * named cardLearning and an included action bar bound as a CustomActionBarCrossYellowBinding. The
 * inflate overloads inflate that layout and delegate to bind. bind finds the list, then the card,
 * then the bar, and creates the instance only when all are found; any missing child stops it with
 * a NullPointerException carrying that child's id.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class FragmentsMycourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activityRecyleview;

  @NonNull
  public final CardView cardLearning;

  /**
   * Holds the included bar's binding rather than a View, so callers reach its children through
   * that binding's fields.
   */
  @NonNull
  public final CustomActionBarCrossYellowBinding topLayout;

  private FragmentsMycourseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activityRecyleview, @NonNull CardView cardLearning,
      @NonNull CustomActionBarCrossYellowBinding topLayout) {
    this.rootView = rootView;
    this.activityRecyleview = activityRecyleview;
    this.cardLearning = cardLearning;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentsMycourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentsMycourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the explicit addView below does it, and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragments_mycourse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentsMycourseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.activity_recyleview;
      RecyclerView activityRecyleview = ViewBindings.findChildViewById(rootView, id);
      if (activityRecyleview == null) {
        break missingId;
      }

      id = R.id.cardLearning;
      CardView cardLearning = ViewBindings.findChildViewById(rootView, id);
      if (cardLearning == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // Reached only after both the list and the card were found, so a missing top bar is reported
      // only when those two are present.
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      // Exceptions from this nested bind propagate straight out, skipping the missing-id message
      // below.
      CustomActionBarCrossYellowBinding binding_topLayout = CustomActionBarCrossYellowBinding.bind(topLayout);

      return new FragmentsMycourseBinding((LinearLayout) rootView, activityRecyleview, cardLearning,
          binding_topLayout);
    }
    // Example: if cardLearning is missing, id is R.id.cardLearning here and top_layout is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
