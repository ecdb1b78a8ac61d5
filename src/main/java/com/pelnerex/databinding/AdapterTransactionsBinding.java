/*
 * Binds the adapter_transactions layout, a LinearLayout root with six text views for id, status,
 * amount, date, description and time. inflate produces the tree and hands it to bind. bind
 * searches for the six views in a fixed order. The first null ends the search with an exception
 * naming that id; otherwise all six plus the root are stored.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class AdapterTransactionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView adapterTransactionId;

  @NonNull
  public final AppCompatTextView adapterTransactionStatus;

  @NonNull
  public final AppCompatTextView adapterTransactionsAmount;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtTime;

  private AdapterTransactionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView adapterTransactionId,
      @NonNull AppCompatTextView adapterTransactionStatus,
      @NonNull AppCompatTextView adapterTransactionsAmount, @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatTextView txtDescription, @NonNull AppCompatTextView txtTime) {
    this.rootView = rootView;
    this.adapterTransactionId = adapterTransactionId;
    this.adapterTransactionStatus = adapterTransactionStatus;
    this.adapterTransactionsAmount = adapterTransactionsAmount;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false and done by addView below. Passing attachToParent as true with a null
    // parent fails on that call.
    View root = inflater.inflate(R.layout.adapter_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTransactionsBinding bind(@NonNull View rootView) {
    int id;
    // One labeled block serves all six lookups. Each failed check breaks to the shared error path
    // with id left at the failing lookup.
    missingId: {
      id = R.id.adapter_transaction_id;
      // The result is cast to AppCompatTextView on assignment. A view with this id of another
      // class throws ClassCastException rather than counting as missing.
      AppCompatTextView adapterTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (adapterTransactionId == null) {
        break missingId;
      }

      id = R.id.adapter_transaction_status;
      AppCompatTextView adapterTransactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (adapterTransactionStatus == null) {
        break missingId;
      }

      id = R.id.adapter_transactions_amount;
      AppCompatTextView adapterTransactionsAmount = ViewBindings.findChildViewById(rootView, id);
      if (adapterTransactionsAmount == null) {
        break missingId;
      }

      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTime;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Because it runs only after all six lookups succeed,
      // a missing child is reported before a wrong root type.
      return new AdapterTransactionsBinding((LinearLayout) rootView, adapterTransactionId,
          adapterTransactionStatus, adapterTransactionsAmount, txtDate, txtDescription, txtTime);
    }
    // Example: if txtDate and txtTime were both missing, the search stops at txtDate, so only
    // txtDate's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
