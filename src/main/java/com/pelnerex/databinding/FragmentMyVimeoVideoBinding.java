/*
 * Binds the fragment_my_vimeo_video layout, whose FrameLayout root must contain a VimeoPlayerView
 * under the vimeoPlayerNew ID. Both inflate methods delegate to bind, which throws a
 * NullPointerException naming that ID when the player is absent.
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

public final class FragmentMyVimeoVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VimeoPlayerView vimeoPlayerNew;

  private FragmentMyVimeoVideoBinding(@NonNull FrameLayout rootView,
      @NonNull VimeoPlayerView vimeoPlayerNew) {
    this.rootView = rootView;
    this.vimeoPlayerNew = vimeoPlayerNew;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyVimeoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyVimeoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand when attachToParent is set, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_my_vimeo_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyVimeoVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vimeoPlayerNew;
      VimeoPlayerView vimeoPlayerNew = ViewBindings.findChildViewById(rootView, id);
      if (vimeoPlayerNew == null) {
        break missingId;
      }

      // The only lookup succeeded. rootView must be a FrameLayout, or this cast throws
      // ClassCastException.
      return new FragmentMyVimeoVideoBinding((FrameLayout) rootView, vimeoPlayerNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
