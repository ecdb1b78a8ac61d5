/*
 * Wraps the fragment_how_old_are_you layout, rooted at a ScrollView, with typed references to a
 * header text view and seven buttons whose IDs name age bands. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind resolves each child by ID in a fixed order
 * and either constructs the binding or throws, naming the first ID it failed to find. The
 * references are final, so later access through this object reaches the same views for as long as
 * it is kept.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

/**
 * Implements ViewBinding; getRoot exposes the ScrollView, and each button is reachable through its
 * own public final field.
 */
public final class FragmentHowOldAreYouBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView fragmentHowOldAreYouHeaderTextview;

  @NonNull
  public final Button fragmentHowOldAreYouUnder18;

  @NonNull
  public final Button fragmentHowOldAreYouUnder1824;

  @NonNull
  public final Button fragmentHowOldAreYouUnder2534;

  @NonNull
  public final Button fragmentHowOldAreYouUnder3544;

  @NonNull
  public final Button fragmentHowOldAreYouUnder4554;

  @NonNull
  public final Button fragmentHowOldAreYouUnder5564;

  @NonNull
  public final Button fragmentHowOldAreYouUnder65Older;

  /**
   * Private so that instances exist only through bind, after all eight lookups have succeeded.
   */
  private FragmentHowOldAreYouBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView fragmentHowOldAreYouHeaderTextview,
      @NonNull Button fragmentHowOldAreYouUnder18, @NonNull Button fragmentHowOldAreYouUnder1824,
      @NonNull Button fragmentHowOldAreYouUnder2534, @NonNull Button fragmentHowOldAreYouUnder3544,
      @NonNull Button fragmentHowOldAreYouUnder4554, @NonNull Button fragmentHowOldAreYouUnder5564,
      @NonNull Button fragmentHowOldAreYouUnder65Older) {
    this.rootView = rootView;
    this.fragmentHowOldAreYouHeaderTextview = fragmentHowOldAreYouHeaderTextview;
    this.fragmentHowOldAreYouUnder18 = fragmentHowOldAreYouUnder18;
    this.fragmentHowOldAreYouUnder1824 = fragmentHowOldAreYouUnder1824;
    this.fragmentHowOldAreYouUnder2534 = fragmentHowOldAreYouUnder2534;
    this.fragmentHowOldAreYouUnder3544 = fragmentHowOldAreYouUnder3544;
    this.fragmentHowOldAreYouUnder4554 = fragmentHowOldAreYouUnder4554;
    this.fragmentHowOldAreYouUnder5564 = fragmentHowOldAreYouUnder5564;
    this.fragmentHowOldAreYouUnder65Older = fragmentHowOldAreYouUnder65Older;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the concrete root without
   * casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowOldAreYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root has no layout params from a parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowOldAreYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root instead of the parent;
    // the parent is still used for layout params. If attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_how_old_are_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowOldAreYouBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out with id still set to that lookup's ID. For example, if the
    // header and the under_18 button exist but the under_18_24 button does not, the under_18_24
    // lookup breaks and that ID's name is reported.
    missingId: {
      id = R.id.fragment_how_old_are_you_header_textview;
      AppCompatTextView fragmentHowOldAreYouHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHowOldAreYouHeaderTextview == null) {
        break missingId;
      }

      id = R.id.fragment_how_old_are_you_under_18;
      Button fragmentHowOldAreYouUnder18 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHowOldAreYouUnder18 == null) {
        break missingId;
      }

      id = R.id.fragment_how_old_are_you_under_18_24;
      Button fragmentHowOldAreYouUnder1824 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHowOldAreYouUnder1824 == null) {
        break missingId;
      }

      id = R.id.fragment_how_old_are_you_under_25_34;
      Button fragmentHowOldAreYouUnder2534 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHowOldAreYouUnder2534 == null) {
        break missingId;
      }

      id = R.id.fragment_how_old_are_you_under_35_44;
      Button fragmentHowOldAreYouUnder3544 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHowOldAreYouUnder3544 == null) {
        break missingId;
      }

      id = R.id.fragment_how_old_are_you_under_45_54;
      Button fragmentHowOldAreYouUnder4554 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHowOldAreYouUnder4554 == null) {
        break missingId;
      }

      id = R.id.fragment_how_old_are_you_under_55_64;
      Button fragmentHowOldAreYouUnder5564 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHowOldAreYouUnder5564 == null) {
        break missingId;
      }

      id = R.id.fragment_how_old_are_you_under_65_older;
      Button fragmentHowOldAreYouUnder65Older = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHowOldAreYouUnder65Older == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type throws
      // ClassCastException rather than the missing-view exception.
      return new FragmentHowOldAreYouBinding((ScrollView) rootView,
          fragmentHowOldAreYouHeaderTextview, fragmentHowOldAreYouUnder18,
          fragmentHowOldAreYouUnder1824, fragmentHowOldAreYouUnder2534,
          fragmentHowOldAreYouUnder3544, fragmentHowOldAreYouUnder4554,
          fragmentHowOldAreYouUnder5564, fragmentHowOldAreYouUnder65Older);
    }
    // Runs only after a break and converts the failing numeric ID to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
