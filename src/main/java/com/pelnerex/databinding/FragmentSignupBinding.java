/*
 * Gives typed access to the views of the fragment_signup layout: the root LinearLayout, three
 * CardViews, an image view and a text view. The inflate overloads build the view tree and call
 * bind, which searches the root for each child by id. If every child is present bind returns a
 * binding holding them all; otherwise it throws a NullPointerException naming the first missing
 * id. The only constructor is private, so no binding holds a null view.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

/**
 * Binding for R.layout.fragment_signup: the Facebook, Google and email sign-up cards, the back
 * arrow and the link back to login.
 */
public final class FragmentSignupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardLearnSignupEmail;

  @NonNull
  public final CardView cardLearnSignupFb;

  @NonNull
  public final CardView cardLearnSignupGoogle;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView txtSignup;

  private FragmentSignupBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardLearnSignupEmail, @NonNull CardView cardLearnSignupFb,
      @NonNull CardView cardLearnSignupGoogle, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatTextView txtSignup) {
    this.rootView = rootView;
    this.cardLearnSignupEmail = cardLearnSignupEmail;
    this.cardLearnSignupFb = cardLearnSignupFb;
    this.cardLearnSignupGoogle = cardLearnSignupGoogle;
    this.ivBack = ivBack;
    this.txtSignup = txtSignup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's own layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind always receives this layout's root; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_signup, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupBinding bind(@NonNull View rootView) {
    // After a break, id holds the id of the first view that was not found.
    int id;
    // The order is email card, Facebook card, Google card, ivBack, txtSignup; if both
    // card_learn_signup_fb and ivBack are absent, the message names card_learn_signup_fb because
    // it is checked first.
    missingId: {
      // id is set before each search, so after a break it still holds the id that was not found.
      id = R.id.card_learn_signup_email;
      CardView cardLearnSignupEmail = ViewBindings.findChildViewById(rootView, id);
      if (cardLearnSignupEmail == null) {
        break missingId;
      }

      id = R.id.card_learn_signup_fb;
      CardView cardLearnSignupFb = ViewBindings.findChildViewById(rootView, id);
      if (cardLearnSignupFb == null) {
        break missingId;
      }

      id = R.id.card_learn_signup_google;
      CardView cardLearnSignupGoogle = ViewBindings.findChildViewById(rootView, id);
      if (cardLearnSignupGoogle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.txtSignup;
      AppCompatTextView txtSignup = ViewBindings.findChildViewById(rootView, id);
      if (txtSignup == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentSignupBinding((LinearLayout) rootView, cardLearnSignupEmail,
          cardLearnSignupFb, cardLearnSignupGoogle, ivBack, txtSignup);
    }
    // getResourceName converts the numeric id to its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
