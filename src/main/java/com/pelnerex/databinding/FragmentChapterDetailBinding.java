/*
 * Gives typed access to the fragment_chapter_detail screen under a ConstraintLayout root: a
 * CardView, a detail text, an image, a submit button, a RoundRectView from the shapeofview library
 * and an included action bar. bind resolves these six ids in a fixed order and throws naming the
 * first one it cannot find; the included action bar is then passed to
 * CustomActionBarCrossBlackBinding.bind and kept as that binding. Both inflate overloads end in
 * bind, so each instance has every field set.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.pelnerex.R;

public final class FragmentChapterDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView fragmentChapterDetailsChapterDetailTextview;

  @NonNull
  public final AppCompatImageView fragmentChapterDetailsChapterImageview;

  @NonNull
  public final AppCompatButton fragmentChapterDetailsChapterSubmitButton;

  @NonNull
  public final RoundRectView roundRectView;

  /**
   * A nested binding rather than a view, made in bind from the view found under top_layout.
   */
  @NonNull
  public final CustomActionBarCrossBlackBinding topLayout;

  /**
   * Private so that only bind creates instances, after all lookups succeed.
   */
  private FragmentChapterDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView,
      @NonNull AppCompatTextView fragmentChapterDetailsChapterDetailTextview,
      @NonNull AppCompatImageView fragmentChapterDetailsChapterImageview,
      @NonNull AppCompatButton fragmentChapterDetailsChapterSubmitButton,
      @NonNull RoundRectView roundRectView, @NonNull CustomActionBarCrossBlackBinding topLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.fragmentChapterDetailsChapterDetailTextview = fragmentChapterDetailsChapterDetailTextview;
    this.fragmentChapterDetailsChapterImageview = fragmentChapterDetailsChapterImageview;
    this.fragmentChapterDetailsChapterSubmitButton = fragmentChapterDetailsChapterSubmitButton;
    this.roundRectView = roundRectView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChapterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChapterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so bind gets this layout's root rather than the parent; the
    // addView below handles attachment and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chapter_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChapterDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup that returns null breaks to the throw with id set to that view. Example: if
    // cardView is missing, the block exits on its first step with id equal to cardView, none of
    // the other five views are searched, and the message names cardView.
    missingId: {
      id = R.id.cardView;
      // The generic lookup is cast to CardView on assignment, so a view with this id of another
      // class throws ClassCastException instead of taking the null branch.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fragment_chapter_details_chapter_detail_textview;
      AppCompatTextView fragmentChapterDetailsChapterDetailTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChapterDetailsChapterDetailTextview == null) {
        break missingId;
      }

      id = R.id.fragment_chapter_details_chapter_imageview;
      AppCompatImageView fragmentChapterDetailsChapterImageview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChapterDetailsChapterImageview == null) {
        break missingId;
      }

      id = R.id.fragment_chapter_details_chapter_submit_button;
      AppCompatButton fragmentChapterDetailsChapterSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChapterDetailsChapterSubmitButton == null) {
        break missingId;
      }

      id = R.id.roundRectView;
      // Typed as the library's RoundRectView, so the view under this id must be that class or a
      // subclass of it.
      RoundRectView roundRectView = ViewBindings.findChildViewById(rootView, id);
      if (roundRectView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // Found as a plain View because it is handed to CustomActionBarCrossBlackBinding.bind, which
      // decides what it needs from it.
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      // Runs only after the null check; an exception from the nested bind propagates straight out
      // of this method and does not go through the missingId throw.
      CustomActionBarCrossBlackBinding binding_topLayout = CustomActionBarCrossBlackBinding.bind(topLayout);

      // The root must be a ConstraintLayout; another class throws ClassCastException here.
      return new FragmentChapterDetailBinding((ConstraintLayout) rootView, cardView,
          fragmentChapterDetailsChapterDetailTextview, fragmentChapterDetailsChapterImageview,
          fragmentChapterDetailsChapterSubmitButton, roundRectView, binding_topLayout);
    }
    // Only breaks reach here, so id is the resource whose lookup returned null and getResourceName
    // can report it by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
