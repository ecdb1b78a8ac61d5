/*
 * Wraps the fragment_public_webinar layout, rooted at a ConstraintLayout, so callers use its
 * recycler view and swipe-to-refresh container as fields instead of looking them up by id. Both
 * inflate overloads route through bind. bind looks up each required child in turn and builds the
 * object only when every child is found. The one-argument inflate returns a detached view, and the
 * three-argument form can add it to a parent.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class FragmentPublicWebinarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fragmentWebinarsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout fragmentWebinarsSwipeView;

  private FragmentPublicWebinarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fragmentWebinarsRecyclerView,
      @NonNull SwipeRefreshLayout fragmentWebinarsSwipeView) {
    this.rootView = rootView;
    this.fragmentWebinarsRecyclerView = fragmentWebinarsRecyclerView;
    this.fragmentWebinarsSwipeView = fragmentWebinarsSwipeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicWebinarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout parameters and is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicWebinarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps the parent's layout
    // parameters without attaching twice; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_public_webinar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicWebinarBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment_webinars_recycler_view;
      // The recycler view is checked first, so if both ids are absent the exception names
      // fragment_webinars_recycler_view.
      RecyclerView fragmentWebinarsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWebinarsRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_webinars_swipe_view;
      SwipeRefreshLayout fragmentWebinarsSwipeView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWebinarsSwipeView == null) {
        break missingId;
      }

      return new FragmentPublicWebinarBinding((ConstraintLayout) rootView,
          fragmentWebinarsRecyclerView, fragmentWebinarsSwipeView);
    }
    // getResourceName turns the int id last assigned above into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
