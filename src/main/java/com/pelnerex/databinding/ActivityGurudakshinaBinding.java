/*
 * Gives typed, non-null access to five views of a LinearLayout-rooted layout: a CardView, two text
 * views, a LinearLayout section and an image view. Either inflate overload leads to bind, which
 * resolves each id in turn and constructs the binding only when none is missing.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class ActivityGurudakshinaBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind stores the view it was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardPayNow;

  @NonNull
  public final AppCompatTextView customActionBarDashboardTitleTextview;

  @NonNull
  public final LinearLayout include;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvGurudakshinaText;

  /**
   * Private, so instances come only from bind, after all five lookups succeed.
   */
  private ActivityGurudakshinaBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardPayNow,
      @NonNull AppCompatTextView customActionBarDashboardTitleTextview,
      @NonNull LinearLayout include, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatTextView tvGurudakshinaText) {
    this.rootView = rootView;
    this.cardPayNow = cardPayNow;
    this.customActionBarDashboardTitleTextview = customActionBarDashboardTitleTextview;
    this.include = include;
    this.ivBack = ivBack;
    this.tvGurudakshinaText = tvGurudakshinaText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGurudakshinaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGurudakshinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout's own root; attaching, if asked, follows
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gurudakshina, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGurudakshinaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be named in the exception.
    int id;
    // Breaks out at the first null lookup. If only tv_gurudakshina_text is absent, the four
    // earlier lookups succeed, id is left at that last one, and the exception names it.
    missingId: {
      id = R.id.card_PayNow;
      // Searches descendants of rootView only; a view of another type under this id throws
      // ClassCastException instead of breaking.
      CardView cardPayNow = ViewBindings.findChildViewById(rootView, id);
      if (cardPayNow == null) {
        break missingId;
      }

      id = R.id.custom_action_bar_dashboard_title_textview;
      AppCompatTextView customActionBarDashboardTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (customActionBarDashboardTitleTextview == null) {
        break missingId;
      }

      id = R.id.include;
      LinearLayout include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_gurudakshina_text;
      AppCompatTextView tvGurudakshinaText = ViewBindings.findChildViewById(rootView, id);
      if (tvGurudakshinaText == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type fails this cast.
      return new ActivityGurudakshinaBinding((LinearLayout) rootView, cardPayNow,
          customActionBarDashboardTitleTextview, include, ivBack, tvGurudakshinaText);
    }
    // getResourceName gives the id's package:type/entry name, which is appended to the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
