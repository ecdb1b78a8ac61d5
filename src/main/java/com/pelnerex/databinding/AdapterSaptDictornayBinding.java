/*
 * Wraps the adapter_sapt_dictornay layout in a holder that exposes its LinearLayout root and three
 * text views as typed fields. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up textEnglish, textHindi and textSanskrit in that order. It returns a binding holding all
 * three, or throws naming the first id it could not find.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class AdapterSaptDictornayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView textEnglish;

  @NonNull
  public final AppCompatTextView textHindi;

  @NonNull
  public final AppCompatTextView textSanskrit;

  private AdapterSaptDictornayBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView textEnglish, @NonNull AppCompatTextView textHindi,
      @NonNull AppCompatTextView textSanskrit) {
    this.rootView = rootView;
    this.textEnglish = textEnglish;
    this.textHindi = textHindi;
    this.textSanskrit = textSanskrit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSaptDictornayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSaptDictornayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params for the root, but attach stays
    // false here. The explicit addView below does the attaching, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_sapt_dictornay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSaptDictornayBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup a single exit to the error path after it. id is
    // reassigned before each lookup, so after a break it holds the id that came back null. For
    // example, a missing textHindi leaves R.id.textHindi in id.
    missingId: {
      id = R.id.textEnglish;
      AppCompatTextView textEnglish = ViewBindings.findChildViewById(rootView, id);
      if (textEnglish == null) {
        break missingId;
      }

      id = R.id.textHindi;
      AppCompatTextView textHindi = ViewBindings.findChildViewById(rootView, id);
      if (textHindi == null) {
        break missingId;
      }

      id = R.id.textSanskrit;
      AppCompatTextView textSanskrit = ViewBindings.findChildViewById(rootView, id);
      if (textSanskrit == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a LinearLayout. Any other root type fails here
      // with ClassCastException rather than with the missing-view message.
      return new AdapterSaptDictornayBinding((LinearLayout) rootView, textEnglish, textHindi,
          textSanskrit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
