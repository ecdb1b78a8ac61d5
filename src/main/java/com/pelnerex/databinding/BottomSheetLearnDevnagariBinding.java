/*
 * Binds a LinearLayout-rooted layout containing the radio buttons rdbtnNo and rdbtnYes. The
 * inflate overloads create the tree and delegate to bind. bind finds the buttons by id, rdbtnNo
 * first, and returns an instance only when both exist; otherwise it throws an exception that names
 * the missing one.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class BottomSheetLearnDevnagariBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up before rdbtnYes in bind, so if both are absent the error names this one.
   */
  @NonNull
  public final RadioButton rdbtnNo;

  @NonNull
  public final RadioButton rdbtnYes;

  private BottomSheetLearnDevnagariBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rdbtnNo, @NonNull RadioButton rdbtnYes) {
    this.rootView = rootView;
    this.rdbtnNo = rdbtnNo;
    this.rdbtnYes = rdbtnYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLearnDevnagariBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLearnDevnagariBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_learn_devnagari, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLearnDevnagariBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rdbtnNo;
      RadioButton rdbtnNo = ViewBindings.findChildViewById(rootView, id);
      if (rdbtnNo == null) {
        break missingId;
      }

      id = R.id.rdbtnYes;
      RadioButton rdbtnYes = ViewBindings.findChildViewById(rootView, id);
      if (rdbtnYes == null) {
        break missingId;
      }

      return new BottomSheetLearnDevnagariBinding((LinearLayout) rootView, rdbtnNo, rdbtnYes);
    }
    // id here is the last one assigned before the break, so it names the first button not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
