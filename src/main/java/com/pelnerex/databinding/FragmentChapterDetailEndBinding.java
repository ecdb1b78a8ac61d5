/*
 * Gives typed, final access to the views of the fragment_chapter_detail_end layout. Either inflate
 * overload builds the view tree and passes its root to bind; bind can also be used on a root
 * inflated elsewhere. bind looks up ten child views by id and calls the private constructor only
 * when every one is found, so a binding never exists with a null field. The root must be a
 * LinearLayout, and getRoot hands it back for display.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.pelnerex.R;

public final class FragmentChapterDetailEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView fragmentChapterDetailsEndChapterDetailTextview;

  @NonNull
  public final AppCompatImageView fragmentChapterDetailsEndChapterImageview;

  @NonNull
  public final AppCompatTextView fragmentChapterDetailsEndChapterSubmitButton;

  @NonNull
  public final AppCompatTextView fragmentChapterDetailsEndChapterTitleTextview;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivLikeFill;

  @NonNull
  public final AppCompatImageView llShare;

  @NonNull
  public final RoundRectView roundRectView;

  /**
   * Looked up last in bind, so its id shows up in the error only when the nine views before it
   * were all found.
   */
  @NonNull
  public final WebView wvtwominread;

  private FragmentChapterDetailEndBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView fragmentChapterDetailsEndChapterDetailTextview,
      @NonNull AppCompatImageView fragmentChapterDetailsEndChapterImageview,
      @NonNull AppCompatTextView fragmentChapterDetailsEndChapterSubmitButton,
      @NonNull AppCompatTextView fragmentChapterDetailsEndChapterTitleTextview,
      @NonNull AppCompatImageView ivComment, @NonNull AppCompatImageView ivLike,
      @NonNull AppCompatImageView ivLikeFill, @NonNull AppCompatImageView llShare,
      @NonNull RoundRectView roundRectView, @NonNull WebView wvtwominread) {
    this.rootView = rootView;
    this.fragmentChapterDetailsEndChapterDetailTextview = fragmentChapterDetailsEndChapterDetailTextview;
    this.fragmentChapterDetailsEndChapterImageview = fragmentChapterDetailsEndChapterImageview;
    this.fragmentChapterDetailsEndChapterSubmitButton = fragmentChapterDetailsEndChapterSubmitButton;
    this.fragmentChapterDetailsEndChapterTitleTextview = fragmentChapterDetailsEndChapterTitleTextview;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivLikeFill = ivLikeFill;
    this.llShare = llShare;
    this.roundRectView = roundRectView;
    this.wvtwominread = wvtwominread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChapterDetailEndBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container builds layout params for the root, so the root element's
    // layout_ attributes are dropped; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChapterDetailEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build fitting layout params, but attach stays false
    // because with true LayoutInflater returns the parent rather than the new root, and bind would
    // search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_chapter_detail_end, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChapterDetailEndBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error below names the first missing view.
    int id;
    // A null lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the exception; reaching the return means all ten views exist.
    missingId: {
      id = R.id.fragment_chapter_details_end_chapter_detail_textview;
      AppCompatTextView fragmentChapterDetailsEndChapterDetailTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChapterDetailsEndChapterDetailTextview == null) {
        break missingId;
      }

      id = R.id.fragment_chapter_details_end_chapter_imageview;
      AppCompatImageView fragmentChapterDetailsEndChapterImageview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChapterDetailsEndChapterImageview == null) {
        break missingId;
      }

      id = R.id.fragment_chapter_details_end_chapter_submit_button;
      AppCompatTextView fragmentChapterDetailsEndChapterSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChapterDetailsEndChapterSubmitButton == null) {
        break missingId;
      }

      id = R.id.fragment_chapter_details_end_chapter_title_textview;
      AppCompatTextView fragmentChapterDetailsEndChapterTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChapterDetailsEndChapterTitleTextview == null) {
        break missingId;
      }

      id = R.id.ivComment;
      AppCompatImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivLike;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivLikeFill;
      AppCompatImageView ivLikeFill = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeFill == null) {
        break missingId;
      }

      id = R.id.llShare;
      AppCompatImageView llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.roundRectView;
      RoundRectView roundRectView = ViewBindings.findChildViewById(rootView, id);
      if (roundRectView == null) {
        break missingId;
      }

      id = R.id.wvtwominread;
      WebView wvtwominread = ViewBindings.findChildViewById(rootView, id);
      if (wvtwominread == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new FragmentChapterDetailEndBinding((LinearLayout) rootView,
          fragmentChapterDetailsEndChapterDetailTextview, fragmentChapterDetailsEndChapterImageview,
          fragmentChapterDetailsEndChapterSubmitButton, fragmentChapterDetailsEndChapterTitleTextview,
          ivComment, ivLike, ivLikeFill, llShare, roundRectView, wvtwominread);
    }
    // getResourceName turns the stored numeric id into its full package:type/entry name; if ivLike
    // and wvtwominread were both missing, the message would end in id/ivLike, because ivLike is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
