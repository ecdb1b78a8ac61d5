/*
 * Gives typed access to the fragment_register layout, whose root is a NestedScrollView. The view
 * is created by inflate or received by bind directly, and bind then resolves nine children by id
 * in a fixed order. If any of those lookups returns null, a NullPointerException names the first
 * missing id. Unlike the children, rootContainer is not looked up: bind stores the root view
 * itself in it. As a result, rootContainer and getRoot() refer to the same object. All references
 * are final and set once by the private constructor.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

/**
 * A binding stays valid only as long as its views do; it holds strong references to every bound
 * view.
 */
public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatCheckBox checkTerms;

  @NonNull
  public final AppCompatImageView fragmentBasicRegisterCancel;

  @NonNull
  public final AppCompatEditText fragmentRegisterConfirmpasswordEdittext;

  @NonNull
  public final AppCompatEditText fragmentRegisterEmailidEdittext;

  @NonNull
  public final AppCompatTextView fragmentRegisterLoginhere;

  @NonNull
  public final AppCompatEditText fragmentRegisterPasswordEdittext;

  @NonNull
  public final AppCompatButton fragmentRegisterSigninButton;

  @NonNull
  public final AppCompatEditText fragmentRegisterUsernameEdittext;

  @NonNull
  public final LinearLayout print;

  /**
   * Set from the root itself rather than from a lookup, so it can never be missing once bind
   * returns.
   */
  @NonNull
  public final NestedScrollView rootContainer;

  /**
   * Only bind calls this, after checking the nine looked-up views. rootView and rootContainer
   * receive the same object.
   */
  private FragmentRegisterBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatCheckBox checkTerms,
      @NonNull AppCompatImageView fragmentBasicRegisterCancel,
      @NonNull AppCompatEditText fragmentRegisterConfirmpasswordEdittext,
      @NonNull AppCompatEditText fragmentRegisterEmailidEdittext,
      @NonNull AppCompatTextView fragmentRegisterLoginhere,
      @NonNull AppCompatEditText fragmentRegisterPasswordEdittext,
      @NonNull AppCompatButton fragmentRegisterSigninButton,
      @NonNull AppCompatEditText fragmentRegisterUsernameEdittext, @NonNull LinearLayout print,
      @NonNull NestedScrollView rootContainer) {
    this.rootView = rootView;
    this.checkTerms = checkTerms;
    this.fragmentBasicRegisterCancel = fragmentBasicRegisterCancel;
    this.fragmentRegisterConfirmpasswordEdittext = fragmentRegisterConfirmpasswordEdittext;
    this.fragmentRegisterEmailidEdittext = fragmentRegisterEmailidEdittext;
    this.fragmentRegisterLoginhere = fragmentRegisterLoginhere;
    this.fragmentRegisterPasswordEdittext = fragmentRegisterPasswordEdittext;
    this.fragmentRegisterSigninButton = fragmentRegisterSigninButton;
    this.fragmentRegisterUsernameEdittext = fragmentRegisterUsernameEdittext;
    this.print = print;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the root gets layout params suited to that parent even when it is
    // not attached.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when the block is left early, id names the
    // lookup that failed.
    missingId: {
      // checkTerms is resolved first. If the layout lacked every view, the exception would report
      // checkTerms.
      id = R.id.checkTerms;
      AppCompatCheckBox checkTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkTerms == null) {
        break missingId;
      }

      id = R.id.fragment_basic_register_cancel;
      AppCompatImageView fragmentBasicRegisterCancel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBasicRegisterCancel == null) {
        break missingId;
      }

      id = R.id.fragment_register_confirmpassword_edittext;
      // A view with this id but of another class than AppCompatEditText causes a
      // ClassCastException at this assignment, not a null.
      AppCompatEditText fragmentRegisterConfirmpasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterConfirmpasswordEdittext == null) {
        break missingId;
      }

      id = R.id.fragment_register_emailid_edittext;
      AppCompatEditText fragmentRegisterEmailidEdittext = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterEmailidEdittext == null) {
        break missingId;
      }

      id = R.id.fragment_register_loginhere;
      AppCompatTextView fragmentRegisterLoginhere = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterLoginhere == null) {
        break missingId;
      }

      id = R.id.fragment_register_password_edittext;
      AppCompatEditText fragmentRegisterPasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterPasswordEdittext == null) {
        break missingId;
      }

      id = R.id.fragment_register_signin_button;
      AppCompatButton fragmentRegisterSigninButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterSigninButton == null) {
        break missingId;
      }

      id = R.id.fragment_register_username_edittext;
      AppCompatEditText fragmentRegisterUsernameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterUsernameEdittext == null) {
        break missingId;
      }

      id = R.id.print;
      // Resolved last among the lookups, so a missing print is reported only when the other eight
      // lookups succeeded.
      LinearLayout print = ViewBindings.findChildViewById(rootView, id);
      if (print == null) {
        break missingId;
      }

      // No lookup and no null check here, so this step cannot fail on a missing view. It throws
      // ClassCastException if the root is not a NestedScrollView.
      NestedScrollView rootContainer = (NestedScrollView) rootView;

      // The root is passed twice, as rootView and as rootContainer.
      return new FragmentRegisterBinding((NestedScrollView) rootView, checkTerms,
          fragmentBasicRegisterCancel, fragmentRegisterConfirmpasswordEdittext,
          fragmentRegisterEmailidEdittext, fragmentRegisterLoginhere,
          fragmentRegisterPasswordEdittext, fragmentRegisterSigninButton,
          fragmentRegisterUsernameEdittext, print, rootContainer);
    }
    // Reached only by a break from the block above; the resource name comes from the root view's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
