/*
 * Binds the adapter_chapterslist layout, whose root is a CardView, to typed fields. The root
 * appears twice: as the private rootView returned by getRoot and as the public
 * adapterChapterlistConstraintlayout, both taken from the same cast object. The other three fields
 * come from child lookups in bind, which inflate calls on the freshly created root.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class AdapterChapterslistBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView adapterChapterlistConstraintlayout;

  @NonNull
  public final AppCompatTextView adapterChapterslistDescription;

  @NonNull
  public final AppCompatTextView adapterChapterslistTextview;

  @NonNull
  public final AppCompatImageView ivChapterIcon;

  private AdapterChapterslistBinding(@NonNull CardView rootView,
      @NonNull CardView adapterChapterlistConstraintlayout,
      @NonNull AppCompatTextView adapterChapterslistDescription,
      @NonNull AppCompatTextView adapterChapterslistTextview,
      @NonNull AppCompatImageView ivChapterIcon) {
    this.rootView = rootView;
    this.adapterChapterlistConstraintlayout = adapterChapterlistConstraintlayout;
    this.adapterChapterslistDescription = adapterChapterslistDescription;
    this.adapterChapterslistTextview = adapterChapterslistTextview;
    this.ivChapterIcon = ivChapterIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChapterslistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the CardView root receives no LayoutParams until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChapterslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the CardView itself, which bind needs for its
    // casts. Attaching is done afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_chapterslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChapterslistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup and outside any null check, so a root that is not a
      // CardView fails with ClassCastException before any missing child is reported. No id is
      // assigned for it because nothing is searched.
      CardView adapterChapterlistConstraintlayout = (CardView) rootView;

      // From here on, every lookup assigns id before its null check. This makes id definitely
      // assigned on each path that breaks to the throw.
      id = R.id.adapter_chapterslist_description;
      AppCompatTextView adapterChapterslistDescription = ViewBindings.findChildViewById(rootView, id);
      if (adapterChapterslistDescription == null) {
        break missingId;
      }

      id = R.id.adapter_chapterslist_textview;
      AppCompatTextView adapterChapterslistTextview = ViewBindings.findChildViewById(rootView, id);
      if (adapterChapterslistTextview == null) {
        break missingId;
      }

      id = R.id.ivChapterIcon;
      AppCompatImageView ivChapterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChapterIcon == null) {
        break missingId;
      }

      // The root is cast again to fill rootView, so both CardView fields refer to the same object.
      return new AdapterChapterslistBinding((CardView) rootView, adapterChapterlistConstraintlayout,
          adapterChapterslistDescription, adapterChapterslistTextview, ivChapterIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
