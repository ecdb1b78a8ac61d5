/*
 * Gives typed access to eight views in the fragment_complete_level_fragment layout, among them a
 * ProgressBar, a RelativeLayout and several AppCompatTextViews. Both inflate overloads build the
 * tree and call bind on its root. bind resolves each id in turn and passes the views to the
 * private constructor only when none is missing, so every public field is non-null. If a view is
 * missing, it throws with the resource name of the first id it did not find.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class FragmentCompleteLevelFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat cardWellDone;

  @NonNull
  public final ProgressBar completeProgressLevel;

  @NonNull
  public final AppCompatTextView currentLevelName;

  @NonNull
  public final CardView fragmentCompleteCourseButtonContinue;

  @NonNull
  public final AppCompatTextView remainchaptersLevel;

  @NonNull
  public final RelativeLayout rlLaddo;

  @NonNull
  public final AppCompatTextView totalladoo;

  @NonNull
  public final AppCompatTextView totalladooCount;

  /**
   * Only bind calls this, and only after all eight lookups have succeeded.
   */
  private FragmentCompleteLevelFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat cardWellDone, @NonNull ProgressBar completeProgressLevel,
      @NonNull AppCompatTextView currentLevelName,
      @NonNull CardView fragmentCompleteCourseButtonContinue,
      @NonNull AppCompatTextView remainchaptersLevel, @NonNull RelativeLayout rlLaddo,
      @NonNull AppCompatTextView totalladoo, @NonNull AppCompatTextView totalladooCount) {
    this.rootView = rootView;
    this.cardWellDone = cardWellDone;
    this.completeProgressLevel = completeProgressLevel;
    this.currentLevelName = currentLevelName;
    this.fragmentCompleteCourseButtonContinue = fragmentCompleteCourseButtonContinue;
    this.remainchaptersLevel = remainchaptersLevel;
    this.rlLaddo = rlLaddo;
    this.totalladoo = totalladoo;
    this.totalladooCount = totalladooCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outer LinearLayout unchanged on every call; the bound views are found inside it.
    return rootView;
  }

  @NonNull
  public static FragmentCompleteLevelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params, so its layout_ attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteLevelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root for bind; with true it
    // would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_complete_level_fragment, parent, false);
    // A true flag with a null parent fails at addView, so a parent must accompany attachToParent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompleteLevelFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error below names the first missing view.
    int id;
    // Any null lookup breaks out of this block to the exception below; the constructor runs only
    // if every lookup returns a view.
    missingId: {
      id = R.id.cardWellDone;
      LinearLayoutCompat cardWellDone = ViewBindings.findChildViewById(rootView, id);
      if (cardWellDone == null) {
        break missingId;
      }

      id = R.id.completeProgressLevel;
      ProgressBar completeProgressLevel = ViewBindings.findChildViewById(rootView, id);
      if (completeProgressLevel == null) {
        break missingId;
      }

      id = R.id.currentLevelName;
      AppCompatTextView currentLevelName = ViewBindings.findChildViewById(rootView, id);
      if (currentLevelName == null) {
        break missingId;
      }

      // The same id is used by the course-completion bindings, but the lookup stays inside this
      // rootView, so only this layout's CardView is bound.
      id = R.id.fragment_complete_course_button_continue;
      CardView fragmentCompleteCourseButtonContinue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCompleteCourseButtonContinue == null) {
        break missingId;
      }

      id = R.id.remainchaptersLevel;
      AppCompatTextView remainchaptersLevel = ViewBindings.findChildViewById(rootView, id);
      if (remainchaptersLevel == null) {
        break missingId;
      }

      id = R.id.rlLaddo;
      RelativeLayout rlLaddo = ViewBindings.findChildViewById(rootView, id);
      if (rlLaddo == null) {
        break missingId;
      }

      id = R.id.totalladoo;
      AppCompatTextView totalladoo = ViewBindings.findChildViewById(rootView, id);
      if (totalladoo == null) {
        break missingId;
      }

      id = R.id.totalladooCount;
      AppCompatTextView totalladooCount = ViewBindings.findChildViewById(rootView, id);
      if (totalladooCount == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other view type throws ClassCastException.
      return new FragmentCompleteLevelFragmentBinding((LinearLayout) rootView, cardWellDone,
          completeProgressLevel, currentLevelName, fragmentCompleteCourseButtonContinue,
          remainchaptersLevel, rlLaddo, totalladoo, totalladooCount);
    }
    // The id from the failed lookup is turned into its package:type/entry name; a layout missing
    // totalladooCount alone would produce a message ending in id/totalladooCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
