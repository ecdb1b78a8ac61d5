/*
 * Binds the fragment_login layout, whose root is a NestedScrollView, to a holder exposing a check
 * box, two edit texts, two text views, a button and two LinearLayouts. inflate creates the tree
 * detached through the inflater, optionally adds it to parent, and then calls bind. bind resolves
 * eight ids one after another and returns a holder only when all of them are present. On the first
 * absent id it stops, so later ids are never looked up, and it throws a NullPointerException
 * naming that id's resource.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * The root is private and is returned by getRoot typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatCheckBox checkTerms;

  @NonNull
  public final AppCompatEditText fragmentLoginEmailidPhoneEdittext;

  /**
   * The layout supplies a LinearLayout for this id, not an image view, so only ViewGroup and View
   * methods apply to it.
   */
  @NonNull
  public final LinearLayout fragmentLoginFacebookImageview;

  @NonNull
  public final AppCompatTextView fragmentLoginForgotPasswordTextview;

  /**
   * Like the field above, this one is a LinearLayout container despite its name.
   */
  @NonNull
  public final LinearLayout fragmentLoginGoogleImageview;

  @NonNull
  public final AppCompatEditText fragmentLoginPasswordEdittext;

  @NonNull
  public final AppCompatButton fragmentLoginSigninButton;

  @NonNull
  public final AppCompatTextView fragmentLoginSignuphere;

  private FragmentLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatCheckBox checkTerms,
      @NonNull AppCompatEditText fragmentLoginEmailidPhoneEdittext,
      @NonNull LinearLayout fragmentLoginFacebookImageview,
      @NonNull AppCompatTextView fragmentLoginForgotPasswordTextview,
      @NonNull LinearLayout fragmentLoginGoogleImageview,
      @NonNull AppCompatEditText fragmentLoginPasswordEdittext,
      @NonNull AppCompatButton fragmentLoginSigninButton,
      @NonNull AppCompatTextView fragmentLoginSignuphere) {
    this.rootView = rootView;
    this.checkTerms = checkTerms;
    this.fragmentLoginEmailidPhoneEdittext = fragmentLoginEmailidPhoneEdittext;
    this.fragmentLoginFacebookImageview = fragmentLoginFacebookImageview;
    this.fragmentLoginForgotPasswordTextview = fragmentLoginForgotPasswordTextview;
    this.fragmentLoginGoogleImageview = fragmentLoginGoogleImageview;
    this.fragmentLoginPasswordEdittext = fragmentLoginPasswordEdittext;
    this.fragmentLoginSigninButton = fragmentLoginSigninButton;
    this.fragmentLoginSignuphere = fragmentLoginSignuphere;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without parent-derived layout params, so the
    // caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create fitting layout params. attachToRoot stays
    // false, so the returned view is the layout root and not parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // addView on parent throws NullPointerException if attachToParent is true while parent is
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so after a break the exception names exactly that
    // view. For example, if only the sign-in button is missing, the seven earlier lookups succeed
    // and the message names R.id.fragment_login_signin_button.
    int id;
    // A null result at any step breaks out of this labeled block and skips the return. The order
    // of the lookups decides which missing id is reported when several are absent.
    missingId: {
      id = R.id.checkTerms;
      AppCompatCheckBox checkTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkTerms == null) {
        break missingId;
      }

      id = R.id.fragment_login_emailid_phone_edittext;
      AppCompatEditText fragmentLoginEmailidPhoneEdittext = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginEmailidPhoneEdittext == null) {
        break missingId;
      }

      id = R.id.fragment_login_facebook_imageview;
      LinearLayout fragmentLoginFacebookImageview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginFacebookImageview == null) {
        break missingId;
      }

      id = R.id.fragment_login_forgot_password_textview;
      AppCompatTextView fragmentLoginForgotPasswordTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginForgotPasswordTextview == null) {
        break missingId;
      }

      id = R.id.fragment_login_google_imageview;
      LinearLayout fragmentLoginGoogleImageview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginGoogleImageview == null) {
        break missingId;
      }

      id = R.id.fragment_login_password_edittext;
      AppCompatEditText fragmentLoginPasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginPasswordEdittext == null) {
        break missingId;
      }

      id = R.id.fragment_login_signin_button;
      AppCompatButton fragmentLoginSigninButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginSigninButton == null) {
        break missingId;
      }

      id = R.id.fragment_login_signuphere;
      AppCompatTextView fragmentLoginSignuphere = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLoginSignuphere == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView, matching the type of the
      // rootView field.
      return new FragmentLoginBinding((NestedScrollView) rootView, checkTerms,
          fragmentLoginEmailidPhoneEdittext, fragmentLoginFacebookImageview,
          fragmentLoginForgotPasswordTextview, fragmentLoginGoogleImageview,
          fragmentLoginPasswordEdittext, fragmentLoginSigninButton, fragmentLoginSignuphere);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resource name of the failed id to the fixed message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
