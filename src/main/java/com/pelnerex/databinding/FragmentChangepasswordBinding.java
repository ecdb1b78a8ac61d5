/*
 * Gives typed access to the change-password form in fragment_changepassword: three password edit
 * texts, a submit button and an included action bar, all under a LinearLayout root. Inflation goes
 * through bind, which resolves the five views in a fixed order and stops at the first one it
 * cannot find, throwing with that resource's name. The action bar is not kept as a plain View but
 * as a CustomActionBarBlackBinding built from the view found under id top_layout.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class FragmentChangepasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText fragmentChangepasswordNewpasswordEdittext;

  @NonNull
  public final AppCompatEditText fragmentChangepasswordOldpasswordEdittext;

  @NonNull
  public final AppCompatEditText fragmentChangepasswordRenterNewpasswordEdittext;

  @NonNull
  public final AppCompatButton fragmentChangepasswordSubmitButton;

  /**
   * Unlike the other fields this is a binding, made in bind by passing the top_layout view to
   * CustomActionBarBlackBinding.bind.
   */
  @NonNull
  public final CustomActionBarBlackBinding topLayout;

  /**
   * Private so that only bind can build an instance, and only after all five lookups have
   * succeeded.
   */
  private FragmentChangepasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText fragmentChangepasswordNewpasswordEdittext,
      @NonNull AppCompatEditText fragmentChangepasswordOldpasswordEdittext,
      @NonNull AppCompatEditText fragmentChangepasswordRenterNewpasswordEdittext,
      @NonNull AppCompatButton fragmentChangepasswordSubmitButton,
      @NonNull CustomActionBarBlackBinding topLayout) {
    this.rootView = rootView;
    this.fragmentChangepasswordNewpasswordEdittext = fragmentChangepasswordNewpasswordEdittext;
    this.fragmentChangepasswordOldpasswordEdittext = fragmentChangepasswordOldpasswordEdittext;
    this.fragmentChangepasswordRenterNewpasswordEdittext = fragmentChangepasswordRenterNewpasswordEdittext;
    this.fragmentChangepasswordSubmitButton = fragmentChangepasswordSubmitButton;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off in this call so that bind gets the inflated root; the flag is applied by
    // the addView below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_changepassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangepasswordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in the order the views are declared here, and the first null breaks out with id
    // pointing at that view. Example: if the old-password field is missing, id is left at
    // fragment_changepassword_oldpassword_edittext, the re-enter field, submit button and top
    // layout are never searched, and the thrown message names that resource.
    missingId: {
      id = R.id.fragment_changepassword_newpassword_edittext;
      // The generic result is cast to AppCompatEditText on assignment, so a view with this id of
      // another class fails with ClassCastException, not with the missing-view message.
      AppCompatEditText fragmentChangepasswordNewpasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangepasswordNewpasswordEdittext == null) {
        break missingId;
      }

      id = R.id.fragment_changepassword_oldpassword_edittext;
      AppCompatEditText fragmentChangepasswordOldpasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangepasswordOldpasswordEdittext == null) {
        break missingId;
      }

      id = R.id.fragment_changepassword_renter_newpassword_edittext;
      AppCompatEditText fragmentChangepasswordRenterNewpasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangepasswordRenterNewpasswordEdittext == null) {
        break missingId;
      }

      id = R.id.fragment_changepassword_submit_button;
      AppCompatButton fragmentChangepasswordSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangepasswordSubmitButton == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // Looked up as a plain View and handed to CustomActionBarBlackBinding.bind next, so any type
      // it requires is checked there rather than here.
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind never receives null from this path;
      // an exception it throws propagates out of this method directly instead of through the
      // missingId throw.
      CustomActionBarBlackBinding binding_topLayout = CustomActionBarBlackBinding.bind(topLayout);

      // Requires the root to be a LinearLayout; another class throws ClassCastException.
      return new FragmentChangepasswordBinding((LinearLayout) rootView,
          fragmentChangepasswordNewpasswordEdittext, fragmentChangepasswordOldpasswordEdittext,
          fragmentChangepasswordRenterNewpasswordEdittext, fragmentChangepasswordSubmitButton,
          binding_topLayout);
    }
    // Reached only by a break, so id always holds the resource whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
