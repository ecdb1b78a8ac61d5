/*
 * Gives typed, non-null access to the views of the fragments_vocabbucket layout: a
 * ConstraintLayout root holding a RelativeLayout, two image views, three text views and two
 * RoundRectView containers. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or call bind on a view tree they already have. bind looks
 * up each of the eight child ids in a fixed order and builds the object only when all are found;
 * otherwise it throws, naming the first id it could not find. All fields are final, so a binding
 * refers to one view tree for its whole life.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.pelnerex.R;

public final class FragmentsVocabbucketBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot(), which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final AppCompatImageView ivGender;

  private FragmentsVocabbucketBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout fragmentVocabbucketRelativelayout,
      @NonNull AppCompatImageView fragmentsVocabbucketImageview,
      @NonNull RoundRectView fragmentsVocabbucketImageviewCardview,
      @NonNull AppCompatTextView fragmentsVocabbucketTextview,
      @NonNull RoundRectView fragmentsVocabbucketTextviewCardview,
      @NonNull AppCompatTextView fragmentsVocabbucketTextviewDescription,
      @NonNull AppCompatTextView fragmentsVocabbucketTextviewTitle,
      @NonNull AppCompatImageView ivGender) {
    this.rootView = rootView;
    this.fragmentVocabbucketRelativelayout = fragmentVocabbucketRelativelayout;
    this.fragmentsVocabbucketImageview = fragmentsVocabbucketImageview;
    this.fragmentsVocabbucketImageviewCardview = fragmentsVocabbucketImageviewCardview;
    this.fragmentsVocabbucketTextview = fragmentsVocabbucketTextview;
    this.fragmentsVocabbucketTextviewCardview = fragmentsVocabbucketTextviewCardview;
    this.fragmentsVocabbucketTextviewDescription = fragmentsVocabbucketTextviewDescription;
    this.fragmentsVocabbucketTextviewTitle = fragmentsVocabbucketTextviewTitle;
    this.ivGender = ivGender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes from XML are not turned into LayoutParams;
   * use the three-argument form when the view will sit in a known ViewGroup.
   */
  @NonNull
  public static FragmentsVocabbucketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to inflate only so the root gets matching LayoutParams. Attachment is always
   * false there so that inflate returns the layout's own root rather than parent, and this method
   * adds the view itself when attachToParent is true. A true flag with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentsVocabbucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragments_vocabbucket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout containing these ids, whether it was
   * inflated here or elsewhere.
   */
  @NonNull
  public static FragmentsVocabbucketBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was absent; it
    // is read after the labeled block to build the error message.
    int id;
    // A null from any lookup leaves the block early. For example, if the first two ids are present
    // but fragments_vocabbucket_imageview_cardview is absent, the third check breaks, the later
    // ids are never searched, and the exception names that cardview id.
    missingId: {
      id = R.id.fragment_vocabbucket_relativelayout;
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

      id = R.id.iv_gender;
      AppCompatImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentsVocabbucketBinding((ConstraintLayout) rootView,
          fragmentVocabbucketRelativelayout, fragmentsVocabbucketImageview,
          fragmentsVocabbucketImageviewCardview, fragmentsVocabbucketTextview,
          fragmentsVocabbucketTextviewCardview, fragmentsVocabbucketTextviewDescription,
          fragmentsVocabbucketTextviewTitle, ivGender);
    }
    // getResourceName turns the int id into the readable package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked exception, so callers need no throws clause, and a layout that
    // lacks a view fails here at bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
