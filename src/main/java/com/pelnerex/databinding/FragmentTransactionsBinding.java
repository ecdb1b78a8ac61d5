/*
 * Gives typed access to the views of the fragment_transactions layout: the root LinearLayout, a
 * RecyclerView, a SwipeRefreshLayout and an image view. inflate creates the view tree and calls
 * bind, which searches the root for each child by id in a fixed order. bind returns a binding when
 * all three are found and otherwise throws a NullPointerException naming the first missing id. The
 * private constructor is only called from bind, so every field of a built binding is non-null.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

/**
 * Binding for R.layout.fragment_transactions: the back arrow and the transaction list inside its
 * pull-to-refresh layout.
 */
public final class FragmentTransactionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentTransactionsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout fragmentTransactionsSwipeView;

  @NonNull
  public final AppCompatImageView ivBack;

  private FragmentTransactionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentTransactionsRecyclerView,
      @NonNull SwipeRefreshLayout fragmentTransactionsSwipeView, @NonNull AppCompatImageView ivBack) {
    this.rootView = rootView;
    this.fragmentTransactionsRecyclerView = fragmentTransactionsRecyclerView;
    this.fragmentTransactionsSwipeView = fragmentTransactionsSwipeView;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_width and layout_height are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind gets this layout's root rather than parent, whether or not it is
    // attached afterwards.
    View root = inflater.inflate(R.layout.fragment_transactions, parent, false);
    // Attaching requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionsBinding bind(@NonNull View rootView) {
    // After a break, id holds the id of the first view that was not found.
    int id;
    // The list is checked before the refresh layout and ivBack; if the list and ivBack were both
    // absent, the message would name fragment_transactions_recycler_view.
    missingId: {
      // id is set before each search so a break leaves it holding the id that failed.
      id = R.id.fragment_transactions_recycler_view;
      RecyclerView fragmentTransactionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTransactionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_transactions_swipe_view;
      SwipeRefreshLayout fragmentTransactionsSwipeView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTransactionsSwipeView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new FragmentTransactionsBinding((LinearLayout) rootView,
          fragmentTransactionsRecyclerView, fragmentTransactionsSwipeView, ivBack);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
