/*
 * Binds the fragments_vocabcategorybucketparents layout, whose LinearLayout root holds a
 * RecyclerView, an autocomplete text field and a text view. The inflate overloads build the tree
 * and hand it to bind, and bind can also wrap a tree that already exists. bind searches the three
 * ids in declaration order and returns a binding only if all are present; otherwise it throws
 * NullPointerException naming the first id it did not find.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class FragmentsVocabcategorybucketparentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares the activity_recyleview id with the RecyclerView in
   * FragmentsVocabcategorybucketBinding; lookups are made under each binding's own root, so the
   * two layouts do not conflict.
   */
  @NonNull
  public final RecyclerView activityRecyleview;

  @NonNull
  public final AppCompatAutoCompleteTextView autoComplete;

  @NonNull
  public final AppCompatTextView txtcmmingsoon;

  private FragmentsVocabcategorybucketparentsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activityRecyleview,
      @NonNull AppCompatAutoCompleteTextView autoComplete,
      @NonNull AppCompatTextView txtcmmingsoon) {
    this.rootView = rootView;
    this.activityRecyleview = activityRecyleview;
    this.autoComplete = autoComplete;
    this.txtcmmingsoon = txtcmmingsoon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentsVocabcategorybucketparentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the call returns this layout's root. When attachToParent is
   * true, parent must be non-null or addView throws.
   */
  @NonNull
  public static FragmentsVocabcategorybucketparentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragments_vocabcategorybucketparents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentsVocabcategorybucketparentsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null from any lookup breaks out with id unchanged. For example, if
    // activity_recyleview and autoComplete exist but txtcmmingsoon does not, the third check
    // breaks and the message carries the txtcmmingsoon resource name.
    missingId: {
      id = R.id.activity_recyleview;
      RecyclerView activityRecyleview = ViewBindings.findChildViewById(rootView, id);
      if (activityRecyleview == null) {
        break missingId;
      }

      id = R.id.autoComplete;
      AppCompatAutoCompleteTextView autoComplete = ViewBindings.findChildViewById(rootView, id);
      if (autoComplete == null) {
        break missingId;
      }

      id = R.id.txtcmmingsoon;
      AppCompatTextView txtcmmingsoon = ViewBindings.findChildViewById(rootView, id);
      if (txtcmmingsoon == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of any other type throws ClassCastException.
      return new FragmentsVocabcategorybucketparentsBinding((LinearLayout) rootView,
          activityRecyleview, autoComplete, txtcmmingsoon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
