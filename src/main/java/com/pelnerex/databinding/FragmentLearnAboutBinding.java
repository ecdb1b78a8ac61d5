/*
 * Holds typed references to the views of the fragment_learn_about layout: a scrolling root, one
 * header text view, seven card views and a LinearLayout named print. Both inflate overloads build
 * the layout and pass its root to bind. bind looks up each required id in a fixed order, then
 * either constructs the holder or throws a NullPointerException naming the first id it could not
 * find. The private constructor is reached only through bind, so every instance has all fields
 * set.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class FragmentLearnAboutBinding implements ViewBinding {
  /**
   * This is the layout's root, returned by getRoot typed as NestedScrollView so callers need no
   * cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView fragmentHowOldAreYouHeaderTextview;

  @NonNull
  public final CardView fragmentLearnAboutFb;

  @NonNull
  public final CardView fragmentLearnAboutOnline;

  @NonNull
  public final CardView fragmentLearnAboutOthers;

  @NonNull
  public final CardView fragmentLearnAboutPodcast;

  @NonNull
  public final CardView fragmentLearnAboutRecommendation;

  @NonNull
  public final CardView fragmentLearnAboutTwitter;

  @NonNull
  public final CardView fragmentLearnAboutWebSearch;

  /**
   * print is looked up last in bind, so its absence is reported only when all eight earlier views
   * were found.
   */
  @NonNull
  public final LinearLayout print;

  private FragmentLearnAboutBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView fragmentHowOldAreYouHeaderTextview,
      @NonNull CardView fragmentLearnAboutFb, @NonNull CardView fragmentLearnAboutOnline,
      @NonNull CardView fragmentLearnAboutOthers, @NonNull CardView fragmentLearnAboutPodcast,
      @NonNull CardView fragmentLearnAboutRecommendation,
      @NonNull CardView fragmentLearnAboutTwitter, @NonNull CardView fragmentLearnAboutWebSearch,
      @NonNull LinearLayout print) {
    this.rootView = rootView;
    this.fragmentHowOldAreYouHeaderTextview = fragmentHowOldAreYouHeaderTextview;
    this.fragmentLearnAboutFb = fragmentLearnAboutFb;
    this.fragmentLearnAboutOnline = fragmentLearnAboutOnline;
    this.fragmentLearnAboutOthers = fragmentLearnAboutOthers;
    this.fragmentLearnAboutPodcast = fragmentLearnAboutPodcast;
    this.fragmentLearnAboutRecommendation = fragmentLearnAboutRecommendation;
    this.fragmentLearnAboutTwitter = fragmentLearnAboutTwitter;
    this.fragmentLearnAboutWebSearch = fragmentLearnAboutWebSearch;
    this.print = print;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the XML root are not applied and nothing is
    // attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still asking not to attach lets the inflater build layout params suited
    // to parent. Attaching is done separately below so that bind receives the layout's own root
    // and not parent.
    View root = inflater.inflate(R.layout.fragment_learn_about, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnAboutBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the id of
    // the lookup that failed.
    int id;
    // Each null lookup breaks out of this block, so reaching the code after it means a required
    // view is missing and the return below was skipped.
    missingId: {
      id = R.id.fragment_how_old_are_you_header_textview;
      AppCompatTextView fragmentHowOldAreYouHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHowOldAreYouHeaderTextview == null) {
        break missingId;
      }

      id = R.id.fragment_learn_about_fb;
      CardView fragmentLearnAboutFb = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLearnAboutFb == null) {
        break missingId;
      }

      id = R.id.fragment_learn_about_online;
      CardView fragmentLearnAboutOnline = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLearnAboutOnline == null) {
        break missingId;
      }

      id = R.id.fragment_learn_about_others;
      CardView fragmentLearnAboutOthers = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLearnAboutOthers == null) {
        break missingId;
      }

      id = R.id.fragment_learn_about_podcast;
      CardView fragmentLearnAboutPodcast = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLearnAboutPodcast == null) {
        break missingId;
      }

      id = R.id.fragment_learn_about_recommendation;
      CardView fragmentLearnAboutRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLearnAboutRecommendation == null) {
        break missingId;
      }

      id = R.id.fragment_learn_about_twitter;
      CardView fragmentLearnAboutTwitter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLearnAboutTwitter == null) {
        break missingId;
      }

      id = R.id.fragment_learn_about_web_search;
      CardView fragmentLearnAboutWebSearch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLearnAboutWebSearch == null) {
        break missingId;
      }

      id = R.id.print;
      LinearLayout print = ViewBindings.findChildViewById(rootView, id);
      if (print == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root type raises
      // ClassCastException here instead of returning a holder.
      return new FragmentLearnAboutBinding((NestedScrollView) rootView,
          fragmentHowOldAreYouHeaderTextview, fragmentLearnAboutFb, fragmentLearnAboutOnline,
          fragmentLearnAboutOthers, fragmentLearnAboutPodcast, fragmentLearnAboutRecommendation,
          fragmentLearnAboutTwitter, fragmentLearnAboutWebSearch, print);
    }
    // The message uses the full resource name of the missing id, e.g. "com.pelnerex:id/print"
    // when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a holder with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
