/*
 * Binds the fragment_onetoone_webinar layout, whose ConstraintLayout root must contain both a
 * RecyclerView and a SwipeRefreshLayout. Both inflate methods pass through bind. bind looks up the
 * two IDs in order and builds the binding only when both are present, so neither public field is
 * ever null.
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

public final class FragmentOnetooneWebinarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fragmentWebinarsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout fragmentWebinarsSwipeView;

  private FragmentOnetooneWebinarBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentOnetooneWebinarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnetooneWebinarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The root is added to parent afterwards only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onetoone_webinar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the RecyclerView is missing, the block exits at the first check and the exception names
   * fragment_webinars_recycler_view; the swipe view is not searched at all. Only when the first
   * lookup succeeds and the second fails does the message name fragment_webinars_swipe_view.
   */
  @NonNull
  public static FragmentOnetooneWebinarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_webinars_recycler_view;
      RecyclerView fragmentWebinarsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWebinarsRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_webinars_swipe_view;
      SwipeRefreshLayout fragmentWebinarsSwipeView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWebinarsSwipeView == null) {
        break missingId;
      }

      // Both lookups succeeded. The cast requires rootView to be a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new FragmentOnetooneWebinarBinding((ConstraintLayout) rootView,
          fragmentWebinarsRecyclerView, fragmentWebinarsSwipeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
