/*
 * Holds typed references to the twelve required child views of the fragment_my_profile_new layout,
 * whose root is a NestedScrollView. Both inflate methods end in bind, and bind is the only caller
 * of the private constructor. A binding object therefore exists only when every lookup in bind
 * found a view, so none of its public fields is null. A missing view instead stops bind with a
 * NullPointerException that names the resource of the first ID not found.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class FragmentMyProfileNewBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a NestedScrollView so callers
   * need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llChangePassword;

  @NonNull
  public final LinearLayout llContactUs;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llFAQs;

  @NonNull
  public final LinearLayout llGuruDakshina;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llTransaction;

  @NonNull
  public final AppCompatTextView txtUserName;

  @NonNull
  public final AppCompatTextView txtVersion;

  /**
   * Private so that instances come only from bind, which passes views it has already checked for
   * null.
   */
  private FragmentMyProfileNewBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llAboutUs, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llChangePassword, @NonNull LinearLayout llContactUs,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llFAQs,
      @NonNull LinearLayout llGuruDakshina, @NonNull LinearLayout llLogout,
      @NonNull LinearLayout llPrivacyPolicy, @NonNull LinearLayout llTransaction,
      @NonNull AppCompatTextView txtUserName, @NonNull AppCompatTextView txtVersion) {
    this.rootView = rootView;
    this.llAboutUs = llAboutUs;
    this.llAccount = llAccount;
    this.llChangePassword = llChangePassword;
    this.llContactUs = llContactUs;
    this.llDelete = llDelete;
    this.llFAQs = llFAQs;
    this.llGuruDakshina = llGuruDakshina;
    this.llLogout = llLogout;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llTransaction = llTransaction;
    this.txtUserName = txtUserName;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root gets no LayoutParams from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentMyProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies LayoutParams and addView
    // does any attaching. When attachToParent is true, parent must be non-null because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.fragment_my_profile_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order inside the labeled block, writing its ID into id before
   * each lookup. A break therefore leaves id holding the first ID that was not found. For example,
   * if llAboutUs and llAccount are found but llChangePassword is not, the block exits at the third
   * check, the message names that resource, and the later views are never searched.
   */
  @NonNull
  public static FragmentMyProfileNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llAboutUs;
      LinearLayout llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.llAccount;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.llChangePassword;
      LinearLayout llChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (llChangePassword == null) {
        break missingId;
      }

      id = R.id.llContactUs;
      LinearLayout llContactUs = ViewBindings.findChildViewById(rootView, id);
      if (llContactUs == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llFAQs;
      LinearLayout llFAQs = ViewBindings.findChildViewById(rootView, id);
      if (llFAQs == null) {
        break missingId;
      }

      id = R.id.llGuruDakshina;
      LinearLayout llGuruDakshina = ViewBindings.findChildViewById(rootView, id);
      if (llGuruDakshina == null) {
        break missingId;
      }

      id = R.id.llLogout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.llPrivacyPolicy;
      LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.llTransaction;
      LinearLayout llTransaction = ViewBindings.findChildViewById(rootView, id);
      if (llTransaction == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      AppCompatTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      AppCompatTextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast requires rootView to be a
      // NestedScrollView and throws ClassCastException for any other view type.
      return new FragmentMyProfileNewBinding((NestedScrollView) rootView, llAboutUs, llAccount,
          llChangePassword, llContactUs, llDelete, llFAQs, llGuruDakshina, llLogout,
          llPrivacyPolicy, llTransaction, txtUserName, txtVersion);
    }
    // The label and this local can both be called missingId because Java keeps labels apart from
    // variables. getResourceName turns the numeric ID back into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
