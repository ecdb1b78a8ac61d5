/*
 * Gives typed access to the motivations fragment layout. Its root is a NestedScrollView holding
 * two AppCompatTextViews, six AppCompatImageViews and a LinearLayout named print. The two inflate
 * overloads inflate that layout and pass the root to bind, which looks up all nine children in a
 * fixed order and calls the private constructor only when every one is found, so each public field
 * of a returned binding is non-null. A missing child makes bind throw a NullPointerException
 * naming the first id not found, and no binding is returned.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class FragmentYourMotivationsBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, which getRoot returns as its covariant result so callers get the
   * scroll view without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView fragmentHowOldAreYouHeaderTextview;

  @NonNull
  public final AppCompatImageView fragmentMotivationFamily;

  @NonNull
  public final AppCompatImageView fragmentMotivationOther;

  @NonNull
  public final AppCompatImageView fragmentMotivationPersonalInterest;

  @NonNull
  public final AppCompatImageView fragmentMotivationSchool;

  @NonNull
  public final AppCompatImageView fragmentMotivationTravel;

  @NonNull
  public final AppCompatImageView fragmentMotivationWork;

  @NonNull
  public final LinearLayout print;

  @NonNull
  public final AppCompatTextView txtLanguage;

  /**
   * Called only from bind, once all nine lookups have returned views.
   */
  private FragmentYourMotivationsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView fragmentHowOldAreYouHeaderTextview,
      @NonNull AppCompatImageView fragmentMotivationFamily,
      @NonNull AppCompatImageView fragmentMotivationOther,
      @NonNull AppCompatImageView fragmentMotivationPersonalInterest,
      @NonNull AppCompatImageView fragmentMotivationSchool,
      @NonNull AppCompatImageView fragmentMotivationTravel,
      @NonNull AppCompatImageView fragmentMotivationWork, @NonNull LinearLayout print,
      @NonNull AppCompatTextView txtLanguage) {
    this.rootView = rootView;
    this.fragmentHowOldAreYouHeaderTextview = fragmentHowOldAreYouHeaderTextview;
    this.fragmentMotivationFamily = fragmentMotivationFamily;
    this.fragmentMotivationOther = fragmentMotivationOther;
    this.fragmentMotivationPersonalInterest = fragmentMotivationPersonalInterest;
    this.fragmentMotivationSchool = fragmentMotivationSchool;
    this.fragmentMotivationTravel = fragmentMotivationTravel;
    this.fragmentMotivationWork = fragmentMotivationWork;
    this.print = print;
    this.txtLanguage = txtLanguage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYourMotivationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: a null parent and false mean no attachment and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYourMotivationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to parent without attaching
    // it; the explicit addView below then attaches, and throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_your_motivations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYourMotivationsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Any break below leaves this block with id holding the failed lookup, so the lines after it
    // know which child was missing.
    missingId: {
      id = R.id.fragment_how_old_are_you_header_textview;
      AppCompatTextView fragmentHowOldAreYouHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHowOldAreYouHeaderTextview == null) {
        break missingId;
      }

      id = R.id.fragment_motivation_family;
      AppCompatImageView fragmentMotivationFamily = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMotivationFamily == null) {
        break missingId;
      }

      id = R.id.fragment_motivation_other;
      AppCompatImageView fragmentMotivationOther = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMotivationOther == null) {
        break missingId;
      }

      id = R.id.fragment_motivation_personal_interest;
      AppCompatImageView fragmentMotivationPersonalInterest = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMotivationPersonalInterest == null) {
        break missingId;
      }

      id = R.id.fragment_motivation_school;
      AppCompatImageView fragmentMotivationSchool = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMotivationSchool == null) {
        break missingId;
      }

      id = R.id.fragment_motivation_travel;
      AppCompatImageView fragmentMotivationTravel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMotivationTravel == null) {
        break missingId;
      }

      id = R.id.fragment_motivation_work;
      AppCompatImageView fragmentMotivationWork = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMotivationWork == null) {
        break missingId;
      }

      id = R.id.print;
      // If the view with this id exists but is not a LinearLayout, this assignment throws
      // ClassCastException rather than reaching the null check.
      LinearLayout print = ViewBindings.findChildViewById(rootView, id);
      if (print == null) {
        break missingId;
      }

      id = R.id.txtLanguage;
      AppCompatTextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind receives a view that is not a
      // NestedScrollView.
      return new FragmentYourMotivationsBinding((NestedScrollView) rootView,
          fragmentHowOldAreYouHeaderTextview, fragmentMotivationFamily, fragmentMotivationOther,
          fragmentMotivationPersonalInterest, fragmentMotivationSchool, fragmentMotivationTravel,
          fragmentMotivationWork, print, txtLanguage);
    }
    // Example: if the header text view and all six images are found but print is missing, id is
    // R.id.print and the message ends with a name of the form package:id/print.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
