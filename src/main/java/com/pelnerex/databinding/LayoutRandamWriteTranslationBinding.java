/*
 * Binds the layout_randam_write_translation layout, a RelativeLayout root with one
 * AppCompatTextView. inflate creates the tree and calls bind, which looks up the single id and
 * either returns the binding or throws NullPointerException carrying that id's resource name.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class LayoutRandamWriteTranslationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView randamTextview;

  private LayoutRandamWriteTranslationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView randamTextview) {
    this.rootView = rootView;
    this.randamTextview = randamTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRandamWriteTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams. Attaching is done by addView here so that inflate returns
   * the RelativeLayout root for bind. Passing true with a null parent throws NullPointerException.
   */
  @NonNull
  public static LayoutRandamWriteTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_randam_write_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRandamWriteTranslationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, randam_textview is the only id the error can name.
      id = R.id.randam_textview;
      AppCompatTextView randamTextview = ViewBindings.findChildViewById(rootView, id);
      if (randamTextview == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; otherwise it throws ClassCastException.
      return new LayoutRandamWriteTranslationBinding((RelativeLayout) rootView, randamTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
