/*
 * Turns the video fragment layout into typed references to its two players, an ExoPlayer
 * StyledPlayerView and a VimeoPlayerView, under a LinearLayout root. Both inflate overloads end in
 * bind, which looks up each player by id and calls the private constructor only when both exist. A
 * returned binding therefore never carries a null player; otherwise bind throws and no binding is
 * made.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.pelnerex.R;

public final class FragmentWebviewVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final VimeoPlayerView vimeoPlayer;

  private FragmentWebviewVideoBinding(@NonNull LinearLayout rootView,
      @NonNull StyledPlayerView playerView, @NonNull VimeoPlayerView vimeoPlayer) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.vimeoPlayer = vimeoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated detached and without layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so that the root's layout params are made for it;
    // attaching happens separately below, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_webview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.playerView;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.vimeoPlayer;
      VimeoPlayerView vimeoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (vimeoPlayer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new FragmentWebviewVideoBinding((LinearLayout) rootView, playerView, vimeoPlayer);
    }
    // id still holds the lookup that failed: with playerView present and vimeoPlayer absent it is
    // R.id.vimeoPlayer, giving a name of the form package:id/vimeoPlayer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
