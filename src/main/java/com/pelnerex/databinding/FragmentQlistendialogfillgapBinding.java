/*
 * Binds the fragment_qlistendialogfillgap layout, whose root is a LinearLayout; a separate
 * ScrollView is one of the twelve descendant views that bind looks up by id. The two inflate
 * methods inflate the layout without attaching it, optionally add it to a parent, and pass the
 * root to bind. bind checks every id in turn and throws a NullPointerException naming the first
 * one not found. Only bind calls the private constructor, so every field of a returned binding is
 * non-null.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class FragmentQlistendialogfillgapBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind's cast requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a LinearLayout. bind's assignment fails with a ClassCastException if the view under
   * this id is of any other type.
   */
  @NonNull
  public final LinearLayout btnPlayAll;

  @NonNull
  public final AppCompatTextView fragmentQlistendialogfillgapConversationStarterTextview;

  @NonNull
  public final LinearLayout fragmentQlistendialogfillgapLinearlayoutLeftRight;

  @NonNull
  public final AppCompatTextView listdialogOption1;

  @NonNull
  public final AppCompatTextView listdialogOption2;

  @NonNull
  public final AppCompatTextView listdialogOption2Right;

  @NonNull
  public final AppCompatTextView listdialogOption3;

  @NonNull
  public final AppCompatTextView listdialogOption3Right;

  @NonNull
  public final LinearLayout llBottomLeft;

  @NonNull
  public final LinearLayout llBottomRight;

  /**
   * A ScrollView found below the root. It is a different object from the root LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final ScrollView scrollview;

  /**
   * Field names follow the ids with underscores dropped and the next letter capitalised. So
   * llBottom_Left becomes llBottomLeft, and txtlistdialog_option1_right becomes
   * txtlistdialogOption1Right.
   */
  @NonNull
  public final AppCompatTextView txtlistdialogOption1Right;

  /**
   * Private and reached only from bind, after all twelve views have been found. It copies the
   * references into final fields without checking them again.
   */
  private FragmentQlistendialogfillgapBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnPlayAll,
      @NonNull AppCompatTextView fragmentQlistendialogfillgapConversationStarterTextview,
      @NonNull LinearLayout fragmentQlistendialogfillgapLinearlayoutLeftRight,
      @NonNull AppCompatTextView listdialogOption1, @NonNull AppCompatTextView listdialogOption2,
      @NonNull AppCompatTextView listdialogOption2Right,
      @NonNull AppCompatTextView listdialogOption3,
      @NonNull AppCompatTextView listdialogOption3Right, @NonNull LinearLayout llBottomLeft,
      @NonNull LinearLayout llBottomRight, @NonNull ScrollView scrollview,
      @NonNull AppCompatTextView txtlistdialogOption1Right) {
    this.rootView = rootView;
    this.btnPlayAll = btnPlayAll;
    this.fragmentQlistendialogfillgapConversationStarterTextview = fragmentQlistendialogfillgapConversationStarterTextview;
    this.fragmentQlistendialogfillgapLinearlayoutLeftRight = fragmentQlistendialogfillgapLinearlayoutLeftRight;
    this.listdialogOption1 = listdialogOption1;
    this.listdialogOption2 = listdialogOption2;
    this.listdialogOption2Right = listdialogOption2Right;
    this.listdialogOption3 = listdialogOption3;
    this.listdialogOption3Right = listdialogOption3Right;
    this.llBottomLeft = llBottomLeft;
    this.llBottomRight = llBottomRight;
    this.scrollview = scrollview;
    this.txtlistdialogOption1Right = txtlistdialogOption1Right;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQlistendialogfillgapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQlistendialogfillgapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching, so it returns the layout root instead of the
    // parent. A non-null parent still provides the root's layout params.
    View root = inflater.inflate(R.layout.fragment_qlistendialogfillgap, parent, false);
    // parent must be non-null whenever attachToParent is true. Otherwise addView throws a
    // NullPointerException after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQlistendialogfillgapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is written before its lookup, so a break leaves id on the view that failed. If
      // btnPlayAll is missing, none of the later eleven lookups run.
      id = R.id.btnPlayAll;
      LinearLayout btnPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayAll == null) {
        break missingId;
      }

      id = R.id.fragment_qlistendialogfillgap_conversation_starter_textview;
      AppCompatTextView fragmentQlistendialogfillgapConversationStarterTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQlistendialogfillgapConversationStarterTextview == null) {
        break missingId;
      }

      id = R.id.fragment_qlistendialogfillgap_linearlayout_left_right;
      LinearLayout fragmentQlistendialogfillgapLinearlayoutLeftRight = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQlistendialogfillgapLinearlayoutLeftRight == null) {
        break missingId;
      }

      id = R.id.listdialog_option1;
      AppCompatTextView listdialogOption1 = ViewBindings.findChildViewById(rootView, id);
      if (listdialogOption1 == null) {
        break missingId;
      }

      id = R.id.listdialog_option2;
      AppCompatTextView listdialogOption2 = ViewBindings.findChildViewById(rootView, id);
      if (listdialogOption2 == null) {
        break missingId;
      }

      id = R.id.listdialog_option2_right;
      AppCompatTextView listdialogOption2Right = ViewBindings.findChildViewById(rootView, id);
      if (listdialogOption2Right == null) {
        break missingId;
      }

      id = R.id.listdialog_option3;
      AppCompatTextView listdialogOption3 = ViewBindings.findChildViewById(rootView, id);
      if (listdialogOption3 == null) {
        break missingId;
      }

      id = R.id.listdialog_option3_right;
      AppCompatTextView listdialogOption3Right = ViewBindings.findChildViewById(rootView, id);
      if (listdialogOption3Right == null) {
        break missingId;
      }

      id = R.id.llBottom_Left;
      LinearLayout llBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLeft == null) {
        break missingId;
      }

      id = R.id.llBottom_right;
      LinearLayout llBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (llBottomRight == null) {
        break missingId;
      }

      // If the ScrollView is the only missing view, the eleven views before it are found, id holds
      // R.id.scrollview, and the exception names it.
      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.txtlistdialog_option1_right;
      AppCompatTextView txtlistdialogOption1Right = ViewBindings.findChildViewById(rootView, id);
      if (txtlistdialogOption1Right == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentQlistendialogfillgapBinding((LinearLayout) rootView, btnPlayAll,
          fragmentQlistendialogfillgapConversationStarterTextview,
          fragmentQlistendialogfillgapLinearlayoutLeftRight, listdialogOption1, listdialogOption2,
          listdialogOption2Right, listdialogOption3, listdialogOption3Right, llBottomLeft,
          llBottomRight, scrollview, txtlistdialogOption1Right);
    }
    // Converts the failing id into its resource name so the message shows an id name rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
