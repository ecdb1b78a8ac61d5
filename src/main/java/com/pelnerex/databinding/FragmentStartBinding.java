/*
 * Gives typed access to the views of the fragment_start layout: the root FrameLayout, two buttons,
 * an inner FrameLayout and a VideoView. inflate creates the view tree and passes its root to bind,
 * which finds the four children by id in a fixed order. bind returns a binding only when all four
 * exist and otherwise throws, naming the first missing id. Fields are final and set once in the
 * private constructor.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

/**
 * Binding for R.layout.fragment_start: the start video, the placeholder laid over it until the
 * first frame shows, and the login and sign-up buttons.
 */
public final class FragmentStartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton fragmentRegisterLoginStart;

  @NonNull
  public final AppCompatButton fragmentRegisterSignupStart;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final VideoView surfaceView;

  private FragmentStartBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton fragmentRegisterLoginStart,
      @NonNull AppCompatButton fragmentRegisterSignupStart, @NonNull FrameLayout framelayout,
      @NonNull VideoView surfaceView) {
    this.rootView = rootView;
    this.fragmentRegisterLoginStart = fragmentRegisterLoginStart;
    this.fragmentRegisterSignupStart = fragmentRegisterSignupStart;
    this.framelayout = framelayout;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout_width and layout_height are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the FrameLayout root of this layout, not parent.
    View root = inflater.inflate(R.layout.fragment_start, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartBinding bind(@NonNull View rootView) {
    // After a break, id holds the id of the first view that was not found.
    int id;
    // Each id is set before its lookup, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.fragment_register_login_start;
      AppCompatButton fragmentRegisterLoginStart = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterLoginStart == null) {
        break missingId;
      }

      id = R.id.fragment_register_signup_start;
      AppCompatButton fragmentRegisterSignupStart = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterSignupStart == null) {
        break missingId;
      }

      // framelayout is a child found by id, separate from the root FrameLayout held in rootView.
      id = R.id.framelayout;
      FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      // The field is named surfaceView but holds a VideoView, found under the id surface_view.
      id = R.id.surface_view;
      VideoView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new FragmentStartBinding((FrameLayout) rootView, fragmentRegisterLoginStart,
          fragmentRegisterSignupStart, framelayout, surfaceView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
