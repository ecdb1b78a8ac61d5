/*
 * Binds the fragment_qlistenaudioandchooseanswer layout. bind finds a question image, two option
 * text views and a ripple image under a NestedScrollView root and keeps them in final fields. Both
 * inflate methods inflate the layout and then delegate to bind. If any of the four views is
 * absent, a NullPointerException naming the first missing id stops construction.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class FragmentQlistenaudioandchooseanswerBinding implements ViewBinding {
  /**
   * Private root that getRoot returns. bind's cast requires it to be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView fragmentQfillmissingpronounImageviewQuestion;

  @NonNull
  public final AppCompatTextView fragmentQfillmissingpronounOptions1;

  @NonNull
  public final AppCompatTextView fragmentQfillmissingpronounOptions2;

  @NonNull
  public final AppCompatImageView rippleImage;

  private FragmentQlistenaudioandchooseanswerBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView fragmentQfillmissingpronounImageviewQuestion,
      @NonNull AppCompatTextView fragmentQfillmissingpronounOptions1,
      @NonNull AppCompatTextView fragmentQfillmissingpronounOptions2,
      @NonNull AppCompatImageView rippleImage) {
    this.rootView = rootView;
    this.fragmentQfillmissingpronounImageviewQuestion = fragmentQfillmissingpronounImageviewQuestion;
    this.fragmentQfillmissingpronounOptions1 = fragmentQfillmissingpronounOptions1;
    this.fragmentQfillmissingpronounOptions2 = fragmentQfillmissingpronounOptions2;
    this.rippleImage = rippleImage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQlistenaudioandchooseanswerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQlistenaudioandchooseanswerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by hand below so that bind receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_qlistenaudioandchooseanswer, parent, false);
    // Requires a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQlistenaudioandchooseanswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The four lookups run in field order. If, say, option 1 is missing, id is left at
      // R.id.fragment_qfillmissingpronoun_options_1, and the option 2 and ripple image lookups are
      // never made.
      id = R.id.fragment_qfillmissingpronoun_imageview_question;
      AppCompatImageView fragmentQfillmissingpronounImageviewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQfillmissingpronounImageviewQuestion == null) {
        break missingId;
      }

      id = R.id.fragment_qfillmissingpronoun_options_1;
      AppCompatTextView fragmentQfillmissingpronounOptions1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQfillmissingpronounOptions1 == null) {
        break missingId;
      }

      id = R.id.fragment_qfillmissingpronoun_options_2;
      AppCompatTextView fragmentQfillmissingpronounOptions2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQfillmissingpronounOptions2 == null) {
        break missingId;
      }

      id = R.id.rippleImage;
      AppCompatImageView rippleImage = ViewBindings.findChildViewById(rootView, id);
      if (rippleImage == null) {
        break missingId;
      }

      return new FragmentQlistenaudioandchooseanswerBinding((NestedScrollView) rootView,
          fragmentQfillmissingpronounImageviewQuestion, fragmentQfillmissingpronounOptions1,
          fragmentQfillmissingpronounOptions2, rippleImage);
    }
    // The message carries the resource name of that id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
