/*
 * Binds the fragments_vocabcategorybucket layout: a ConstraintLayout root with a RecyclerView and
 * an included header whose views are wrapped in their own CustomActionBarCrossYellowBinding.
 * inflate creates the tree and passes it to bind, which checks the RecyclerView first and the
 * header second, and throws naming the first absent id.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class FragmentsVocabcategorybucketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView activityRecyleview;

  /**
   * A nested binding rather than a plain view, so the header's views are reached through
   * topLayout's own fields and not through fields of this class.
   */
  @NonNull
  public final CustomActionBarCrossYellowBinding topLayout;

  private FragmentsVocabcategorybucketBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activityRecyleview,
      @NonNull CustomActionBarCrossYellowBinding topLayout) {
    this.rootView = rootView;
    this.activityRecyleview = activityRecyleview;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentsVocabcategorybucketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate never attaches, so it returns the layout's own root for bind; the view is added with
   * addView only when asked, and a true flag with a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentsVocabcategorybucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragments_vocabcategorybucket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentsVocabcategorybucketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_recyleview;
      RecyclerView activityRecyleview = ViewBindings.findChildViewById(rootView, id);
      if (activityRecyleview == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // The include is looked up as a plain View because only its presence is checked here; its
      // typed children come from CustomActionBarCrossYellowBinding.bind.
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      CustomActionBarCrossYellowBinding binding_topLayout = CustomActionBarCrossYellowBinding.bind(topLayout);

      // Reached only when both ids were found; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new FragmentsVocabcategorybucketBinding((ConstraintLayout) rootView, activityRecyleview,
          binding_topLayout);
    }
    // After a break, id still holds the failing lookup, for example R.id.top_layout when the
    // RecyclerView was found but the header was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
