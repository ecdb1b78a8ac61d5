/*
 * Binds the activity_create_forum layout to typed fields for its submit button, post text field,
 * language spinner, character counter and header views, so callers skip repeated lookups. Both
 * inflate overloads end in bind, and a caller can also pass an already inflated view to bind
 * directly. bind resolves every field before it builds the object. A built instance therefore
 * never holds a null field.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class ActivityCreateForumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText edtPostText;

  @NonNull
  public final ImageButton hamburgerActionBarMenuImagebutton;

  @NonNull
  public final TextView hamburgerActionBarMenuTitleTextview;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final AppCompatSpinner spnLanguage;

  @NonNull
  public final AppCompatTextView txtCharacters;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityCreateForumBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatEditText edtPostText,
      @NonNull ImageButton hamburgerActionBarMenuImagebutton,
      @NonNull TextView hamburgerActionBarMenuTitleTextview, @NonNull LinearLayout llTop,
      @NonNull AppCompatSpinner spnLanguage, @NonNull AppCompatTextView txtCharacters) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtPostText = edtPostText;
    this.hamburgerActionBarMenuImagebutton = hamburgerActionBarMenuImagebutton;
    this.hamburgerActionBarMenuTitleTextview = hamburgerActionBarMenuTitleTextview;
    this.llTop = llTop;
    this.spnLanguage = spnLanguage;
    this.txtCharacters = txtCharacters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView below, so false goes to the inflater whatever attachToParent
    // says.
    View root = inflater.inflate(R.layout.activity_create_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateForumBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block and skips the return. id still holds the
    // last ID tried, so the exception names the first missing view in lookup order. For example,
    // if btnSubmit is found but edtPostText is not, the message names the edtPostText resource.
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtPostText;
      AppCompatEditText edtPostText = ViewBindings.findChildViewById(rootView, id);
      if (edtPostText == null) {
        break missingId;
      }

      id = R.id.hamburger_action_bar_menu_imagebutton;
      ImageButton hamburgerActionBarMenuImagebutton = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerActionBarMenuImagebutton == null) {
        break missingId;
      }

      id = R.id.hamburger_action_bar_menu_title_textview;
      TextView hamburgerActionBarMenuTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerActionBarMenuTitleTextview == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.spnLanguage;
      AppCompatSpinner spnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spnLanguage == null) {
        break missingId;
      }

      id = R.id.txtCharacters;
      AppCompatTextView txtCharacters = ViewBindings.findChildViewById(rootView, id);
      if (txtCharacters == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, matching getRoot's declared type.
      return new ActivityCreateForumBinding((LinearLayout) rootView, btnSubmit, edtPostText,
          hamburgerActionBarMenuImagebutton, hamburgerActionBarMenuTitleTextview, llTop,
          spnLanguage, txtCharacters);
    }
    // Java keeps labels apart from variable names, so this local can reuse the name missingId;
    // getResourceName turns the int ID into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
