/*
 * Binds the activity_saptvarna_specific layout: a menu bar, audio, dictionary, share and thumbnail
 * images, previous and next buttons, a SeekBar with a text label, and a NonSwipeableViewPager. The
 * inflate overloads build the view tree and pass its root to bind. bind resolves all thirteen
 * children under the LinearLayout root in declaration order. The first one not found stops binding
 * with a NullPointerException naming its resource; otherwise every field is non-null and fixed for
 * the binding's lifetime.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;
import com.pelnerex.customview.NonSwipeableViewPager;

public final class ActivitySaptvarnaSpecificBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the lookup result to LinearLayout, so a view of another class under this ID fails
   * with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout activityVocabbucketRelativelayout;

  @NonNull
  public final ImageButton hamburgerActionBarMenuImagebutton;

  @NonNull
  public final TextView hamburgerActionBarMenuTitleTextview;

  @NonNull
  public final AppCompatImageView ivAudio;

  @NonNull
  public final AppCompatImageView ivDictonary;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivThumbView;

  @NonNull
  public final LinearLayout middleCard;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final AppCompatButton previous;

  @NonNull
  public final TextView saptNoOfExam;

  @NonNull
  public final SeekBar saptSeekbar;

  /**
   * Declared as NonSwipeableViewPager, so the view with ID vpPager must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final NonSwipeableViewPager vpPager;

  /**
   * Fourteen arguments in a fixed order, passed positionally by bind. Adding a field means
   * updating both this parameter list and that call, keeping the same order.
   */
  private ActivitySaptvarnaSpecificBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityVocabbucketRelativelayout,
      @NonNull ImageButton hamburgerActionBarMenuImagebutton,
      @NonNull TextView hamburgerActionBarMenuTitleTextview, @NonNull AppCompatImageView ivAudio,
      @NonNull AppCompatImageView ivDictonary, @NonNull AppCompatImageView ivShare,
      @NonNull AppCompatImageView ivThumbView, @NonNull LinearLayout middleCard,
      @NonNull AppCompatButton next, @NonNull AppCompatButton previous,
      @NonNull TextView saptNoOfExam, @NonNull SeekBar saptSeekbar,
      @NonNull NonSwipeableViewPager vpPager) {
    this.rootView = rootView;
    this.activityVocabbucketRelativelayout = activityVocabbucketRelativelayout;
    this.hamburgerActionBarMenuImagebutton = hamburgerActionBarMenuImagebutton;
    this.hamburgerActionBarMenuTitleTextview = hamburgerActionBarMenuTitleTextview;
    this.ivAudio = ivAudio;
    this.ivDictonary = ivDictonary;
    this.ivShare = ivShare;
    this.ivThumbView = ivThumbView;
    this.middleCard = middleCard;
    this.next = next;
    this.previous = previous;
    this.saptNoOfExam = saptNoOfExam;
    this.saptSeekbar = saptSeekbar;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaptvarnaSpecificBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaptvarnaSpecificBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not the parent; bind
    // relies on that when it casts.
    View root = inflater.inflate(R.layout.activity_saptvarna_specific, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaptvarnaSpecificBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its ID kept in id.
    int id;
    missingId: {
      id = R.id.activity_vocabbucket_relativelayout;
      // findChildViewById searches every depth beneath the root but never matches the root itself.
      LinearLayout activityVocabbucketRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (activityVocabbucketRelativelayout == null) {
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

      id = R.id.ivAudio;
      AppCompatImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.ivDictonary;
      AppCompatImageView ivDictonary = ViewBindings.findChildViewById(rootView, id);
      if (ivDictonary == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivThumbView;
      AppCompatImageView ivThumbView = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbView == null) {
        break missingId;
      }

      id = R.id.middleCard;
      LinearLayout middleCard = ViewBindings.findChildViewById(rootView, id);
      if (middleCard == null) {
        break missingId;
      }

      id = R.id.next;
      AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      AppCompatButton previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.saptNoOfExam;
      TextView saptNoOfExam = ViewBindings.findChildViewById(rootView, id);
      if (saptNoOfExam == null) {
        break missingId;
      }

      id = R.id.saptSeekbar;
      // The declared type decides the cast: a different widget class under this ID throws
      // ClassCastException here instead of breaking out.
      SeekBar saptSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (saptSeekbar == null) {
        break missingId;
      }

      id = R.id.vpPager;
      // Looked up last, so its absence is reported only after all twelve earlier views were found.
      NonSwipeableViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a wrong root class surfaces only once all
      // children exist.
      return new ActivitySaptvarnaSpecificBinding((LinearLayout) rootView,
          activityVocabbucketRelativelayout, hamburgerActionBarMenuImagebutton,
          hamburgerActionBarMenuTitleTextview, ivAudio, ivDictonary, ivShare, ivThumbView,
          middleCard, next, previous, saptNoOfExam, saptSeekbar, vpPager);
    }
    // getResourceName gives the package:type/entry name of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
