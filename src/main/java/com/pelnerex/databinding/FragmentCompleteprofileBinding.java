/*
 * Binds the views of the fragment_completeprofile layout, a ConstraintLayout root, to final
 * fields. These are edit texts, text input layouts, image views, a submit button, a guideline, a
 * DiagonalView and an included top_layout wrapped in its own CustomActionBarProfileBinding. The
 * inflate overloads build the tree and pass it to bind, which checks fourteen ids in a fixed order
 * and throws a NullPointerException naming the first one absent.
 * CustomActionBarProfileBinding.bind is called on the included view only after that view is found,
 * and the nested binding, not the raw view, is stored. getRoot returns the ConstraintLayout that
 * bind was given.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.DiagonalView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelnerex.R;

public final class FragmentCompleteprofileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DiagonalView diagonalView;

  @NonNull
  public final EditText fragmentCompleteprofileAboutEdittext;

  @NonNull
  public final EditText fragmentCompleteprofileDobEdittext;

  @NonNull
  public final AppCompatImageView fragmentCompleteprofileImageview;

  @NonNull
  public final AppCompatButton fragmentCompleteprofileSubmitButton;

  @NonNull
  public final RelativeLayout fragmentEditprofileRelativelayoutImage;

  @NonNull
  public final AppCompatTextView fragmentMyprofileGemsTextview;

  @NonNull
  public final TextInputEditText fragmentMyprofileLanguageTextview;

  @NonNull
  public final EditText fragmentMyprofileNameEt;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView ivGems;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout tilAbout;

  /**
   * Holds the nested binding for the included top_layout; the included views are reached through
   * this object, not as fields of this class.
   */
  @NonNull
  public final CustomActionBarProfileBinding topLayout;

  /**
   * Private; instances are created only by bind, once all fourteen lookups have succeeded.
   */
  private FragmentCompleteprofileBinding(@NonNull ConstraintLayout rootView,
      @NonNull DiagonalView diagonalView, @NonNull EditText fragmentCompleteprofileAboutEdittext,
      @NonNull EditText fragmentCompleteprofileDobEdittext,
      @NonNull AppCompatImageView fragmentCompleteprofileImageview,
      @NonNull AppCompatButton fragmentCompleteprofileSubmitButton,
      @NonNull RelativeLayout fragmentEditprofileRelativelayoutImage,
      @NonNull AppCompatTextView fragmentMyprofileGemsTextview,
      @NonNull TextInputEditText fragmentMyprofileLanguageTextview,
      @NonNull EditText fragmentMyprofileNameEt, @NonNull Guideline guideline3,
      @NonNull ImageView ivGems, @NonNull TextInputLayout textInputLayout,
      @NonNull TextInputLayout tilAbout, @NonNull CustomActionBarProfileBinding topLayout) {
    this.rootView = rootView;
    this.diagonalView = diagonalView;
    this.fragmentCompleteprofileAboutEdittext = fragmentCompleteprofileAboutEdittext;
    this.fragmentCompleteprofileDobEdittext = fragmentCompleteprofileDobEdittext;
    this.fragmentCompleteprofileImageview = fragmentCompleteprofileImageview;
    this.fragmentCompleteprofileSubmitButton = fragmentCompleteprofileSubmitButton;
    this.fragmentEditprofileRelativelayoutImage = fragmentEditprofileRelativelayoutImage;
    this.fragmentMyprofileGemsTextview = fragmentMyprofileGemsTextview;
    this.fragmentMyprofileLanguageTextview = fragmentMyprofileLanguageTextview;
    this.fragmentMyprofileNameEt = fragmentMyprofileNameEt;
    this.guideline3 = guideline3;
    this.ivGems = ivGems;
    this.textInputLayout = textInputLayout;
    this.tilAbout = tilAbout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompleteprofileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to LayoutInflater: the root is inflated detached and added
    // to parent afterwards, which lets parent supply layout params in both cases. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_completeprofile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompleteprofileBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so breaking out of this block leaves the last attempted
    // id in place for the error message below.
    missingId: {
      id = R.id.diagonalView;
      DiagonalView diagonalView = ViewBindings.findChildViewById(rootView, id);
      if (diagonalView == null) {
        break missingId;
      }

      id = R.id.fragment_completeprofile_about_edittext;
      EditText fragmentCompleteprofileAboutEdittext = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCompleteprofileAboutEdittext == null) {
        break missingId;
      }

      id = R.id.fragment_completeprofile_dob_edittext;
      EditText fragmentCompleteprofileDobEdittext = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.fragment_myprofile_gems_textview;
      AppCompatTextView fragmentMyprofileGemsTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyprofileGemsTextview == null) {
        break missingId;
      }

      id = R.id.fragment_myprofile_language_textview;
      TextInputEditText fragmentMyprofileLanguageTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyprofileLanguageTextview == null) {
        break missingId;
      }

      id = R.id.fragment_myprofile_name_et;
      EditText fragmentMyprofileNameEt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyprofileNameEt == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.iv_gems;
      ImageView ivGems = ViewBindings.findChildViewById(rootView, id);
      if (ivGems == null) {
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

      id = R.id.top_layout;
      // The included layout is looked up as a plain View and then handed to
      // CustomActionBarProfileBinding.bind, whose result is what gets stored.
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so this bind is never given null; any exception it raises
      // while binding the included views is not caught here and propagates to the caller.
      CustomActionBarProfileBinding binding_topLayout = CustomActionBarProfileBinding.bind(topLayout);

      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new FragmentCompleteprofileBinding((ConstraintLayout) rootView, diagonalView,
          fragmentCompleteprofileAboutEdittext, fragmentCompleteprofileDobEdittext,
          fragmentCompleteprofileImageview, fragmentCompleteprofileSubmitButton,
          fragmentEditprofileRelativelayoutImage, fragmentMyprofileGemsTextview,
          fragmentMyprofileLanguageTextview, fragmentMyprofileNameEt, guideline3, ivGems,
          textInputLayout, tilAbout, binding_topLayout);
    }
    // For example, a layout that holds every earlier id but lacks til_about ends here with id
    // equal to R.id.til_about, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
