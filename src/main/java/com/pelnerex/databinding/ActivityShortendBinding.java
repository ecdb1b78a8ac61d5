/*
 * Builds a typed handle onto the activity_shortend layout. inflate creates the view tree and
 * passes its root to bind, which finds each required view by ID and stores it in a public final
 * field; getRoot then returns the top view for the activity or a parent container. bind either
 * returns an object with every field set or throws, so callers never hold a partly filled binding.
 * The top_layout child is wrapped in its own CustomActionBarQuickLearnBinding, so that nested
 * layout is checked by its bind during the same call.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class ActivityShortendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView expShortEnd;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final NestedScrollView nestMain;

  @NonNull
  public final RecyclerView rvShortEnd;

  @NonNull
  public final AppCompatSpinner spnLanguage;

  @NonNull
  public final CustomActionBarQuickLearnBinding topLayout;

  @NonNull
  public final AppCompatTextView txtTile;

  @NonNull
  public final AppCompatTextView txtcmmingsoon;

  private ActivityShortendBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView expShortEnd, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llTop, @NonNull NestedScrollView nestMain,
      @NonNull RecyclerView rvShortEnd, @NonNull AppCompatSpinner spnLanguage,
      @NonNull CustomActionBarQuickLearnBinding topLayout, @NonNull AppCompatTextView txtTile,
      @NonNull AppCompatTextView txtcmmingsoon) {
    this.rootView = rootView;
    this.expShortEnd = expShortEnd;
    this.llMain = llMain;
    this.llTop = llTop;
    this.nestMain = nestMain;
    this.rvShortEnd = rvShortEnd;
    this.spnLanguage = spnLanguage;
    this.topLayout = topLayout;
    this.txtTile = txtTile;
    this.txtcmmingsoon = txtcmmingsoon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's own root, which bind needs; the
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_shortend, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortendBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // id is declared outside this labeled block so that after a break it still holds the ID that
    // failed. For example, if expShortEnd is found and llTop is not, id is R.id.llTop when control
    // reaches the error lines.
    missingId: {
      id = R.id.expShortEnd;
      ExpandableListView expShortEnd = ViewBindings.findChildViewById(rootView, id);
      if (expShortEnd == null) {
        break missingId;
      }

      // llMain is not looked up by ID; it is the root cast to LinearLayout, so a root of another
      // type fails here with ClassCastException rather than the missing-ID error.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.nestMain;
      NestedScrollView nestMain = ViewBindings.findChildViewById(rootView, id);
      if (nestMain == null) {
        break missingId;
      }

      id = R.id.rvShortEnd;
      RecyclerView rvShortEnd = ViewBindings.findChildViewById(rootView, id);
      if (rvShortEnd == null) {
        break missingId;
      }

      id = R.id.spnLanguage;
      AppCompatSpinner spnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spnLanguage == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      // Runs the nested binding's own checks before the remaining lookups below.
      CustomActionBarQuickLearnBinding binding_topLayout = CustomActionBarQuickLearnBinding.bind(topLayout);

      id = R.id.txtTile;
      AppCompatTextView txtTile = ViewBindings.findChildViewById(rootView, id);
      if (txtTile == null) {
        break missingId;
      }

      id = R.id.txtcmmingsoon;
      AppCompatTextView txtcmmingsoon = ViewBindings.findChildViewById(rootView, id);
      if (txtcmmingsoon == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root is cast again for the private rootView
      // field.
      return new ActivityShortendBinding((LinearLayout) rootView, expShortEnd, llMain, llTop,
          nestMain, rvShortEnd, spnLanguage, binding_topLayout, txtTile, txtcmmingsoon);
    }
    // Turns the numeric ID into its resource name so the message names the missing view; the
    // failure surfaces as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
