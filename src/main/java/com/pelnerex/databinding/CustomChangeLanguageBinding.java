/*
 * Binds the custom_change_language layout, a LinearLayout with a back button, two RecyclerView
 * lists, two text labels, two image views and nested containers, to typed public fields. Inflation
 * always ends in bind. bind resolves nine children by id in a set order and throws a
 * NullPointerException naming the first missing one. The binding only holds references; filling
 * the two RecyclerViews with adapters is left to the caller.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class CustomChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain LinearLayout found by the id include like any other child. The layout must give that
   * view this type, or the lookup's implicit cast fails.
   */
  @NonNull
  public final LinearLayout include;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Typed as LinearLayoutCompat, distinct from the plain LinearLayout root and include field.
   */
  @NonNull
  public final LinearLayoutCompat lngandCultureView;

  /**
   * One of two separate lists. Each needs its own adapter and layout manager set by the caller
   * before it shows anything.
   */
  @NonNull
  public final RecyclerView rvCultureList;

  @NonNull
  public final RecyclerView rvLanguageList;

  @NonNull
  public final AppCompatTextView txtCulture;

  @NonNull
  public final AppCompatTextView txtLanguage;

  @NonNull
  public final AppCompatImageView viewLanguage;

  @NonNull
  public final AppCompatImageView viewculture;

  private CustomChangeLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout include, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayoutCompat lngandCultureView, @NonNull RecyclerView rvCultureList,
      @NonNull RecyclerView rvLanguageList, @NonNull AppCompatTextView txtCulture,
      @NonNull AppCompatTextView txtLanguage, @NonNull AppCompatImageView viewLanguage,
      @NonNull AppCompatImageView viewculture) {
    this.rootView = rootView;
    this.include = include;
    this.ivBack = ivBack;
    this.lngandCultureView = lngandCultureView;
    this.rvCultureList = rvCultureList;
    this.rvLanguageList = rvLanguageList;
    this.txtCulture = txtCulture;
    this.txtLanguage = txtLanguage;
    this.viewLanguage = viewLanguage;
    this.viewculture = viewculture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent. The
    // parent, if given, only shapes the layout params.
    View root = inflater.inflate(R.layout.custom_change_language, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomChangeLanguageBinding bind(@NonNull View rootView) {
    // Reassigned before each of the nine lookups. After a break it identifies the failing view.
    int id;
    missingId: {
      // Lookup order matches the constructor parameters. If several views are absent, only the
      // earliest in this order is reported.
      id = R.id.include;
      LinearLayout include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lngandCultureView;
      LinearLayoutCompat lngandCultureView = ViewBindings.findChildViewById(rootView, id);
      if (lngandCultureView == null) {
        break missingId;
      }

      id = R.id.rvCultureList;
      RecyclerView rvCultureList = ViewBindings.findChildViewById(rootView, id);
      if (rvCultureList == null) {
        break missingId;
      }

      id = R.id.rvLanguageList;
      RecyclerView rvLanguageList = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguageList == null) {
        break missingId;
      }

      id = R.id.txtCulture;
      AppCompatTextView txtCulture = ViewBindings.findChildViewById(rootView, id);
      if (txtCulture == null) {
        break missingId;
      }

      id = R.id.txtLanguage;
      AppCompatTextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      id = R.id.viewLanguage;
      AppCompatImageView viewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (viewLanguage == null) {
        break missingId;
      }

      id = R.id.viewculture;
      AppCompatImageView viewculture = ViewBindings.findChildViewById(rootView, id);
      if (viewculture == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires rootView to be a
      // LinearLayout.
      return new CustomChangeLanguageBinding((LinearLayout) rootView, include, ivBack,
          lngandCultureView, rvCultureList, rvLanguageList, txtCulture, txtLanguage, viewLanguage,
          viewculture);
    }
    // getResourceName turns the int id back into its resource name, so the message shows a
    // readable identifier rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
