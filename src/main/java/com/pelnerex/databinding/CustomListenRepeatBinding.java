/*
 * Binds the custom_listen_repeat layout, a LinearLayout root containing a BarVisualizer from the
 * audiovisualizer library, two image views and three text views. The inflate overloads create the
 * tree and delegate to bind, which finds the six ids below the root in order and builds the
 * binding only when all are present. A missing view aborts bind with a NullPointerException naming
 * its resource id, so every public field of a returned instance is non-null.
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

import com.gauravk.audiovisualizer.visualizer.BarVisualizer;
import com.pelnerex.R;

public final class CustomListenRepeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The result of findChildViewById is cast on assignment, so bind succeeds only if the view with
   * id blast is a BarVisualizer or a subclass; any other type throws ClassCastException.
   */
  @NonNull
  public final BarVisualizer blast;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivRecordAudio;

  @NonNull
  public final AppCompatTextView txtStatus;

  @NonNull
  public final AppCompatTextView txtTranslation;

  @NonNull
  public final AppCompatTextView txtWord;

  private CustomListenRepeatBinding(@NonNull LinearLayout rootView, @NonNull BarVisualizer blast,
      @NonNull AppCompatImageView ivPlay, @NonNull AppCompatImageView ivRecordAudio,
      @NonNull AppCompatTextView txtStatus, @NonNull AppCompatTextView txtTranslation,
      @NonNull AppCompatTextView txtWord) {
    this.rootView = rootView;
    this.blast = blast;
    this.ivPlay = ivPlay;
    this.ivRecordAudio = ivRecordAudio;
    this.txtStatus = txtStatus;
    this.txtTranslation = txtTranslation;
    this.txtWord = txtWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomListenRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomListenRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params and never attaches here; the flag is applied below so
    // the root is not added twice.
    View root = inflater.inflate(R.layout.custom_listen_repeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomListenRepeatBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // blast is checked first, so a layout lacking it reports blast even if later views are also
      // missing.
      id = R.id.blast;
      BarVisualizer blast = ViewBindings.findChildViewById(rootView, id);
      if (blast == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivRecordAudio;
      AppCompatImageView ivRecordAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordAudio == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      AppCompatTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTranslation;
      AppCompatTextView txtTranslation = ViewBindings.findChildViewById(rootView, id);
      if (txtTranslation == null) {
        break missingId;
      }

      id = R.id.txtWord;
      AppCompatTextView txtWord = ViewBindings.findChildViewById(rootView, id);
      if (txtWord == null) {
        break missingId;
      }

      // Constructor arguments follow field order. ivPlay and ivRecordAudio share a type, as do the
      // three text views, so swapping them would compile yet bind the wrong views.
      return new CustomListenRepeatBinding((LinearLayout) rootView, blast, ivPlay, ivRecordAudio,
          txtStatus, txtTranslation, txtWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
