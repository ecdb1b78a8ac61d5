/*
 * Gives typed access to the LinearLayout root of fragment_review and to six children below it:
 * four TextViews and two CardViews. inflate creates the hierarchy and passes its root to bind.
 * bind resolves the six ids in order, stops at the first null, and then throws a
 * NullPointerException that names that id. When every lookup succeeds, the private constructor
 * stores the views in final fields, and getRoot returns the root.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

/**
 * Holds only view references; any text shown in the bound views is set by the code that uses the
 * binding.
 */
public final class FragmentReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatpterBucketTextviewCount;

  @NonNull
  public final TextView chatpterBucketTextviewDesc;

  @NonNull
  public final TextView chatpterVocabTextviewCount;

  @NonNull
  public final TextView chatpterVocabTextviewDesc;

  @NonNull
  public final CardView fragmentHamburgermenuWordboxBucketCardview;

  @NonNull
  public final CardView fragmentHamburgermenuWordboxVocabCardview;

  private FragmentReviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatpterBucketTextviewCount,
      @NonNull TextView chatpterBucketTextviewDesc,
      @NonNull TextView chatpterVocabTextviewCount,
      @NonNull TextView chatpterVocabTextviewDesc,
      @NonNull CardView fragmentHamburgermenuWordboxBucketCardview,
      @NonNull CardView fragmentHamburgermenuWordboxVocabCardview) {
    this.rootView = rootView;
    this.chatpterBucketTextviewCount = chatpterBucketTextviewCount;
    this.chatpterBucketTextviewDesc = chatpterBucketTextviewDesc;
    this.chatpterVocabTextviewCount = chatpterVocabTextviewCount;
    this.chatpterVocabTextviewDesc = chatpterVocabTextviewDesc;
    this.fragmentHamburgermenuWordboxBucketCardview = fragmentHamburgermenuWordboxBucketCardview;
    this.fragmentHamburgermenuWordboxVocabCardview = fragmentHamburgermenuWordboxVocabCardview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, cast once in bind.
    return rootView;
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the returned binding's root is the layout root, not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in field order; the first id that is not found is the one named in the
      // exception.
      id = R.id.chatpter_bucket_textview_count;
      TextView chatpterBucketTextviewCount = ViewBindings.findChildViewById(rootView, id);
      if (chatpterBucketTextviewCount == null) {
        break missingId;
      }

      id = R.id.chatpter_bucket_textview_desc;
      TextView chatpterBucketTextviewDesc = ViewBindings.findChildViewById(rootView, id);
      if (chatpterBucketTextviewDesc == null) {
        break missingId;
      }

      id = R.id.chatpter_vocab_textview_count;
      TextView chatpterVocabTextviewCount = ViewBindings.findChildViewById(rootView, id);
      if (chatpterVocabTextviewCount == null) {
        break missingId;
      }

      id = R.id.chatpter_vocab_textview_desc;
      TextView chatpterVocabTextviewDesc = ViewBindings.findChildViewById(rootView, id);
      if (chatpterVocabTextviewDesc == null) {
        break missingId;
      }

      // A CardView with this id is required. A view of another class with the same id throws
      // ClassCastException instead of reaching the null check.
      id = R.id.fragment_hamburgermenu_wordbox_bucket_cardview;
      CardView fragmentHamburgermenuWordboxBucketCardview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHamburgermenuWordboxBucketCardview == null) {
        break missingId;
      }

      id = R.id.fragment_hamburgermenu_wordbox_vocab_cardview;
      CardView fragmentHamburgermenuWordboxVocabCardview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHamburgermenuWordboxVocabCardview == null) {
        break missingId;
      }

      // The cast is the last step, so a wrong root type is reported only after all six children
      // were found.
      return new FragmentReviewBinding((LinearLayout) rootView, chatpterBucketTextviewCount,
          chatpterBucketTextviewDesc, chatpterVocabTextviewCount, chatpterVocabTextviewDesc,
          fragmentHamburgermenuWordboxBucketCardview, fragmentHamburgermenuWordboxVocabCardview);
    }
    // For example, if only the vocab card view is absent, this names the id
    // fragment_hamburgermenu_wordbox_vocab_cardview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
