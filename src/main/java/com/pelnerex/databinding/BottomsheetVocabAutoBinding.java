/*
 * Gives typed access to the views of the bottomsheet_vocab_auto layout, so callers use fields
 * instead of repeated id lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind resolves ten child ids beneath that root, stops at the first one it cannot find, and
 * otherwise hands the root and all ten views to the private constructor. Every field is final and
 * set only there, so a binding keeps pointing at the tree it was bound to, and a new tree needs a
 * new call to bind.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.pelnerex.R;

public final class BottomsheetVocabAutoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so the layout's top
   * element must be a LinearLayout or that cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout fragmentVocabbucketRelativelayout;

  @NonNull
  public final AppCompatImageView fragmentsVocabbucketImageview;

  @NonNull
  public final RoundRectView fragmentsVocabbucketImageviewCardview;

  @NonNull
  public final AppCompatTextView fragmentsVocabbucketTextview;

  @NonNull
  public final RoundRectView fragmentsVocabbucketTextviewCardview;

  @NonNull
  public final AppCompatTextView fragmentsVocabbucketTextviewDescription;

  @NonNull
  public final AppCompatTextView fragmentsVocabbucketTextviewTitle;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final AppCompatImageView ivGender;

  @NonNull
  public final AppCompatTextView txtPath;

  private BottomsheetVocabAutoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout fragmentVocabbucketRelativelayout,
      @NonNull AppCompatImageView fragmentsVocabbucketImageview,
      @NonNull RoundRectView fragmentsVocabbucketImageviewCardview,
      @NonNull AppCompatTextView fragmentsVocabbucketTextview,
      @NonNull RoundRectView fragmentsVocabbucketTextviewCardview,
      @NonNull AppCompatTextView fragmentsVocabbucketTextviewDescription,
      @NonNull AppCompatTextView fragmentsVocabbucketTextviewTitle,
      @NonNull AppCompatImageView ivCancel, @NonNull AppCompatImageView ivGender,
      @NonNull AppCompatTextView txtPath) {
    this.rootView = rootView;
    this.fragmentVocabbucketRelativelayout = fragmentVocabbucketRelativelayout;
    this.fragmentsVocabbucketImageview = fragmentsVocabbucketImageview;
    this.fragmentsVocabbucketImageviewCardview = fragmentsVocabbucketImageviewCardview;
    this.fragmentsVocabbucketTextview = fragmentsVocabbucketTextview;
    this.fragmentsVocabbucketTextviewCardview = fragmentsVocabbucketTextviewCardview;
    this.fragmentsVocabbucketTextviewDescription = fragmentsVocabbucketTextviewDescription;
    this.fragmentsVocabbucketTextviewTitle = fragmentsVocabbucketTextviewTitle;
    this.ivCancel = ivCancel;
    this.ivGender = ivGender;
    this.txtPath = txtPath;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetVocabAutoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left unattached and gets no layout params from a container.
    // The caller must add it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetVocabAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false because with true LayoutInflater returns the parent rather
    // than the layout's own root, and bind would then search the wrong view. The parent is still
    // passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.bottomsheet_vocab_auto, parent, false);
    // Attaching by hand here keeps root pointing at the inflated view. attachToParent true with a
    // null parent throws NullPointerException on this line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetVocabAutoBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be named in the error.
    int id;
    // The labelled block gives every failed lookup one shared exit. A break jumps to the error
    // code after the block, while success returns from inside it, so the throw runs only when a
    // view is missing.
    missingId: {
      // Lookups run in a fixed order and the first absent id ends the search, so if several views
      // are missing only the earliest in this order is reported. findChildViewById searches
      // beneath rootView and skips rootView itself.
      id = R.id.fragment_vocabbucket_relativelayout;
      // The generic result is cast to the declared type on assignment. If the layout has a
      // different view class under this id, ClassCastException is thrown instead of the
      // missing-view error.
      RelativeLayout fragmentVocabbucketRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVocabbucketRelativelayout == null) {
        break missingId;
      }

      id = R.id.fragments_vocabbucket_imageview;
      AppCompatImageView fragmentsVocabbucketImageview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentsVocabbucketImageview == null) {
        break missingId;
      }

      id = R.id.fragments_vocabbucket_imageview_cardview;
      RoundRectView fragmentsVocabbucketImageviewCardview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentsVocabbucketImageviewCardview == null) {
        break missingId;
      }

      id = R.id.fragments_vocabbucket_textview;
      AppCompatTextView fragmentsVocabbucketTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentsVocabbucketTextview == null) {
        break missingId;
      }

      id = R.id.fragments_vocabbucket_textview_cardview;
      RoundRectView fragmentsVocabbucketTextviewCardview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentsVocabbucketTextviewCardview == null) {
        break missingId;
      }

      id = R.id.fragments_vocabbucket_textview_description;
      AppCompatTextView fragmentsVocabbucketTextviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentsVocabbucketTextviewDescription == null) {
        break missingId;
      }

      id = R.id.fragments_vocabbucket_textview_title;
      AppCompatTextView fragmentsVocabbucketTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentsVocabbucketTextviewTitle == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      AppCompatImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.txtPath;
      AppCompatTextView txtPath = ViewBindings.findChildViewById(rootView, id);
      if (txtPath == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The cast of rootView is the last point
      // where a wrong root type can fail.
      return new BottomsheetVocabAutoBinding((LinearLayout) rootView,
          fragmentVocabbucketRelativelayout, fragmentsVocabbucketImageview,
          fragmentsVocabbucketImageviewCardview, fragmentsVocabbucketTextview,
          fragmentsVocabbucketTextviewCardview, fragmentsVocabbucketTextviewDescription,
          fragmentsVocabbucketTextviewTitle, ivCancel, ivGender, txtPath);
    }
    // id still holds the lookup that failed, so the message carries its resource name, for example
    // "com.pelnerex:id/txtPath".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, and the resource name in the message is the only place
    // that says which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
