/*
 * Inflates or wraps the activity_learning_detail layout and keeps typed references to its root
 * LinearLayout and sixteen named views. Both inflate overloads end in bind, which searches for
 * fifteen required children in field order and throws with the resource name of the first one it
 * cannot find. When all are present it passes them, with the root cast as llMain, to the private
 * constructor. getRoot and llMain therefore return the same object.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class ActivityLearningDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same root view here and in llMain.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageButton here, while the learning screen binding types the same id as
   * AppCompatImageView; each layout must use the class its binding expects, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageButton hamburgerActionBarMenuImagebutton;

  @NonNull
  public final TextView hamburgerActionBarMenuTitleTextview;

  @NonNull
  public final AppCompatImageView ivAudio;

  @NonNull
  public final AppCompatImageView ivAudioPause;

  @NonNull
  public final AppCompatImageView ivSort;

  @NonNull
  public final LinearLayout llLearn;

  /**
   * Filled by casting the root, not by a lookup, so it is identical to getRoot().
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final CardView roundShapeView;

  @NonNull
  public final RecyclerView rvotherLanguage;

  @NonNull
  public final AppCompatTextView txtBaseText;

  @NonNull
  public final AppCompatTextView txtEnglish;

  /**
   * Holds an AppCompatImageView despite the txt prefix; callers get image view methods, not text
   * ones.
   */
  @NonNull
  public final AppCompatImageView txtLearnmore;

  /**
   * Holds a LinearLayout, so it is a container to set listeners or visibility on rather than a
   * text view.
   */
  @NonNull
  public final LinearLayout txtPayNow;

  @NonNull
  public final AppCompatTextView txtdiacritic;

  @NonNull
  public final AppCompatTextView txtinstruction;

  private ActivityLearningDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton hamburgerActionBarMenuImagebutton,
      @NonNull TextView hamburgerActionBarMenuTitleTextview, @NonNull AppCompatImageView ivAudio,
      @NonNull AppCompatImageView ivAudioPause, @NonNull AppCompatImageView ivSort,
      @NonNull LinearLayout llLearn, @NonNull LinearLayout llMain, @NonNull LinearLayout llPay,
      @NonNull CardView roundShapeView, @NonNull RecyclerView rvotherLanguage,
      @NonNull AppCompatTextView txtBaseText, @NonNull AppCompatTextView txtEnglish,
      @NonNull AppCompatImageView txtLearnmore, @NonNull LinearLayout txtPayNow,
      @NonNull AppCompatTextView txtdiacritic, @NonNull AppCompatTextView txtinstruction) {
    this.rootView = rootView;
    this.hamburgerActionBarMenuImagebutton = hamburgerActionBarMenuImagebutton;
    this.hamburgerActionBarMenuTitleTextview = hamburgerActionBarMenuTitleTextview;
    this.ivAudio = ivAudio;
    this.ivAudioPause = ivAudioPause;
    this.ivSort = ivSort;
    this.llLearn = llLearn;
    this.llMain = llMain;
    this.llPay = llPay;
    this.roundShapeView = roundShapeView;
    this.rvotherLanguage = rvotherLanguage;
    this.txtBaseText = txtBaseText;
    this.txtEnglish = txtEnglish;
    this.txtLearnmore = txtLearnmore;
    this.txtPayNow = txtPayNow;
    this.txtdiacritic = txtdiacritic;
    this.txtinstruction = txtinstruction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearningDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearningDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root; if the
    // inflater attached it, the parent would come back and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_learning_detail, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearningDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup first writes its id, so after a break id holds the one view that was missing.
    missingId: {
      id = R.id.hamburger_action_bar_menu_imagebutton;
      // findChildViewById returns null when no child or descendant of the root has this id; a
      // match of another class throws ClassCastException on this assignment instead.
      ImageButton hamburgerActionBarMenuImagebutton = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerActionBarMenuImagebutton == null) {
        break missingId;
      }

      id = R.id.hamburger_action_bar_menu_title_textview;
      TextView hamburgerActionBarMenuTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (hamburgerActionBarMenuTitleTextview == null) {
        break missingId;
      }

      id = R.id.ivAudio;
      AppCompatImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.ivAudioPause;
      AppCompatImageView ivAudioPause = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPause == null) {
        break missingId;
      }

      id = R.id.ivSort;
      AppCompatImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.llLearn;
      LinearLayout llLearn = ViewBindings.findChildViewById(rootView, id);
      if (llLearn == null) {
        break missingId;
      }

      // The root is this view, so it is cast instead of searched for and needs no null check; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.llPay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.roundShapeView;
      CardView roundShapeView = ViewBindings.findChildViewById(rootView, id);
      if (roundShapeView == null) {
        break missingId;
      }

      id = R.id.rvotherLanguage;
      RecyclerView rvotherLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvotherLanguage == null) {
        break missingId;
      }

      id = R.id.txtBaseText;
      AppCompatTextView txtBaseText = ViewBindings.findChildViewById(rootView, id);
      if (txtBaseText == null) {
        break missingId;
      }

      id = R.id.txtEnglish;
      AppCompatTextView txtEnglish = ViewBindings.findChildViewById(rootView, id);
      if (txtEnglish == null) {
        break missingId;
      }

      id = R.id.txtLearnmore;
      AppCompatImageView txtLearnmore = ViewBindings.findChildViewById(rootView, id);
      if (txtLearnmore == null) {
        break missingId;
      }

      id = R.id.txtPayNow;
      LinearLayout txtPayNow = ViewBindings.findChildViewById(rootView, id);
      if (txtPayNow == null) {
        break missingId;
      }

      id = R.id.txtdiacritic;
      AppCompatTextView txtdiacritic = ViewBindings.findChildViewById(rootView, id);
      if (txtdiacritic == null) {
        break missingId;
      }

      id = R.id.txtinstruction;
      AppCompatTextView txtinstruction = ViewBindings.findChildViewById(rootView, id);
      if (txtinstruction == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found their views.
      return new ActivityLearningDetailBinding((LinearLayout) rootView,
          hamburgerActionBarMenuImagebutton, hamburgerActionBarMenuTitleTextview, ivAudio,
          ivAudioPause, ivSort, llLearn, llMain, llPay, roundShapeView, rvotherLanguage,
          txtBaseText, txtEnglish, txtLearnmore, txtPayNow, txtdiacritic, txtinstruction);
    }
    // Example: with roundShapeView absent, the loop of checks stops there with id equal to
    // R.id.roundShapeView, and the thrown message is "Missing required view with ID: " plus a
    // package:type/entry name ending in id/roundShapeView. Views after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
