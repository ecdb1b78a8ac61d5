/*
 * Gives typed access to the views of the fragment_start_screen layout: the root LinearLayout, two
 * CardViews and an image view. The inflate overloads build the view tree and hand its root to
 * bind, which looks up the three children by id. bind returns a binding only when all three exist
 * and otherwise throws, naming the first id it could not find.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

/**
 * Binding for R.layout.fragment_start_screen: the back arrow and the two cards that lead to
 * sign-up and to login.
 */
public final class FragmentStartScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardHaveAccount;

  @NonNull
  public final CardView cardLearn;

  @NonNull
  public final AppCompatImageView ivBack;

  private FragmentStartScreenBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardHaveAccount, @NonNull CardView cardLearn,
      @NonNull AppCompatImageView ivBack) {
    this.rootView = rootView;
    this.cardHaveAccount = cardHaveAccount;
    this.cardLearn = cardLearn;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives this layout's root; attaching, if asked for, follows.
    View root = inflater.inflate(R.layout.fragment_start_screen, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartScreenBinding bind(@NonNull View rootView) {
    // After a break, id holds the id of the first view that was not found.
    int id;
    // Lookups run card_have_account, card_learn, ivBack; each sets id first, so a break leaves id
    // naming the first view not found.
    missingId: {
      id = R.id.card_have_account;
      CardView cardHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (cardHaveAccount == null) {
        break missingId;
      }

      id = R.id.card_learn;
      CardView cardLearn = ViewBindings.findChildViewById(rootView, id);
      if (cardLearn == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new FragmentStartScreenBinding((LinearLayout) rootView, cardHaveAccount, cardLearn,
          ivBack);
    }
    // getResourceName gives the package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
