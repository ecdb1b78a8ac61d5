/*
 * Holds the row_bhishani layout's root LinearLayout and seven child views: two nested
 * LinearLayouts, a RoundRectView from the shapeofview library, an image view and three text views.
 * The inflate overloads produce the view tree and bind resolves the children. bind checks the
 * children in the order ivAudio, llLeftLayout, llRightLayout, roundView, txtInput, txtSource,
 * txtTarget and stops at the first that is absent.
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

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.pelnerex.R;

public final class RowBhishaniBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAudio;

  @NonNull
  public final LinearLayout llLeftLayout;

  @NonNull
  public final LinearLayout llRightLayout;

  @NonNull
  public final RoundRectView roundView;

  @NonNull
  public final AppCompatTextView txtInput;

  @NonNull
  public final AppCompatTextView txtSource;

  @NonNull
  public final AppCompatTextView txtTarget;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private RowBhishaniBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivAudio,
      @NonNull LinearLayout llLeftLayout, @NonNull LinearLayout llRightLayout,
      @NonNull RoundRectView roundView, @NonNull AppCompatTextView txtInput,
      @NonNull AppCompatTextView txtSource, @NonNull AppCompatTextView txtTarget) {
    this.rootView = rootView;
    this.ivAudio = ivAudio;
    this.llLeftLayout = llLeftLayout;
    this.llRightLayout = llRightLayout;
    this.roundView = roundView;
    this.txtInput = txtInput;
    this.txtSource = txtSource;
    this.txtTarget = txtTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBhishaniBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are derived from a container and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBhishaniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout's own LinearLayout. Attaching
    // to the parent is then optional and requires a non-null parent.
    View root = inflater.inflate(R.layout.row_bhishani, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBhishaniBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Example: if ivAudio, both layouts and roundView are found but txtInput is not, the block is
    // left with id equal to R.id.txtInput. txtSource and txtTarget are never looked up.
    missingId: {
      id = R.id.ivAudio;
      AppCompatImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.llLeftLayout;
      LinearLayout llLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLeftLayout == null) {
        break missingId;
      }

      id = R.id.llRightLayout;
      LinearLayout llRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRightLayout == null) {
        break missingId;
      }

      id = R.id.roundView;
      // The lookup returns the view cast to the declared type, so a view with this id of another
      // class would fail with ClassCastException.
      RoundRectView roundView = ViewBindings.findChildViewById(rootView, id);
      if (roundView == null) {
        break missingId;
      }

      id = R.id.txtInput;
      AppCompatTextView txtInput = ViewBindings.findChildViewById(rootView, id);
      if (txtInput == null) {
        break missingId;
      }

      id = R.id.txtSource;
      AppCompatTextView txtSource = ViewBindings.findChildViewById(rootView, id);
      if (txtSource == null) {
        break missingId;
      }

      id = R.id.txtTarget;
      AppCompatTextView txtTarget = ViewBindings.findChildViewById(rootView, id);
      if (txtTarget == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException for any other root type.
      return new RowBhishaniBinding((LinearLayout) rootView, ivAudio, llLeftLayout, llRightLayout,
          roundView, txtInput, txtSource, txtTarget);
    }
    // Converts the failing int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
