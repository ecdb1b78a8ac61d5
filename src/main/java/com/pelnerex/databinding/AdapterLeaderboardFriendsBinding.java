/*
 * Binds the adapter_leaderboard_friends layout, a CardView holding an image view, two text views
 * and a CircleView from the shapeofview library. inflate creates the tree detached, adds it to the
 * parent only on request, and passes it to bind. bind resolves the four children in a fixed order
 * and builds a holder with final fields, or throws naming the first id it did not find.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.CircleView;
import com.pelnerex.R;

public final class AdapterLeaderboardFriendsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView adapterFriendsImageview;

  @NonNull
  public final AppCompatTextView adapterFriendsTextviewName;

  @NonNull
  public final AppCompatTextView adapterFriendsTextviewTotalGems;

  @NonNull
  public final CircleView circleView;

  /**
   * The constructor is only called by bind, after all four lookups have returned non-null views.
   */
  private AdapterLeaderboardFriendsBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView adapterFriendsImageview,
      @NonNull AppCompatTextView adapterFriendsTextviewName,
      @NonNull AppCompatTextView adapterFriendsTextviewTotalGems, @NonNull CircleView circleView) {
    this.rootView = rootView;
    this.adapterFriendsImageview = adapterFriendsImageview;
    this.adapterFriendsTextviewName = adapterFriendsTextviewName;
    this.adapterFriendsTextviewTotalGems = adapterFriendsTextviewTotalGems;
    this.circleView = circleView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLeaderboardFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the card is returned standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLeaderboardFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, so bind gets the card root and
    // not the parent. A true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.adapter_leaderboard_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLeaderboardFriendsBinding bind(@NonNull View rootView) {
    int id;
    // If both adapter_friends_textview_total_gems and circleView are absent, the total-gems lookup
    // breaks first and the message names it. circleView is then never searched.
    missingId: {
      id = R.id.adapter_friends_imageview;
      AppCompatImageView adapterFriendsImageview = ViewBindings.findChildViewById(rootView, id);
      if (adapterFriendsImageview == null) {
        break missingId;
      }

      id = R.id.adapter_friends_textview_name;
      AppCompatTextView adapterFriendsTextviewName = ViewBindings.findChildViewById(rootView, id);
      if (adapterFriendsTextviewName == null) {
        break missingId;
      }

      id = R.id.adapter_friends_textview_total_gems;
      AppCompatTextView adapterFriendsTextviewTotalGems = ViewBindings.findChildViewById(rootView, id);
      if (adapterFriendsTextviewTotalGems == null) {
        break missingId;
      }

      id = R.id.circleView;
      CircleView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException even though every
      // child was found.
      return new AdapterLeaderboardFriendsBinding((CardView) rootView, adapterFriendsImageview,
          adapterFriendsTextviewName, adapterFriendsTextviewTotalGems, circleView);
    }
    // getResourceName gives the full name of the id, in the form
    // "com.pelnerex:id/circleView".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate declares it. Callers that do
    // not catch it fail at the point of binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
