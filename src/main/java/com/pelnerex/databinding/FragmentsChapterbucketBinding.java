/*
 * Binds the chapter-bucket fragment layout, a LinearLayout root holding a RecyclerView and an
 * included action bar. The action bar is exposed as its own CustomActionBarCrossYellowBinding. The
 * inflate overloads end in bind, which finds both children and builds the nested binding before
 * calling the private constructor; otherwise it throws NullPointerException with the id of the
 * missing child.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class FragmentsChapterbucketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activityRecyleview;

  /**
   * Holds a binding for the included layout rather than a View, so the children of the included
   * layout are reached through that binding's own fields.
   */
  @NonNull
  public final CustomActionBarCrossYellowBinding topLayout;

  private FragmentsChapterbucketBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activityRecyleview, @NonNull CustomActionBarCrossYellowBinding topLayout) {
    this.rootView = rootView;
    this.activityRecyleview = activityRecyleview;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentsChapterbucketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentsChapterbucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragments_chapterbucket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentsChapterbucketBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.activity_recyleview;
      RecyclerView activityRecyleview = ViewBindings.findChildViewById(rootView, id);
      if (activityRecyleview == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // Looked up as a plain View because it is only handed on to the nested bind, not stored.
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind leaves this method directly, not through the
      // missing-id message below.
      CustomActionBarCrossYellowBinding binding_topLayout = CustomActionBarCrossYellowBinding.bind(topLayout);

      return new FragmentsChapterbucketBinding((LinearLayout) rootView, activityRecyleview,
          binding_topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
