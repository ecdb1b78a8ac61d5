/*
 * Gives typed access to the word-box fragment layout, which exposes four TextViews and two
 * CardViews under a LinearLayout root. Either inflate overload inflates the layout and hands the
 * root to bind, which must find all six children before the private constructor runs. The first
 * absent child ends binding with a NullPointerException naming its id. Callers read the public
 * final fields directly, and those references stay fixed for the life of the binding.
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

public final class FragmentWordboxBinding implements ViewBinding {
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

  private FragmentWordboxBinding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static FragmentWordboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the view is added to parent below instead, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wordbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordboxBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break from any check below jumps straight past this block to the error lines, leaving id
    // set to the id whose lookup returned null.
    missingId: {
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

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // bound view is not a LinearLayout.
      return new FragmentWordboxBinding((LinearLayout) rootView, chatpterBucketTextviewCount,
          chatpterBucketTextviewDesc, chatpterVocabTextviewCount, chatpterVocabTextviewDesc,
          fragmentHamburgermenuWordboxBucketCardview, fragmentHamburgermenuWordboxVocabCardview);
    }
    // Example: if the first four lookups succeed and the bucket card is missing, id is
    // R.id.fragment_hamburgermenu_wordbox_bucket_cardview and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
