/*
 * Binds the adapter_subscription layout: a ConstraintLayout root holding a RelativeLayout plus
 * description and title text views. inflate builds the tree and passes it to bind. bind finds the
 * RelativeLayout, then textview_desc, then textview_title. It throws for the first that is absent,
 * otherwise it returns the holder. Unlike the CardView-rooted bindings, no field here aliases the
 * root.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class AdapterSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by search below the root, so it is a distinct view from the ConstraintLayout returned by
   * getRoot.
   */
  @NonNull
  public final RelativeLayout adapterSubscriptionRelativelayout;

  @NonNull
  public final AppCompatTextView textviewDesc;

  @NonNull
  public final AppCompatTextView textviewTitle;

  private AdapterSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adapterSubscriptionRelativelayout,
      @NonNull AppCompatTextView textviewDesc, @NonNull AppCompatTextView textviewTitle) {
    this.rootView = rootView;
    this.adapterSubscriptionRelativelayout = adapterSubscriptionRelativelayout;
    this.textviewDesc = textviewDesc;
    this.textviewTitle = textviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflater call, so the root is added at most once, by addView below.
    // That path requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // The block ends either in the return or in a break. A break leaves id holding the id of the
    // lookup that found nothing.
    missingId: {
      id = R.id.adapter_subscription_relativelayout;
      // The result is cast to RelativeLayout on assignment. A view with this id of another class
      // throws ClassCastException instead of reaching the null check.
      RelativeLayout adapterSubscriptionRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (adapterSubscriptionRelativelayout == null) {
        break missingId;
      }

      id = R.id.textview_desc;
      AppCompatTextView textviewDesc = ViewBindings.findChildViewById(rootView, id);
      if (textviewDesc == null) {
        break missingId;
      }

      id = R.id.textview_title;
      AppCompatTextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new AdapterSubscriptionBinding((ConstraintLayout) rootView,
          adapterSubscriptionRelativelayout, textviewDesc, textviewTitle);
    }
    // Example: with the RelativeLayout and description present but the title absent, id is
    // R.id.textview_title and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
