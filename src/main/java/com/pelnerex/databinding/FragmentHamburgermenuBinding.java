/*
 * Binds the fragment_hamburgermenu layout, whose root is a RelativeLayout, to typed fields for a
 * profile image and name, a gems icon and count, a menu button, a nested RelativeLayout and seven
 * CardView entries. Both inflate overloads lead to bind, which checks the thirteen required views
 * in field declaration order. bind then either builds the binding through the private constructor
 * or throws an exception naming the first view not found. The fields are final, are set only in
 * the constructor, and stay valid for the life of the inflated tree.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentHamburgermenuBinding implements ViewBinding {
  /**
   * The top view of the layout, typed as RelativeLayout because bind casts the given root to that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView fragmentHamburgermenuCourseCardview;

  @NonNull
  public final CardView fragmentHamburgermenuGurudakshinaCardview;

  @NonNull
  public final CircleImageView fragmentHamburgermenuImageview;

  @NonNull
  public final CardView fragmentHamburgermenuLeaderboardCardview;

  @NonNull
  public final TextView fragmentHamburgermenuNameTextview;

  @NonNull
  public final CardView fragmentHamburgermenuOrderHistoryCardview;

  @NonNull
  public final CardView fragmentHamburgermenuOrderWebinarCardview;

  @NonNull
  public final CardView fragmentHamburgermenuSettingsCardview;

  @NonNull
  public final CardView fragmentHamburgermenuWordboxCardview;

  /**
   * Found by id directly under this root like the card entries, so a layout without this button
   * makes bind fail.
   */
  @NonNull
  public final ImageButton hamburgerActionBarMenuImgbutton;

  @NonNull
  public final ImageView ivGems;

  /**
   * A RelativeLayout nested inside the root and distinct from rootView. It is found by id, whereas
   * the root itself is never looked up and is only cast.
   */
  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final AppCompatTextView tvGems;

  /**
   * Private, so only bind constructs instances, passing thirteen views it has checked to be
   * non-null.
   */
  private FragmentHamburgermenuBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView fragmentHamburgermenuCourseCardview,
      @NonNull CardView fragmentHamburgermenuGurudakshinaCardview,
      @NonNull CircleImageView fragmentHamburgermenuImageview,
      @NonNull CardView fragmentHamburgermenuLeaderboardCardview,
      @NonNull TextView fragmentHamburgermenuNameTextview,
      @NonNull CardView fragmentHamburgermenuOrderHistoryCardview,
      @NonNull CardView fragmentHamburgermenuOrderWebinarCardview,
      @NonNull CardView fragmentHamburgermenuSettingsCardview,
      @NonNull CardView fragmentHamburgermenuWordboxCardview,
      @NonNull ImageButton hamburgerActionBarMenuImgbutton, @NonNull ImageView ivGems,
      @NonNull RelativeLayout relativeLayout2, @NonNull AppCompatTextView tvGems) {
    this.rootView = rootView;
    this.fragmentHamburgermenuCourseCardview = fragmentHamburgermenuCourseCardview;
    this.fragmentHamburgermenuGurudakshinaCardview = fragmentHamburgermenuGurudakshinaCardview;
    this.fragmentHamburgermenuImageview = fragmentHamburgermenuImageview;
    this.fragmentHamburgermenuLeaderboardCardview = fragmentHamburgermenuLeaderboardCardview;
    this.fragmentHamburgermenuNameTextview = fragmentHamburgermenuNameTextview;
    this.fragmentHamburgermenuOrderHistoryCardview = fragmentHamburgermenuOrderHistoryCardview;
    this.fragmentHamburgermenuOrderWebinarCardview = fragmentHamburgermenuOrderWebinarCardview;
    this.fragmentHamburgermenuSettingsCardview = fragmentHamburgermenuSettingsCardview;
    this.fragmentHamburgermenuWordboxCardview = fragmentHamburgermenuWordboxCardview;
    this.hamburgerActionBarMenuImgbutton = hamburgerActionBarMenuImgbutton;
    this.ivGems = ivGems;
    this.relativeLayout2 = relativeLayout2;
    this.tvGems = tvGems;
  }

  /**
   * Returns the root view given to bind, from which every field's view descends.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with no parent and no attachment, leaving placement of
   * getRoot to the caller.
   */
  @NonNull
  public static FragmentHamburgermenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHamburgermenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only shapes the root's layout parameters;
    // attaching, if requested, happens explicitly next.
    View root = inflater.inflate(R.layout.fragment_hamburgermenu, parent, false);
    // attachToParent true needs a non-null parent because addView is called on it. Adding happens
    // before bind, so a failing bind still leaves the view in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the views from the root's children in the order the fields are declared. For example,
   * if the first eight cards and the name view are found but hamburger_action_bar_menu_imgbutton
   * is not, iv_gems, relativeLayout2 and tv_gems are never searched.
   */
  @NonNull
  public static FragmentHamburgermenuBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.fragment_hamburgermenu_course_cardview;
      CardView fragmentHamburgermenuCourseCardview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHamburgermenuCourseCardview == null) {
        break missingId;
      }

      id = R.id.fragment_hamburgermenu_gurudakshina_cardview;
      CardView fragmentHamburgermenuGurudakshinaCardview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHamburgermenuGurudakshinaCardview == null) {
        break missingId;
      }

      id = R.id.fragment_hamburgermenu_imageview;
      CircleImageView fragmentHamburgermenuImageview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHamburgermenuImageview == null) {
        break missingId;
      }

      id = R.id.fragment_hamburgermenu_leaderboard_cardview;
      CardView fragmentHamburgermenuLeaderboardCardview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHamburgermenuLeaderboardCardview == null) {
        break missingId;
      }

      id = R.id.fragment_hamburgermenu_name_textview;
      TextView fragmentHamburgermenuNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHamburgermenuNameTextview == null) {
        break missingId;
      }

      id = R.id.fragment_hamburgermenu_order_history_cardview;
      CardView fragmentHamburgermenuOrderHistoryCardview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHamburgermenuOrderHistoryCardview == null) {
        break missingId;
      }

      id = R.id.fragment_hamburgermenu_order_webinar_cardview;
      CardView fragmentHamburgermenuOrderWebinarCardview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHamburgermenuOrderWebinarCardview == null) {
        break missingId;
      }

      id = R.id.fragment_hamburgermenu_settings_cardview;
      CardView fragmentHamburgermenuSettingsCardview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHamburgermenuSettingsCardview == null) {
        break missingId;
      }

      id = R.id.fragment_hamburgermenu_wordbox_cardview;
      CardView fragmentHamburgermenuWordboxCardview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHamburgermenuWordboxCardview == null) {
        break missingId;
      }

      id = R.id.hamburger_action_bar_menu_imgbutton;
      ImageButton hamburgerActionBarMenuImgbutton = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerActionBarMenuImgbutton == null) {
        break missingId;
      }

      id = R.id.iv_gems;
      ImageView ivGems = ViewBindings.findChildViewById(rootView, id);
      if (ivGems == null) {
        break missingId;
      }

      // This id belongs to a child layout, not to the root, so a root carrying this id would not
      // satisfy the lookup on its own.
      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_gems;
      AppCompatTextView tvGems = ViewBindings.findChildViewById(rootView, id);
      if (tvGems == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups succeeded. The root cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new FragmentHamburgermenuBinding((RelativeLayout) rootView,
          fragmentHamburgermenuCourseCardview, fragmentHamburgermenuGurudakshinaCardview,
          fragmentHamburgermenuImageview, fragmentHamburgermenuLeaderboardCardview,
          fragmentHamburgermenuNameTextview, fragmentHamburgermenuOrderHistoryCardview,
          fragmentHamburgermenuOrderWebinarCardview, fragmentHamburgermenuSettingsCardview,
          fragmentHamburgermenuWordboxCardview, hamburgerActionBarMenuImgbutton, ivGems,
          relativeLayout2, tvGems);
    }
    // id still holds the id whose lookup returned null. For a missing tv_gems, the message ends in
    // a resource name of the form package:id/tv_gems.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
