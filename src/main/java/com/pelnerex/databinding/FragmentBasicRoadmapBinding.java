/*
 * Binds the fragment_basic_roadmap layout to typed, non-null references to its views. A caller
 * either uses one of the two inflate methods, both of which end in bind, or passes an already
 * inflated root straight to bind. bind looks up each required id below the root in a fixed
 * sequence and stops at the first id it cannot find, turning that id into its resource name for a
 * NullPointerException. Only when every lookup succeeds does it call the private constructor,
 * which stores each view in a final field. The object keeps no state beyond those view references.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnerex.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Covers the whole class, so warnings of every kind are silenced for all members below, and an
 * edit here that introduces a problem will not surface as a warning.
 */
@SuppressWarnings("all")
public final class FragmentBasicRoadmapBinding implements ViewBinding {
  /**
   * The layout's outermost view, reachable only through getRoot. bind casts the view it was given
   * to RelativeLayout, so a layout whose root is another class fails with a ClassCastException,
   * and only after all the child lookups have already succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView bannermainImage;

  @NonNull
  public final CardView btnCourse;

  @NonNull
  public final AppCompatImageView fragmentBasicRoadmapVocab;

  /**
   * im1 is typed AppCompatImageView, while the fields im2 through im25 are plain ImageView, so
   * AppCompat-specific methods can be called without a cast only on im1.
   */
  @NonNull
  public final AppCompatImageView im1;

  @NonNull
  public final ImageView im10;

  /**
   * Each numbered imNElephant field from 1 to 25 is an AppCompatImageView found under the id
   * imN_elephant. Declarations are ordered as text, so im1Elephant and im2Elephant sit after
   * im19Elephant and im25Elephant rather than beside im1 and im2.
   */
  @NonNull
  public final AppCompatImageView im10Elephant;

  @NonNull
  public final ImageView im11;

  @NonNull
  public final AppCompatImageView im11Elephant;

  @NonNull
  public final ImageView im12;

  @NonNull
  public final AppCompatImageView im12Elephant;

  @NonNull
  public final ImageView im13;

  @NonNull
  public final AppCompatImageView im13Elephant;

  @NonNull
  public final ImageView im14;

  @NonNull
  public final AppCompatImageView im14Elephant;

  @NonNull
  public final ImageView im15;

  @NonNull
  public final AppCompatImageView im15Elephant;

  @NonNull
  public final ImageView im16;

  @NonNull
  public final AppCompatImageView im16Elephant;

  @NonNull
  public final ImageView im17;

  @NonNull
  public final AppCompatImageView im17Elephant;

  @NonNull
  public final ImageView im18;

  @NonNull
  public final AppCompatImageView im18Elephant;

  @NonNull
  public final ImageView im19;

  @NonNull
  public final AppCompatImageView im19Elephant;

  @NonNull
  public final AppCompatImageView im1Elephant;

  @NonNull
  public final ImageView im2;

  @NonNull
  public final ImageView im20;

  @NonNull
  public final AppCompatImageView im20Elephant;

  @NonNull
  public final ImageView im21;

  @NonNull
  public final AppCompatImageView im21Elephant;

  @NonNull
  public final ImageView im22;

  @NonNull
  public final AppCompatImageView im22Elephant;

  @NonNull
  public final ImageView im23;

  @NonNull
  public final AppCompatImageView im23Elephant;

  @NonNull
  public final ImageView im24;

  @NonNull
  public final AppCompatImageView im24Elephant;

  @NonNull
  public final ImageView im25;

  @NonNull
  public final AppCompatImageView im25Elephant;

  @NonNull
  public final AppCompatImageView im2Elephant;

  @NonNull
  public final ImageView im3;

  @NonNull
  public final AppCompatImageView im3Elephant;

  @NonNull
  public final ImageView im4;

  @NonNull
  public final AppCompatImageView im4Elephant;

  @NonNull
  public final ImageView im5;

  @NonNull
  public final AppCompatImageView im5Elephant;

  @NonNull
  public final ImageView im6;

  @NonNull
  public final AppCompatImageView im6Elephant;

  @NonNull
  public final ImageView im7;

  @NonNull
  public final AppCompatImageView im7Elephant;

  @NonNull
  public final ImageView im8;

  @NonNull
  public final AppCompatImageView im8Elephant;

  @NonNull
  public final ImageView im9;

  @NonNull
  public final AppCompatImageView im9Elephant;

  /**
   * The imDotted series holds ImageView fields for 1 to 21 and 23 to 25, 24 in all. No field,
   * parameter or lookup exists for 22, so code that picks these by number must skip that value.
   */
  @NonNull
  public final ImageView imDotted1;

  @NonNull
  public final ImageView imDotted10;

  @NonNull
  public final ImageView imDotted11;

  @NonNull
  public final ImageView imDotted12;

  @NonNull
  public final ImageView imDotted13;

  @NonNull
  public final ImageView imDotted14;

  @NonNull
  public final ImageView imDotted15;

  @NonNull
  public final ImageView imDotted16;

  @NonNull
  public final ImageView imDotted17;

  @NonNull
  public final ImageView imDotted18;

  @NonNull
  public final ImageView imDotted19;

  @NonNull
  public final ImageView imDotted2;

  @NonNull
  public final ImageView imDotted20;

  @NonNull
  public final ImageView imDotted21;

  @NonNull
  public final ImageView imDotted23;

  @NonNull
  public final ImageView imDotted24;

  @NonNull
  public final ImageView imDotted25;

  @NonNull
  public final ImageView imDotted3;

  @NonNull
  public final ImageView imDotted4;

  @NonNull
  public final ImageView imDotted5;

  @NonNull
  public final ImageView imDotted6;

  @NonNull
  public final ImageView imDotted7;

  @NonNull
  public final ImageView imDotted8;

  @NonNull
  public final ImageView imDotted9;

  @NonNull
  public final AppCompatImageView ivGuru;

  @NonNull
  public final AppCompatImageView ivOnetoOne;

  @NonNull
  public final ProgressBar progressBarLanguge;

  /**
   * Two separate lists, rvOnlyImages and rvRoadMap, each with its own id. Nothing in this class
   * gives either one an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView rvOnlyImages;

  @NonNull
  public final RecyclerView rvRoadMap;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Declared as a DotsIndicator from the dots indicator library, not as a tab layout class,
   * despite its id.
   */
  @NonNull
  public final DotsIndicator tabLayoutRoadmap;

  @NonNull
  public final AppCompatTextView txtCourseComplete;

  @NonNull
  public final TextView txtCurrentLevel;

  /**
   * Nothing in this class connects viewPagerImageSlider to tabLayoutRoadmap or gives the pager an
   * adapter; callers must do that after binding.
   */
  @NonNull
  public final ViewPager2 viewPagerImageSlider;

  /**
   * Private, so bind is the only way to build an instance. Many neighbouring parameters share the
   * type ImageView or AppCompatImageView, so the compiler cannot catch two swapped arguments in
   * the call at the end of bind. That argument list has to follow this parameter list position by
   * position.
   */
  private FragmentBasicRoadmapBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView bannermainImage, @NonNull CardView btnCourse,
      @NonNull AppCompatImageView fragmentBasicRoadmapVocab, @NonNull AppCompatImageView im1,
      @NonNull ImageView im10, @NonNull AppCompatImageView im10Elephant, @NonNull ImageView im11,
      @NonNull AppCompatImageView im11Elephant, @NonNull ImageView im12,
      @NonNull AppCompatImageView im12Elephant, @NonNull ImageView im13,
      @NonNull AppCompatImageView im13Elephant, @NonNull ImageView im14,
      @NonNull AppCompatImageView im14Elephant, @NonNull ImageView im15,
      @NonNull AppCompatImageView im15Elephant, @NonNull ImageView im16,
      @NonNull AppCompatImageView im16Elephant, @NonNull ImageView im17,
      @NonNull AppCompatImageView im17Elephant, @NonNull ImageView im18,
      @NonNull AppCompatImageView im18Elephant, @NonNull ImageView im19,
      @NonNull AppCompatImageView im19Elephant, @NonNull AppCompatImageView im1Elephant,
      @NonNull ImageView im2, @NonNull ImageView im20, @NonNull AppCompatImageView im20Elephant,
      @NonNull ImageView im21, @NonNull AppCompatImageView im21Elephant, @NonNull ImageView im22,
      @NonNull AppCompatImageView im22Elephant, @NonNull ImageView im23,
      @NonNull AppCompatImageView im23Elephant, @NonNull ImageView im24,
      @NonNull AppCompatImageView im24Elephant, @NonNull ImageView im25,
      @NonNull AppCompatImageView im25Elephant, @NonNull AppCompatImageView im2Elephant,
      @NonNull ImageView im3, @NonNull AppCompatImageView im3Elephant, @NonNull ImageView im4,
      @NonNull AppCompatImageView im4Elephant, @NonNull ImageView im5,
      @NonNull AppCompatImageView im5Elephant, @NonNull ImageView im6,
      @NonNull AppCompatImageView im6Elephant, @NonNull ImageView im7,
      @NonNull AppCompatImageView im7Elephant, @NonNull ImageView im8,
      @NonNull AppCompatImageView im8Elephant, @NonNull ImageView im9,
      @NonNull AppCompatImageView im9Elephant, @NonNull ImageView imDotted1,
      @NonNull ImageView imDotted10, @NonNull ImageView imDotted11, @NonNull ImageView imDotted12,
      @NonNull ImageView imDotted13, @NonNull ImageView imDotted14, @NonNull ImageView imDotted15,
      @NonNull ImageView imDotted16, @NonNull ImageView imDotted17, @NonNull ImageView imDotted18,
      @NonNull ImageView imDotted19, @NonNull ImageView imDotted2, @NonNull ImageView imDotted20,
      @NonNull ImageView imDotted21, @NonNull ImageView imDotted23, @NonNull ImageView imDotted24,
      @NonNull ImageView imDotted25, @NonNull ImageView imDotted3, @NonNull ImageView imDotted4,
      @NonNull ImageView imDotted5, @NonNull ImageView imDotted6, @NonNull ImageView imDotted7,
      @NonNull ImageView imDotted8, @NonNull ImageView imDotted9, @NonNull AppCompatImageView ivGuru,
      @NonNull AppCompatImageView ivOnetoOne, @NonNull ProgressBar progressBarLanguge,
      @NonNull RecyclerView rvOnlyImages, @NonNull RecyclerView rvRoadMap,
      @NonNull ScrollView scrollView, @NonNull DotsIndicator tabLayoutRoadmap,
      @NonNull AppCompatTextView txtCourseComplete, @NonNull TextView txtCurrentLevel,
      @NonNull ViewPager2 viewPagerImageSlider) {
    // Stores each reference without checking it. The non-null guarantee comes entirely from the
    // checks in bind that precede the call.
    this.rootView = rootView;
    this.bannermainImage = bannermainImage;
    this.btnCourse = btnCourse;
    this.fragmentBasicRoadmapVocab = fragmentBasicRoadmapVocab;
    this.im1 = im1;
    this.im10 = im10;
    this.im10Elephant = im10Elephant;
    this.im11 = im11;
    this.im11Elephant = im11Elephant;
    this.im12 = im12;
    this.im12Elephant = im12Elephant;
    this.im13 = im13;
    this.im13Elephant = im13Elephant;
    this.im14 = im14;
    this.im14Elephant = im14Elephant;
    this.im15 = im15;
    this.im15Elephant = im15Elephant;
    this.im16 = im16;
    this.im16Elephant = im16Elephant;
    this.im17 = im17;
    this.im17Elephant = im17Elephant;
    this.im18 = im18;
    this.im18Elephant = im18Elephant;
    this.im19 = im19;
    this.im19Elephant = im19Elephant;
    this.im1Elephant = im1Elephant;
    this.im2 = im2;
    this.im20 = im20;
    this.im20Elephant = im20Elephant;
    this.im21 = im21;
    this.im21Elephant = im21Elephant;
    this.im22 = im22;
    this.im22Elephant = im22Elephant;
    this.im23 = im23;
    this.im23Elephant = im23Elephant;
    this.im24 = im24;
    this.im24Elephant = im24Elephant;
    this.im25 = im25;
    this.im25Elephant = im25Elephant;
    this.im2Elephant = im2Elephant;
    this.im3 = im3;
    this.im3Elephant = im3Elephant;
    this.im4 = im4;
    this.im4Elephant = im4Elephant;
    this.im5 = im5;
    this.im5Elephant = im5Elephant;
    this.im6 = im6;
    this.im6Elephant = im6Elephant;
    this.im7 = im7;
    this.im7Elephant = im7Elephant;
    this.im8 = im8;
    this.im8Elephant = im8Elephant;
    this.im9 = im9;
    this.im9Elephant = im9Elephant;
    this.imDotted1 = imDotted1;
    this.imDotted10 = imDotted10;
    this.imDotted11 = imDotted11;
    this.imDotted12 = imDotted12;
    this.imDotted13 = imDotted13;
    this.imDotted14 = imDotted14;
    this.imDotted15 = imDotted15;
    this.imDotted16 = imDotted16;
    this.imDotted17 = imDotted17;
    this.imDotted18 = imDotted18;
    this.imDotted19 = imDotted19;
    this.imDotted2 = imDotted2;
    this.imDotted20 = imDotted20;
    this.imDotted21 = imDotted21;
    this.imDotted23 = imDotted23;
    this.imDotted24 = imDotted24;
    this.imDotted25 = imDotted25;
    this.imDotted3 = imDotted3;
    this.imDotted4 = imDotted4;
    this.imDotted5 = imDotted5;
    this.imDotted6 = imDotted6;
    this.imDotted7 = imDotted7;
    this.imDotted8 = imDotted8;
    this.imDotted9 = imDotted9;
    this.ivGuru = ivGuru;
    this.ivOnetoOne = ivOnetoOne;
    this.progressBarLanguge = progressBarLanguge;
    this.rvOnlyImages = rvOnlyImages;
    this.rvRoadMap = rvRoadMap;
    this.scrollView = scrollView;
    this.tabLayoutRoadmap = tabLayoutRoadmap;
    this.txtCourseComplete = txtCourseComplete;
    this.txtCurrentLevel = txtCurrentLevel;
    // A view added to the layout needs a field, a parameter here, an assignment, a lookup in bind
    // and a matching argument in the constructor call before it can be reached through the
    // binding.
    this.viewPagerImageSlider = viewPagerImageSlider;
  }

  /**
   * Returns the same RelativeLayout instance that bind received, so every field points into the
   * tree beneath this view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Under LayoutInflater's rules, the root's layout_
   * attributes then have no parent to build layout parameters from and are not applied, so the
   * caller must supply them when adding the view somewhere.
   */
  @NonNull
  public static FragmentBasicRoadmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static FragmentBasicRoadmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand, because LayoutInflater.inflate
    // with attachToRoot true returns the parent instead of the new view, and bind would then
    // search and cast the wrong view. Passing the parent still lets the inflater build layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.fragment_basic_roadmap, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a view is missing, the inflated tree is already
      // inside parent when the exception is thrown.
      parent.addView(root);
    }
    // Both inflate paths finish here, so every way of obtaining a binding applies the same lookups
    // and the same failure rule.
    return bind(root);
  }

  /**
   * rootView must be the inflated root of this layout. bind searches below it for each id, and if
   * any view is absent the method throws instead of returning, so callers never receive a partly
   * filled binding. Every configuration-specific version of the layout must therefore contain
   * every id checked here.
   */
  @NonNull
  public static FragmentBasicRoadmapBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept, so the exception below can name it.
    int id;
    // The block ends in a return, so control can pass beyond it only through a break, and the code
    // after it runs only on a failed lookup.
    missingId: {
      // id is reassigned before every lookup rather than passed as a literal, because its last
      // value is what the failure path reports. For example, if btnCourse and im1 are both absent,
      // the break happens at btnCourse and the message names that id, since lookups stop at the
      // first miss.
      id = R.id.bannermainImage;
      // findChildViewById searches the views below rootView and returns null when the id is not
      // found. Assigning the result to a typed local casts it, so a view with this id but a
      // different class fails with a ClassCastException rather than producing null.
      AppCompatImageView bannermainImage = ViewBindings.findChildViewById(rootView, id);
      if (bannermainImage == null) {
        break missingId;
      }

      id = R.id.btnCourse;
      CardView btnCourse = ViewBindings.findChildViewById(rootView, id);
      if (btnCourse == null) {
        break missingId;
      }

      // Underscored ids are held under camelCase names: fragment_basic_roadmap_vocab becomes
      // fragmentBasicRoadmapVocab.
      id = R.id.fragment_basic_roadmap_vocab;
      AppCompatImageView fragmentBasicRoadmapVocab = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBasicRoadmapVocab == null) {
        break missingId;
      }

      id = R.id.im1;
      AppCompatImageView im1 = ViewBindings.findChildViewById(rootView, id);
      if (im1 == null) {
        break missingId;
      }

      // Lookups run in the same text order as the fields, so im10 is checked straight after im1
      // and before im2. That order decides which id is reported when several are missing.
      id = R.id.im10;
      ImageView im10 = ViewBindings.findChildViewById(rootView, id);
      if (im10 == null) {
        break missingId;
      }

      id = R.id.im10_elephant;
      AppCompatImageView im10Elephant = ViewBindings.findChildViewById(rootView, id);
      if (im10Elephant == null) {
        break missingId;
      }

      id = R.id.im11;
      ImageView im11 = ViewBindings.findChildViewById(rootView, id);
      if (im11 == null) {
        break missingId;
      }

      id = R.id.im11_elephant;
      AppCompatImageView im11Elephant = ViewBindings.findChildViewById(rootView, id);
      if (im11Elephant == null) {
        break missingId;
      }

      id = R.id.im12;
      ImageView im12 = ViewBindings.findChildViewById(rootView, id);
      if (im12 == null) {
        break missingId;
      }

      id = R.id.im12_elephant;
      AppCompatImageView im12Elephant = ViewBindings.findChildViewById(rootView, id);
      if (im12Elephant == null) {
        break missingId;
      }

      id = R.id.im13;
      ImageView im13 = ViewBindings.findChildViewById(rootView, id);
      if (im13 == null) {
        break missingId;
      }

      id = R.id.im13_elephant;
      AppCompatImageView im13Elephant = ViewBindings.findChildViewById(rootView, id);
      if (im13Elephant == null) {
        break missingId;
      }

      id = R.id.im14;
      ImageView im14 = ViewBindings.findChildViewById(rootView, id);
      if (im14 == null) {
        break missingId;
      }

      id = R.id.im14_elephant;
      AppCompatImageView im14Elephant = ViewBindings.findChildViewById(rootView, id);
      if (im14Elephant == null) {
        break missingId;
      }

      id = R.id.im15;
      ImageView im15 = ViewBindings.findChildViewById(rootView, id);
      if (im15 == null) {
        break missingId;
      }

      id = R.id.im15_elephant;
      AppCompatImageView im15Elephant = ViewBindings.findChildViewById(rootView, id);
      if (im15Elephant == null) {
        break missingId;
      }

      id = R.id.im16;
      ImageView im16 = ViewBindings.findChildViewById(rootView, id);
      if (im16 == null) {
        break missingId;
      }

      id = R.id.im16_elephant;
      AppCompatImageView im16Elephant = ViewBindings.findChildViewById(rootView, id);
      if (im16Elephant == null) {
        break missingId;
      }

      id = R.id.im17;
      ImageView im17 = ViewBindings.findChildViewById(rootView, id);
      if (im17 == null) {
        break missingId;
      }

      id = R.id.im17_elephant;
      AppCompatImageView im17Elephant = ViewBindings.findChildViewById(rootView, id);
      if (im17Elephant == null) {
        break missingId;
      }

      id = R.id.im18;
      ImageView im18 = ViewBindings.findChildViewById(rootView, id);
      if (im18 == null) {
        break missingId;
      }

      id = R.id.im18_elephant;
      AppCompatImageView im18Elephant = ViewBindings.findChildViewById(rootView, id);
      if (im18Elephant == null) {
        break missingId;
      }

      id = R.id.im19;
      ImageView im19 = ViewBindings.findChildViewById(rootView, id);
      if (im19 == null) {
        break missingId;
      }

      id = R.id.im19_elephant;
      AppCompatImageView im19Elephant = ViewBindings.findChildViewById(rootView, id);
      if (im19Elephant == null) {
        break missingId;
      }

      // im1_elephant is checked only after all of im10_elephant through im19_elephant, because the
      // names are ordered as text, not by number.
      id = R.id.im1_elephant;
      AppCompatImageView im1Elephant = ViewBindings.findChildViewById(rootView, id);
      if (im1Elephant == null) {
        break missingId;
      }

      id = R.id.im2;
      ImageView im2 = ViewBindings.findChildViewById(rootView, id);
      if (im2 == null) {
        break missingId;
      }

      id = R.id.im20;
      ImageView im20 = ViewBindings.findChildViewById(rootView, id);
      if (im20 == null) {
        break missingId;
      }

      id = R.id.im20_elephant;
      AppCompatImageView im20Elephant = ViewBindings.findChildViewById(rootView, id);
      if (im20Elephant == null) {
        break missingId;
      }

      id = R.id.im21;
      ImageView im21 = ViewBindings.findChildViewById(rootView, id);
      if (im21 == null) {
        break missingId;
      }

      id = R.id.im21_elephant;
      AppCompatImageView im21Elephant = ViewBindings.findChildViewById(rootView, id);
      if (im21Elephant == null) {
        break missingId;
      }

      id = R.id.im22;
      ImageView im22 = ViewBindings.findChildViewById(rootView, id);
      if (im22 == null) {
        break missingId;
      }

      id = R.id.im22_elephant;
      AppCompatImageView im22Elephant = ViewBindings.findChildViewById(rootView, id);
      if (im22Elephant == null) {
        break missingId;
      }

      id = R.id.im23;
      ImageView im23 = ViewBindings.findChildViewById(rootView, id);
      if (im23 == null) {
        break missingId;
      }

      id = R.id.im23_elephant;
      AppCompatImageView im23Elephant = ViewBindings.findChildViewById(rootView, id);
      if (im23Elephant == null) {
        break missingId;
      }

      id = R.id.im24;
      ImageView im24 = ViewBindings.findChildViewById(rootView, id);
      if (im24 == null) {
        break missingId;
      }

      id = R.id.im24_elephant;
      AppCompatImageView im24Elephant = ViewBindings.findChildViewById(rootView, id);
      if (im24Elephant == null) {
        break missingId;
      }

      id = R.id.im25;
      ImageView im25 = ViewBindings.findChildViewById(rootView, id);
      if (im25 == null) {
        break missingId;
      }

      id = R.id.im25_elephant;
      AppCompatImageView im25Elephant = ViewBindings.findChildViewById(rootView, id);
      if (im25Elephant == null) {
        break missingId;
      }

      id = R.id.im2_elephant;
      AppCompatImageView im2Elephant = ViewBindings.findChildViewById(rootView, id);
      if (im2Elephant == null) {
        break missingId;
      }

      id = R.id.im3;
      ImageView im3 = ViewBindings.findChildViewById(rootView, id);
      if (im3 == null) {
        break missingId;
      }

      id = R.id.im3_elephant;
      AppCompatImageView im3Elephant = ViewBindings.findChildViewById(rootView, id);
      if (im3Elephant == null) {
        break missingId;
      }

      id = R.id.im4;
      ImageView im4 = ViewBindings.findChildViewById(rootView, id);
      if (im4 == null) {
        break missingId;
      }

      id = R.id.im4_elephant;
      AppCompatImageView im4Elephant = ViewBindings.findChildViewById(rootView, id);
      if (im4Elephant == null) {
        break missingId;
      }

      id = R.id.im5;
      ImageView im5 = ViewBindings.findChildViewById(rootView, id);
      if (im5 == null) {
        break missingId;
      }

      id = R.id.im5_elephant;
      AppCompatImageView im5Elephant = ViewBindings.findChildViewById(rootView, id);
      if (im5Elephant == null) {
        break missingId;
      }

      id = R.id.im6;
      ImageView im6 = ViewBindings.findChildViewById(rootView, id);
      if (im6 == null) {
        break missingId;
      }

      id = R.id.im6_elephant;
      AppCompatImageView im6Elephant = ViewBindings.findChildViewById(rootView, id);
      if (im6Elephant == null) {
        break missingId;
      }

      id = R.id.im7;
      ImageView im7 = ViewBindings.findChildViewById(rootView, id);
      if (im7 == null) {
        break missingId;
      }

      id = R.id.im7_elephant;
      AppCompatImageView im7Elephant = ViewBindings.findChildViewById(rootView, id);
      if (im7Elephant == null) {
        break missingId;
      }

      id = R.id.im8;
      ImageView im8 = ViewBindings.findChildViewById(rootView, id);
      if (im8 == null) {
        break missingId;
      }

      id = R.id.im8_elephant;
      AppCompatImageView im8Elephant = ViewBindings.findChildViewById(rootView, id);
      if (im8Elephant == null) {
        break missingId;
      }

      id = R.id.im9;
      ImageView im9 = ViewBindings.findChildViewById(rootView, id);
      if (im9 == null) {
        break missingId;
      }

      id = R.id.im9_elephant;
      AppCompatImageView im9Elephant = ViewBindings.findChildViewById(rootView, id);
      if (im9Elephant == null) {
        break missingId;
      }

      // The dotted lookups skip 22 to match the fields. A view with the id im_dotted22 in the
      // layout is not checked or kept here until a field, parameter and lookup are added for it.
      id = R.id.im_dotted1;
      ImageView imDotted1 = ViewBindings.findChildViewById(rootView, id);
      if (imDotted1 == null) {
        break missingId;
      }

      id = R.id.im_dotted10;
      ImageView imDotted10 = ViewBindings.findChildViewById(rootView, id);
      if (imDotted10 == null) {
        break missingId;
      }

      id = R.id.im_dotted11;
      ImageView imDotted11 = ViewBindings.findChildViewById(rootView, id);
      if (imDotted11 == null) {
        break missingId;
      }

      id = R.id.im_dotted12;
      ImageView imDotted12 = ViewBindings.findChildViewById(rootView, id);
      if (imDotted12 == null) {
        break missingId;
      }

      id = R.id.im_dotted13;
      ImageView imDotted13 = ViewBindings.findChildViewById(rootView, id);
      if (imDotted13 == null) {
        break missingId;
      }

      id = R.id.im_dotted14;
      ImageView imDotted14 = ViewBindings.findChildViewById(rootView, id);
      if (imDotted14 == null) {
        break missingId;
      }

      id = R.id.im_dotted15;
      ImageView imDotted15 = ViewBindings.findChildViewById(rootView, id);
      if (imDotted15 == null) {
        break missingId;
      }

      id = R.id.im_dotted16;
      ImageView imDotted16 = ViewBindings.findChildViewById(rootView, id);
      if (imDotted16 == null) {
        break missingId;
      }

      id = R.id.im_dotted17;
      ImageView imDotted17 = ViewBindings.findChildViewById(rootView, id);
      if (imDotted17 == null) {
        break missingId;
      }

      id = R.id.im_dotted18;
      ImageView imDotted18 = ViewBindings.findChildViewById(rootView, id);
      if (imDotted18 == null) {
        break missingId;
      }

      id = R.id.im_dotted19;
      ImageView imDotted19 = ViewBindings.findChildViewById(rootView, id);
      if (imDotted19 == null) {
        break missingId;
      }

      id = R.id.im_dotted2;
      ImageView imDotted2 = ViewBindings.findChildViewById(rootView, id);
      if (imDotted2 == null) {
        break missingId;
      }

      id = R.id.im_dotted20;
      ImageView imDotted20 = ViewBindings.findChildViewById(rootView, id);
      if (imDotted20 == null) {
        break missingId;
      }

      id = R.id.im_dotted21;
      ImageView imDotted21 = ViewBindings.findChildViewById(rootView, id);
      if (imDotted21 == null) {
        break missingId;
      }

      id = R.id.im_dotted23;
      ImageView imDotted23 = ViewBindings.findChildViewById(rootView, id);
      if (imDotted23 == null) {
        break missingId;
      }

      id = R.id.im_dotted24;
      ImageView imDotted24 = ViewBindings.findChildViewById(rootView, id);
      if (imDotted24 == null) {
        break missingId;
      }

      id = R.id.im_dotted25;
      ImageView imDotted25 = ViewBindings.findChildViewById(rootView, id);
      if (imDotted25 == null) {
        break missingId;
      }

      id = R.id.im_dotted3;
      ImageView imDotted3 = ViewBindings.findChildViewById(rootView, id);
      if (imDotted3 == null) {
        break missingId;
      }

      id = R.id.im_dotted4;
      ImageView imDotted4 = ViewBindings.findChildViewById(rootView, id);
      if (imDotted4 == null) {
        break missingId;
      }

      id = R.id.im_dotted5;
      ImageView imDotted5 = ViewBindings.findChildViewById(rootView, id);
      if (imDotted5 == null) {
        break missingId;
      }

      id = R.id.im_dotted6;
      ImageView imDotted6 = ViewBindings.findChildViewById(rootView, id);
      if (imDotted6 == null) {
        break missingId;
      }

      id = R.id.im_dotted7;
      ImageView imDotted7 = ViewBindings.findChildViewById(rootView, id);
      if (imDotted7 == null) {
        break missingId;
      }

      id = R.id.im_dotted8;
      ImageView imDotted8 = ViewBindings.findChildViewById(rootView, id);
      if (imDotted8 == null) {
        break missingId;
      }

      id = R.id.im_dotted9;
      ImageView imDotted9 = ViewBindings.findChildViewById(rootView, id);
      if (imDotted9 == null) {
        break missingId;
      }

      id = R.id.ivGuru;
      AppCompatImageView ivGuru = ViewBindings.findChildViewById(rootView, id);
      if (ivGuru == null) {
        break missingId;
      }

      id = R.id.ivOnetoOne;
      AppCompatImageView ivOnetoOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOnetoOne == null) {
        break missingId;
      }

      // Like every other step, a layout version without this ProgressBar stops the whole bind here
      // with the exception below.
      id = R.id.progressBarLanguge;
      ProgressBar progressBarLanguge = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLanguge == null) {
        break missingId;
      }

      id = R.id.rvOnlyImages;
      RecyclerView rvOnlyImages = ViewBindings.findChildViewById(rootView, id);
      if (rvOnlyImages == null) {
        break missingId;
      }

      id = R.id.rvRoadMap;
      RecyclerView rvRoadMap = ViewBindings.findChildViewById(rootView, id);
      if (rvRoadMap == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The local is a DotsIndicator, so the view under tab_layout_roadmap must be of that class,
      // or the assignment throws a ClassCastException before the null check is reached.
      id = R.id.tab_layout_roadmap;
      DotsIndicator tabLayoutRoadmap = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutRoadmap == null) {
        break missingId;
      }

      id = R.id.txtCourseComplete;
      AppCompatTextView txtCourseComplete = ViewBindings.findChildViewById(rootView, id);
      if (txtCourseComplete == null) {
        break missingId;
      }

      id = R.id.txtCurrentLevel;
      TextView txtCurrentLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentLevel == null) {
        break missingId;
      }

      id = R.id.viewPagerImageSlider;
      ViewPager2 viewPagerImageSlider = ViewBindings.findChildViewById(rootView, id);
      // Last required view; reaching the return below means every local is non-null.
      if (viewPagerImageSlider == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after all lookups, so a wrong root class is
      // reported as a ClassCastException rather than as a missing id. The arguments follow the
      // constructor's parameter order one for one.
      return new FragmentBasicRoadmapBinding((RelativeLayout) rootView, bannermainImage, btnCourse,
          fragmentBasicRoadmapVocab, im1, im10, im10Elephant, im11, im11Elephant, im12,
          im12Elephant, im13, im13Elephant, im14, im14Elephant, im15, im15Elephant, im16,
          im16Elephant, im17, im17Elephant, im18, im18Elephant, im19, im19Elephant, im1Elephant,
          im2, im20, im20Elephant, im21, im21Elephant, im22, im22Elephant, im23, im23Elephant,
          im24, im24Elephant, im25, im25Elephant, im2Elephant, im3, im3Elephant, im4, im4Elephant,
          im5, im5Elephant, im6, im6Elephant, im7, im7Elephant, im8, im8Elephant, im9, im9Elephant,
          imDotted1, imDotted10, imDotted11, imDotted12, imDotted13, imDotted14, imDotted15,
          imDotted16, imDotted17, imDotted18, imDotted19, imDotted2, imDotted20, imDotted21,
          imDotted23, imDotted24, imDotted25, imDotted3, imDotted4, imDotted5, imDotted6, imDotted7,
          imDotted8, imDotted9, ivGuru, ivOnetoOne, progressBarLanguge, rvOnlyImages, rvRoadMap,
          scrollView, tabLayoutRoadmap, txtCourseComplete, txtCurrentLevel, viewPagerImageSlider);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, such as package:id/entry. If the id has no resource, it throws
    // Resources.NotFoundException, which then replaces the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed text followed by that resource name, so a failure names exactly one
    // id, the first one found missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
