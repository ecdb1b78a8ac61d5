/*
 * Binds the custom_enroll_dialog layout, a LinearLayout root whose sixteen required descendants
 * are a card, a check box, six edit texts, an image button, a nested LinearLayout and six text
 * views. inflate builds the tree and forwards it to bind. bind looks the ids up one after another
 * in the order the fields are declared, and passes all sixteen to the private constructor only if
 * every lookup succeeds. The first failed lookup ends bind with a NullPointerException naming that
 * id, so callers never receive a binding with a null field.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class CustomEnrollDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; every public field
   * below is a descendant of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardPayNow;

  @NonNull
  public final AppCompatCheckBox chkGift;

  @NonNull
  public final AppCompatEditText edtChildName;

  @NonNull
  public final AppCompatEditText edtEmailId;

  @NonNull
  public final AppCompatEditText edtEmailOfPerson;

  @NonNull
  public final AppCompatEditText edtFullName;

  @NonNull
  public final AppCompatEditText edtGiftPersonName;

  @NonNull
  public final AppCompatEditText edtPhone;

  @NonNull
  public final ImageButton hamburgerActionBarMenuImagebutton;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final AppCompatTextView txtNameofChild;

  @NonNull
  public final AppCompatTextView txtvalidateContact;

  @NonNull
  public final AppCompatTextView txtvalidateEmail;

  @NonNull
  public final AppCompatTextView txtvalidateEmailOfPerson;

  @NonNull
  public final AppCompatTextView txtvalidateName;

  @NonNull
  public final AppCompatTextView txtvalidateNameofPerson;

  /**
   * Private, so instances come only from bind, which has already checked that each looked-up view
   * is non-null; the arguments are stored unchanged.
   */
  private CustomEnrollDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardPayNow, @NonNull AppCompatCheckBox chkGift,
      @NonNull AppCompatEditText edtChildName, @NonNull AppCompatEditText edtEmailId,
      @NonNull AppCompatEditText edtEmailOfPerson, @NonNull AppCompatEditText edtFullName,
      @NonNull AppCompatEditText edtGiftPersonName, @NonNull AppCompatEditText edtPhone,
      @NonNull ImageButton hamburgerActionBarMenuImagebutton, @NonNull LinearLayout llGift,
      @NonNull AppCompatTextView txtNameofChild, @NonNull AppCompatTextView txtvalidateContact,
      @NonNull AppCompatTextView txtvalidateEmail,
      @NonNull AppCompatTextView txtvalidateEmailOfPerson,
      @NonNull AppCompatTextView txtvalidateName,
      @NonNull AppCompatTextView txtvalidateNameofPerson) {
    this.rootView = rootView;
    this.cardPayNow = cardPayNow;
    this.chkGift = chkGift;
    this.edtChildName = edtChildName;
    this.edtEmailId = edtEmailId;
    this.edtEmailOfPerson = edtEmailOfPerson;
    this.edtFullName = edtFullName;
    this.edtGiftPersonName = edtGiftPersonName;
    this.edtPhone = edtPhone;
    this.hamburgerActionBarMenuImagebutton = hamburgerActionBarMenuImagebutton;
    this.llGift = llGift;
    this.txtNameofChild = txtNameofChild;
    this.txtvalidateContact = txtvalidateContact;
    this.txtvalidateEmail = txtvalidateEmail;
    this.txtvalidateEmailOfPerson = txtvalidateEmailOfPerson;
    this.txtvalidateName = txtvalidateName;
    this.txtvalidateNameofPerson = txtvalidateNameofPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEnrollDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attach; the caller must then place getRoot() into a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEnrollDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; attaching is left to the
    // explicit addView call so the root is added at most once.
    View root = inflater.inflate(R.layout.custom_enroll_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEnrollDialogBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error below.
    int id;
    // Sixteen lookups run in field order, and each one sets id before searching, so when a lookup
    // fails id already holds the id that was not found. Example: if edtPhone is missing, the seven
    // lookups before it succeed, the break happens with id set to R.id.edtPhone, and the eight
    // later ids are never checked.
    missingId: {
      id = R.id.cardPayNow;
      CardView cardPayNow = ViewBindings.findChildViewById(rootView, id);
      if (cardPayNow == null) {
        break missingId;
      }

      id = R.id.chkGift;
      AppCompatCheckBox chkGift = ViewBindings.findChildViewById(rootView, id);
      if (chkGift == null) {
        break missingId;
      }

      id = R.id.edtChildName;
      AppCompatEditText edtChildName = ViewBindings.findChildViewById(rootView, id);
      if (edtChildName == null) {
        break missingId;
      }

      id = R.id.edtEmailId;
      AppCompatEditText edtEmailId = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailId == null) {
        break missingId;
      }

      id = R.id.edtEmailOfPerson;
      AppCompatEditText edtEmailOfPerson = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailOfPerson == null) {
        break missingId;
      }

      id = R.id.edtFullName;
      AppCompatEditText edtFullName = ViewBindings.findChildViewById(rootView, id);
      if (edtFullName == null) {
        break missingId;
      }

      id = R.id.edtGiftPersonName;
      AppCompatEditText edtGiftPersonName = ViewBindings.findChildViewById(rootView, id);
      if (edtGiftPersonName == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      AppCompatEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      // The reminder and listen-repeat dialog bindings also look up this id; each lookup searches
      // only its own root, so the same id in another inflated layout does not interfere.
      id = R.id.hamburger_action_bar_menu_imagebutton;
      ImageButton hamburgerActionBarMenuImagebutton = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerActionBarMenuImagebutton == null) {
        break missingId;
      }

      id = R.id.llGift;
      // The nested LinearLayout llGift is found by id like any other child; it is distinct from
      // the root, which this lookup cannot return.
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.txtNameofChild;
      AppCompatTextView txtNameofChild = ViewBindings.findChildViewById(rootView, id);
      if (txtNameofChild == null) {
        break missingId;
      }

      id = R.id.txtvalidateContact;
      AppCompatTextView txtvalidateContact = ViewBindings.findChildViewById(rootView, id);
      if (txtvalidateContact == null) {
        break missingId;
      }

      id = R.id.txtvalidateEmail;
      AppCompatTextView txtvalidateEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtvalidateEmail == null) {
        break missingId;
      }

      id = R.id.txtvalidateEmailOfPerson;
      AppCompatTextView txtvalidateEmailOfPerson = ViewBindings.findChildViewById(rootView, id);
      if (txtvalidateEmailOfPerson == null) {
        break missingId;
      }

      id = R.id.txtvalidateName;
      AppCompatTextView txtvalidateName = ViewBindings.findChildViewById(rootView, id);
      if (txtvalidateName == null) {
        break missingId;
      }

      id = R.id.txtvalidateNameofPerson;
      AppCompatTextView txtvalidateNameofPerson = ViewBindings.findChildViewById(rootView, id);
      if (txtvalidateNameofPerson == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. The six edit texts share
      // one type, so a swapped pair would still compile but would bind the wrong fields.
      return new CustomEnrollDialogBinding((LinearLayout) rootView, cardPayNow, chkGift,
          edtChildName, edtEmailId, edtEmailOfPerson, edtFullName, edtGiftPersonName, edtPhone,
          hamburgerActionBarMenuImagebutton, llGift, txtNameofChild, txtvalidateContact,
          txtvalidateEmail, txtvalidateEmailOfPerson, txtvalidateName, txtvalidateNameofPerson);
    }
    // getResourceName turns the int id into its full resource name, so the message is "Missing
    // required view with ID: " followed by a name such as package:id/edtPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
