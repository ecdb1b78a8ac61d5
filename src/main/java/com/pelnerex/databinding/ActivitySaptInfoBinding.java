/*
 * Wraps the activity_sapt_info layout as a typed holder. Its root is a LinearLayout, and its
 * public fields point to five cards, the action-bar menu button and title, a share image and the
 * txtredirect text view. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up every field by ID once, in declaration order, and fails with a
 * NullPointerException naming the first view it cannot find. Once built, callers read the final
 * fields directly.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class ActivitySaptInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is not looked up by ID but taken from the view passed to bind and cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is final and set once in the constructor, so a binding only
   * reflects the views that existed when bind ran.
   */
  @NonNull
  public final CardView cardAnnual;

  @NonNull
  public final CardView cardOneTimeFirst;

  @NonNull
  public final CardView cardOneTimeSecond;

  @NonNull
  public final CardView cardOneTimeThird;

  @NonNull
  public final CardView cardStudentAnnual;

  @NonNull
  public final ImageButton hamburgerActionBarMenuImagebutton;

  @NonNull
  public final TextView hamburgerActionBarMenuTitleTextview;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatTextView txtredirect;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySaptInfoBinding(@NonNull LinearLayout rootView, @NonNull CardView cardAnnual,
      @NonNull CardView cardOneTimeFirst, @NonNull CardView cardOneTimeSecond,
      @NonNull CardView cardOneTimeThird, @NonNull CardView cardStudentAnnual,
      @NonNull ImageButton hamburgerActionBarMenuImagebutton,
      @NonNull TextView hamburgerActionBarMenuTitleTextview, @NonNull AppCompatImageView ivShare,
      @NonNull AppCompatTextView txtredirect) {
    this.rootView = rootView;
    this.cardAnnual = cardAnnual;
    this.cardOneTimeFirst = cardOneTimeFirst;
    this.cardOneTimeSecond = cardOneTimeSecond;
    this.cardOneTimeThird = cardOneTimeThird;
    this.cardStudentAnnual = cardStudentAnnual;
    this.hamburgerActionBarMenuImagebutton = hamburgerActionBarMenuImagebutton;
    this.hamburgerActionBarMenuTitleTextview = hamburgerActionBarMenuTitleTextview;
    this.ivShare = ivShare;
    this.txtredirect = txtredirect;
  }

  /**
   * Satisfies ViewBinding; the LinearLayout return type narrows the interface's View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaptInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaptInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view. Attaching separately below means bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_sapt_info, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When several views are missing, only the first in lookup order is reported. For example, if
   * cardAnnual is found but cardOneTimeFirst and ivShare are both absent, id holds
   * cardOneTimeFirst's ID at the break, and ivShare is never searched.
   */
  @NonNull
  public static ActivitySaptInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its ID kept in id.
    int id;
    missingId: {
      id = R.id.cardAnnual;
      // findChildViewById searches the root's descendants, so a view may sit at any depth, but the
      // root itself is not matched by ID.
      CardView cardAnnual = ViewBindings.findChildViewById(rootView, id);
      if (cardAnnual == null) {
        break missingId;
      }

      id = R.id.cardOneTimeFirst;
      CardView cardOneTimeFirst = ViewBindings.findChildViewById(rootView, id);
      if (cardOneTimeFirst == null) {
        break missingId;
      }

      id = R.id.cardOneTimeSecond;
      CardView cardOneTimeSecond = ViewBindings.findChildViewById(rootView, id);
      if (cardOneTimeSecond == null) {
        break missingId;
      }

      id = R.id.cardOneTimeThird;
      CardView cardOneTimeThird = ViewBindings.findChildViewById(rootView, id);
      if (cardOneTimeThird == null) {
        break missingId;
      }

      id = R.id.cardStudentAnnual;
      CardView cardStudentAnnual = ViewBindings.findChildViewById(rootView, id);
      if (cardStudentAnnual == null) {
        break missingId;
      }

      id = R.id.hamburger_action_bar_menu_imagebutton;
      ImageButton hamburgerActionBarMenuImagebutton = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerActionBarMenuImagebutton == null) {
        break missingId;
      }

      id = R.id.hamburger_action_bar_menu_title_textview;
      TextView hamburgerActionBarMenuTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerActionBarMenuTitleTextview == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.txtredirect;
      AppCompatTextView txtredirect = ViewBindings.findChildViewById(rootView, id);
      if (txtredirect == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout, for example
      // when bind gets another layout's root.
      return new ActivitySaptInfoBinding((LinearLayout) rootView, cardAnnual, cardOneTimeFirst,
          cardOneTimeSecond, cardOneTimeThird, cardStudentAnnual, hamburgerActionBarMenuImagebutton,
          hamburgerActionBarMenuTitleTextview, ivShare, txtredirect);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
