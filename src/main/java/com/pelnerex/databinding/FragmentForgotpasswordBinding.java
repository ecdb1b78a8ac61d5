/*
 * Binds the fragment_forgotpassword layout, a ConstraintLayout root, to six final fields: a
 * CardView, an EditText, a TextInputLayout, two AppCompatTextViews and an AppCompatButton. The
 * inflate overloads create the tree and pass it to bind. bind resolves each id in order and throws
 * a NullPointerException naming the first missing one; only when all are found does the private
 * constructor store the views. getRoot returns the same ConstraintLayout that was passed to bind.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.pelnerex.R;

public final class FragmentForgotpasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final EditText fragmentForgotpassordEmailidEdittext;

  @NonNull
  public final TextInputLayout fragmentForgotpasswordEmailidInputlayout;

  @NonNull
  public final AppCompatTextView fragmentForgotpasswordLoginTextview;

  @NonNull
  public final AppCompatButton fragmentForgotpasswordSendButton;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private; called only from bind, once all six views are non-null.
   */
  private FragmentForgotpasswordBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardview,
      @NonNull EditText fragmentForgotpassordEmailidEdittext,
      @NonNull TextInputLayout fragmentForgotpasswordEmailidInputlayout,
      @NonNull AppCompatTextView fragmentForgotpasswordLoginTextview,
      @NonNull AppCompatButton fragmentForgotpasswordSendButton, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.fragmentForgotpassordEmailidEdittext = fragmentForgotpassordEmailidEdittext;
    this.fragmentForgotpasswordEmailidInputlayout = fragmentForgotpasswordEmailidInputlayout;
    this.fragmentForgotpasswordLoginTextview = fragmentForgotpasswordLoginTextview;
    this.fragmentForgotpasswordSendButton = fragmentForgotpasswordSendButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, and parent.addView is called here when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_forgotpassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotpasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its search, and a null result breaks out with that id kept. For
    // example, if the card view and the email edit text are found but the input layout is not, id
    // is R.id.fragment_forgotpassword_emailid_inputlayout and the remaining three ids are never
    // searched.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.fragment_forgotpassord_emailid_edittext;
      EditText fragmentForgotpassordEmailidEdittext = ViewBindings.findChildViewById(rootView, id);
      if (fragmentForgotpassordEmailidEdittext == null) {
        break missingId;
      }

      id = R.id.fragment_forgotpassword_emailid_inputlayout;
      TextInputLayout fragmentForgotpasswordEmailidInputlayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentForgotpasswordEmailidInputlayout == null) {
        break missingId;
      }

      id = R.id.fragment_forgotpassword_login_textview;
      AppCompatTextView fragmentForgotpasswordLoginTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentForgotpasswordLoginTextview == null) {
        break missingId;
      }

      id = R.id.fragment_forgotpassword_send_button;
      AppCompatButton fragmentForgotpasswordSendButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentForgotpasswordSendButton == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root view is a ConstraintLayout.
      return new FragmentForgotpasswordBinding((ConstraintLayout) rootView, cardview,
          fragmentForgotpassordEmailidEdittext, fragmentForgotpasswordEmailidInputlayout,
          fragmentForgotpasswordLoginTextview, fragmentForgotpasswordSendButton, title);
    }
    // getResourceName gives the id's full resource name for the message; the exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
