/*
 * Binds the activity_edit_profile layout: name, date-of-birth, about and language inputs, a
 * profile image, a submit button and header views, all under a LinearLayout root. Callers create
 * it through either inflate overload or through bind on an existing view. bind looks up eleven IDs
 * in a fixed order and stops at the first one that is absent. Because construction happens only
 * after all eleven are found, the public fields can be used without null checks.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelnerex.R;

public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText fragmentCompleteprofileAboutEdittext;

  @NonNull
  public final AppCompatEditText fragmentCompleteprofileDobEdittext;

  @NonNull
  public final AppCompatImageView fragmentCompleteprofileImageview;

  @NonNull
  public final AppCompatButton fragmentCompleteprofileSubmitButton;

  @NonNull
  public final RelativeLayout fragmentEditprofileRelativelayoutImage;

  @NonNull
  public final TextInputEditText fragmentMyprofileLanguageTextview;

  @NonNull
  public final AppCompatEditText fragmentMyprofileNameEt;

  /**
   * Declared AppCompatImageView here, unlike the ImageButton in the create-forum binding. The view
   * under this ID in activity_edit_profile must be of a matching class.
   */
  @NonNull
  public final AppCompatImageView hamburgerActionBarMenuImagebutton;

  @NonNull
  public final AppCompatTextView hamburgerActionBarMenuTitleTextview;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout tilAbout;

  /**
   * Private, so only bind can supply the arguments, each already null-checked.
   */
  private ActivityEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText fragmentCompleteprofileAboutEdittext,
      @NonNull AppCompatEditText fragmentCompleteprofileDobEdittext,
      @NonNull AppCompatImageView fragmentCompleteprofileImageview,
      @NonNull AppCompatButton fragmentCompleteprofileSubmitButton,
      @NonNull RelativeLayout fragmentEditprofileRelativelayoutImage,
      @NonNull TextInputEditText fragmentMyprofileLanguageTextview,
      @NonNull AppCompatEditText fragmentMyprofileNameEt,
      @NonNull AppCompatImageView hamburgerActionBarMenuImagebutton,
      @NonNull AppCompatTextView hamburgerActionBarMenuTitleTextview,
      @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout tilAbout) {
    this.rootView = rootView;
    this.fragmentCompleteprofileAboutEdittext = fragmentCompleteprofileAboutEdittext;
    this.fragmentCompleteprofileDobEdittext = fragmentCompleteprofileDobEdittext;
    this.fragmentCompleteprofileImageview = fragmentCompleteprofileImageview;
    this.fragmentCompleteprofileSubmitButton = fragmentCompleteprofileSubmitButton;
    this.fragmentEditprofileRelativelayoutImage = fragmentEditprofileRelativelayoutImage;
    this.fragmentMyprofileLanguageTextview = fragmentMyprofileLanguageTextview;
    this.fragmentMyprofileNameEt = fragmentMyprofileNameEt;
    this.hamburgerActionBarMenuImagebutton = hamburgerActionBarMenuImagebutton;
    this.hamburgerActionBarMenuTitleTextview = hamburgerActionBarMenuTitleTextview;
    this.textInputLayout = textInputLayout;
    this.tilAbout = tilAbout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no container layout params and stays detached until the
    // caller sets it as content or adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps resolve layout params, but attaching always happens through the addView
    // call below, never inside the inflater.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the throw. The order of lookups decides which ID is
    // reported when several are missing. For example, if both til_about and textInputLayout are
    // absent, textInputLayout is checked first and is the one named.
    missingId: {
      id = R.id.fragment_completeprofile_about_edittext;
      // findChildViewById is generic, so its result is cast to the declared local type. A view of
      // another class under this ID fails with ClassCastException instead of reaching the null
      // check.
      AppCompatEditText fragmentCompleteprofileAboutEdittext = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCompleteprofileAboutEdittext == null) {
        break missingId;
      }

      id = R.id.fragment_completeprofile_dob_edittext;
      AppCompatEditText fragmentCompleteprofileDobEdittext = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCompleteprofileDobEdittext == null) {
        break missingId;
      }

      id = R.id.fragment_completeprofile_imageview;
      AppCompatImageView fragmentCompleteprofileImageview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCompleteprofileImageview == null) {
        break missingId;
      }

      id = R.id.fragment_completeprofile_submit_button;
      AppCompatButton fragmentCompleteprofileSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCompleteprofileSubmitButton == null) {
        break missingId;
      }

      id = R.id.fragment_editprofile_relativelayout_image;
      RelativeLayout fragmentEditprofileRelativelayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEditprofileRelativelayoutImage == null) {
        break missingId;
      }

      id = R.id.fragment_myprofile_language_textview;
      TextInputEditText fragmentMyprofileLanguageTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyprofileLanguageTextview == null) {
        break missingId;
      }

      id = R.id.fragment_myprofile_name_et;
      AppCompatEditText fragmentMyprofileNameEt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyprofileNameEt == null) {
        break missingId;
      }

      id = R.id.hamburger_action_bar_menu_imagebutton;
      // The declared type here must match whatever class this layout uses for the ID, since each
      // layout's binding carries its own field types.
      AppCompatImageView hamburgerActionBarMenuImagebutton = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerActionBarMenuImagebutton == null) {
        break missingId;
      }

      id = R.id.hamburger_action_bar_menu_title_textview;
      AppCompatTextView hamburgerActionBarMenuTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerActionBarMenuTitleTextview == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.til_about;
      TextInputLayout tilAbout = ViewBindings.findChildViewById(rootView, id);
      if (tilAbout == null) {
        break missingId;
      }

      // The order of arguments must match the constructor's parameter order; several share a type,
      // so a swap would still compile.
      return new ActivityEditProfileBinding((LinearLayout) rootView,
          fragmentCompleteprofileAboutEdittext, fragmentCompleteprofileDobEdittext,
          fragmentCompleteprofileImageview, fragmentCompleteprofileSubmitButton,
          fragmentEditprofileRelativelayoutImage, fragmentMyprofileLanguageTextview,
          fragmentMyprofileNameEt, hamburgerActionBarMenuImagebutton,
          hamburgerActionBarMenuTitleTextview, textInputLayout, tilAbout);
    }
    // The exception names the resource of the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
