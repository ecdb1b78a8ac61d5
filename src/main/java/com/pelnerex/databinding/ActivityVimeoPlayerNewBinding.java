/*
 * Binds the activity_vimeo_player_new layout, a FrameLayout root holding one VimeoPlayerView.
 * inflate creates the views and bind checks that the player view is present, so with a single
 * required child the check is done inline without a labeled block.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView;
import com.pelnerex.R;

public final class ActivityVimeoPlayerNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VimeoPlayerView vimeoPlayer;

  private ActivityVimeoPlayerNewBinding(@NonNull FrameLayout rootView,
      @NonNull VimeoPlayerView vimeoPlayer) {
    this.rootView = rootView;
    this.vimeoPlayer = vimeoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVimeoPlayerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVimeoPlayerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here so bind receives the layout's own root; a parent only supplies layout
    // params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vimeo_player_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVimeoPlayerNewBinding bind(@NonNull View rootView) {
    // The same ID is used for the lookup and, if it fails, for the resource name in the message.
    int id = R.id.vimeoPlayer;
    VimeoPlayerView vimeoPlayer = ViewBindings.findChildViewById(rootView, id);
    if (vimeoPlayer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only when the player view was found; a root that is not a FrameLayout fails this
    // cast.
    return new ActivityVimeoPlayerNewBinding((FrameLayout) rootView, vimeoPlayer);
  }
}
