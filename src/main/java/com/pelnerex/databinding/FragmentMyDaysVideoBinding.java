/*
 * Binds the fragment_my_days_video layout, a RelativeLayout root with a text view and a WebView,
 * using the same ids and field types as FragmentMyDaysNotesBinding. inflate creates the tree and
 * hands its root to bind, which returns a holder only if both ids resolve and otherwise throws a
 * NullPointerException naming the missing one.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class FragmentMyDaysVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView txtcmmingsoon;

  @NonNull
  public final WebView wvVideo;

  private FragmentMyDaysVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView txtcmmingsoon, @NonNull WebView wvVideo) {
    this.rootView = rootView;
    this.txtcmmingsoon = txtcmmingsoon;
    this.wvVideo = wvVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDaysVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a container and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDaysVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_days_video, parent, false);
    if (attachToParent) {
      // The view is attached only here, after inflation, and parent must be non-null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDaysVideoBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up. If only wvVideo is missing, txtcmmingsoon resolves first and
    // the message names R.id.wvVideo.
    int id;
    missingId: {
      id = R.id.txtcmmingsoon;
      AppCompatTextView txtcmmingsoon = ViewBindings.findChildViewById(rootView, id);
      if (txtcmmingsoon == null) {
        break missingId;
      }

      id = R.id.wvVideo;
      WebView wvVideo = ViewBindings.findChildViewById(rootView, id);
      if (wvVideo == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout; any other root type raises
      // ClassCastException.
      return new FragmentMyDaysVideoBinding((RelativeLayout) rootView, txtcmmingsoon, wvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
