/*
 * Binds the adapter_chapterbucket layout, a LinearLayout holding an image view and two text views,
 * to final fields. inflate creates the tree without attaching it and hands its root to bind. bind
 * requires all three children and fails with a NullPointerException naming the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class AdapterChapterbucketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageviewAudio;

  @NonNull
  public final AppCompatTextView textviewTranslation;

  @NonNull
  public final AppCompatTextView textviewWord;

  private AdapterChapterbucketBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageviewAudio,
      @NonNull AppCompatTextView textviewTranslation, @NonNull AppCompatTextView textviewWord) {
    this.rootView = rootView;
    this.imageviewAudio = imageviewAudio;
    this.textviewTranslation = textviewTranslation;
    this.textviewWord = textviewWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChapterbucketBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is the same as inflate(inflater, null, false): there is no parent to size
    // against and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChapterbucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below by addView, not by the inflater, so root stays the inflated
    // layout root. Passing true with a null parent throws.
    View root = inflater.inflate(R.layout.adapter_chapterbucket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChapterbucketBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order imageview_audio, textview_translation, textview_word. If, say,
    // textview_translation is missing, id is left at that id and textview_word is never looked up.
    missingId: {
      id = R.id.imageview_audio;
      AppCompatImageView imageviewAudio = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAudio == null) {
        break missingId;
      }

      id = R.id.textview_translation;
      AppCompatTextView textviewTranslation = ViewBindings.findChildViewById(rootView, id);
      if (textviewTranslation == null) {
        break missingId;
      }

      id = R.id.textview_word;
      AppCompatTextView textviewWord = ViewBindings.findChildViewById(rootView, id);
      if (textviewWord == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout. Any other root type fails
      // here even when all three children were found.
      return new AdapterChapterbucketBinding((LinearLayout) rootView, imageviewAudio,
          textviewTranslation, textviewWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
