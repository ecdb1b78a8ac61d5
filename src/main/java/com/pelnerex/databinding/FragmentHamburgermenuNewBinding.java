/*
 * Gives typed, final references to the views of R.layout.fragment_hamburgermenu_new. Both inflate
 * overloads inflate that layout and hand its root to bind, which looks up 25 required children
 * beneath the root and passes them, with the root cast to LinearLayout, to the private
 * constructor. If any child is absent, bind throws a NullPointerException naming the first absent
 * ID instead of returning an object, so a constructed binding never holds a null field. getRoot
 * exposes the root for the caller to display or attach.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class FragmentHamburgermenuNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the inflated root to LinearLayout,
   * so the layout's top element must be a LinearLayout or subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public child field is set once by the constructor, which bind reaches only after every
   * lookup returned non-null, so these references are never null on a constructed binding.
   */
  @NonNull
  public final AppCompatImageView ivForum;

  @NonNull
  public final AppCompatImageView ivForumElips;

  @NonNull
  public final AppCompatImageView ivGuru;

  @NonNull
  public final AppCompatImageView ivHomeElips;

  @NonNull
  public final AppCompatImageView ivHomeNew;

  @NonNull
  public final AppCompatImageView ivLive;

  @NonNull
  public final AppCompatImageView ivLiveElips;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final AppCompatImageView ivProfileElips;

  @NonNull
  public final LinearLayout llChangeLanguage;

  /**
   * Typed RelativeLayout, while the other ll fields are LinearLayout; bind assigns the found view
   * to this type, so a different element class under this ID fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llForum;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llHomeNew;

  @NonNull
  public final LinearLayout llLiveNew;

  @NonNull
  public final LinearLayout llProfile;

  /**
   * A plain ImageView here, whereas FragmentHamburgermenuNewOldBinding types the same ID as
   * RippleBackground; the element under this ID must be an ImageView or subclass for bind to
   * succeed.
   */
  @NonNull
  public final ImageView rippleBackground;

  /**
   * Looked up by the ID root_container_home, not by a camel-case ID like the other fields, so
   * search the layout for that spelling when renaming it.
   */
  @NonNull
  public final FrameLayout rootContainerHome;

  @NonNull
  public final AppCompatSpinner spnLanguage;

  @NonNull
  public final AppCompatTextView txtForum;

  @NonNull
  public final AppCompatTextView txtHomeNew;

  @NonNull
  public final AppCompatTextView txtLevelQuestionCount;

  @NonNull
  public final AppCompatTextView txtLiveNew;

  @NonNull
  public final AppCompatTextView txtProfileNew;

  @NonNull
  public final AppCompatTextView txtSelectedLanguage;

  @NonNull
  public final AppCompatTextView txtSession;

  /**
   * Only bind calls this, passing arguments in the same order as the parameters; many neighbouring
   * parameters share a type, so swapping two of them would still compile and silently bind the
   * wrong views.
   */
  private FragmentHamburgermenuNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivForum, @NonNull AppCompatImageView ivForumElips,
      @NonNull AppCompatImageView ivGuru, @NonNull AppCompatImageView ivHomeElips,
      @NonNull AppCompatImageView ivHomeNew, @NonNull AppCompatImageView ivLive,
      @NonNull AppCompatImageView ivLiveElips, @NonNull AppCompatImageView ivProfile,
      @NonNull AppCompatImageView ivProfileElips, @NonNull LinearLayout llChangeLanguage,
      @NonNull RelativeLayout llForum, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llHomeNew, @NonNull LinearLayout llLiveNew,
      @NonNull LinearLayout llProfile, @NonNull ImageView rippleBackground,
      @NonNull FrameLayout rootContainerHome, @NonNull AppCompatSpinner spnLanguage,
      @NonNull AppCompatTextView txtForum, @NonNull AppCompatTextView txtHomeNew,
      @NonNull AppCompatTextView txtLevelQuestionCount, @NonNull AppCompatTextView txtLiveNew,
      @NonNull AppCompatTextView txtProfileNew, @NonNull AppCompatTextView txtSelectedLanguage,
      @NonNull AppCompatTextView txtSession) {
    this.rootView = rootView;
    this.ivForum = ivForum;
    this.ivForumElips = ivForumElips;
    this.ivGuru = ivGuru;
    this.ivHomeElips = ivHomeElips;
    this.ivHomeNew = ivHomeNew;
    this.ivLive = ivLive;
    this.ivLiveElips = ivLiveElips;
    this.ivProfile = ivProfile;
    this.ivProfileElips = ivProfileElips;
    this.llChangeLanguage = llChangeLanguage;
    this.llForum = llForum;
    this.llHeader = llHeader;
    this.llHomeNew = llHomeNew;
    this.llLiveNew = llLiveNew;
    this.llProfile = llProfile;
    this.rippleBackground = rippleBackground;
    this.rootContainerHome = rootContainerHome;
    this.spnLanguage = spnLanguage;
    this.txtForum = txtForum;
    this.txtHomeNew = txtHomeNew;
    this.txtLevelQuestionCount = txtLevelQuestionCount;
    this.txtLiveNew = txtLiveNew;
    this.txtProfileNew = txtProfileNew;
    this.txtSelectedLanguage = txtSelectedLanguage;
    this.txtSession = txtSession;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams and
   * the returned root is not attached anywhere; the caller must add it.
   */
  @NonNull
  public static FragmentHamburgermenuNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHamburgermenuNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attaching: with true, LayoutInflater returns the parent
    // instead of the inflated root, and bind would then look for children under the wrong view.
    // Passing parent still lets the root's layout_ attributes be applied.
    View root = inflater.inflate(R.layout.fragment_hamburgermenu_new, parent, false);
    // When attachToParent is true, parent must not be null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated view of this layout, not only one from inflate; the view must
   * contain all 25 IDs beneath it and itself be a LinearLayout.
   */
  @NonNull
  public static FragmentHamburgermenuNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID just
    // tried, skipping the return at its end and reaching the code that reports that ID.
    missingId: {
      // The lookup order fixes which ID is reported: if both ivGuru and txtSession are absent,
      // ivGuru is checked third and reported, and txtSession is never looked up.
      id = R.id.ivForum;
      AppCompatImageView ivForum = ViewBindings.findChildViewById(rootView, id);
      if (ivForum == null) {
        break missingId;
      }

      id = R.id.ivForumElips;
      AppCompatImageView ivForumElips = ViewBindings.findChildViewById(rootView, id);
      if (ivForumElips == null) {
        break missingId;
      }

      id = R.id.ivGuru;
      AppCompatImageView ivGuru = ViewBindings.findChildViewById(rootView, id);
      if (ivGuru == null) {
        break missingId;
      }

      id = R.id.ivHomeElips;
      AppCompatImageView ivHomeElips = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeElips == null) {
        break missingId;
      }

      id = R.id.ivHomeNew;
      AppCompatImageView ivHomeNew = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeNew == null) {
        break missingId;
      }

      id = R.id.ivLive;
      AppCompatImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.ivLiveElips;
      AppCompatImageView ivLiveElips = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveElips == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivProfileElips;
      AppCompatImageView ivProfileElips = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileElips == null) {
        break missingId;
      }

      id = R.id.llChangeLanguage;
      LinearLayout llChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llChangeLanguage == null) {
        break missingId;
      }

      id = R.id.llForum;
      RelativeLayout llForum = ViewBindings.findChildViewById(rootView, id);
      if (llForum == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llHomeNew;
      LinearLayout llHomeNew = ViewBindings.findChildViewById(rootView, id);
      if (llHomeNew == null) {
        break missingId;
      }

      id = R.id.llLiveNew;
      LinearLayout llLiveNew = ViewBindings.findChildViewById(rootView, id);
      if (llLiveNew == null) {
        break missingId;
      }

      id = R.id.llProfile;
      LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.rippleBackground;
      ImageView rippleBackground = ViewBindings.findChildViewById(rootView, id);
      if (rippleBackground == null) {
        break missingId;
      }

      id = R.id.root_container_home;
      FrameLayout rootContainerHome = ViewBindings.findChildViewById(rootView, id);
      if (rootContainerHome == null) {
        break missingId;
      }

      id = R.id.spnLanguage;
      AppCompatSpinner spnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (spnLanguage == null) {
        break missingId;
      }

      id = R.id.txtForum;
      AppCompatTextView txtForum = ViewBindings.findChildViewById(rootView, id);
      if (txtForum == null) {
        break missingId;
      }

      id = R.id.txtHomeNew;
      AppCompatTextView txtHomeNew = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeNew == null) {
        break missingId;
      }

      id = R.id.txtLevelQuestionCount;
      AppCompatTextView txtLevelQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLevelQuestionCount == null) {
        break missingId;
      }

      id = R.id.txtLiveNew;
      AppCompatTextView txtLiveNew = ViewBindings.findChildViewById(rootView, id);
      if (txtLiveNew == null) {
        break missingId;
      }

      id = R.id.txtProfileNew;
      AppCompatTextView txtProfileNew = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileNew == null) {
        break missingId;
      }

      id = R.id.txtSelectedLanguage;
      AppCompatTextView txtSelectedLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedLanguage == null) {
        break missingId;
      }

      id = R.id.txtSession;
      AppCompatTextView txtSession = ViewBindings.findChildViewById(rootView, id);
      if (txtSession == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all children were found, so a wrongly typed
      // root fails here with ClassCastException rather than with the missing-view message.
      return new FragmentHamburgermenuNewBinding((LinearLayout) rootView, ivForum, ivForumElips,
          ivGuru, ivHomeElips, ivHomeNew, ivLive, ivLiveElips, ivProfile, ivProfileElips,
          llChangeLanguage, llForum, llHeader, llHomeNew, llLiveNew, llProfile, rippleBackground,
          rootContainerHome, spnLanguage, txtForum, txtHomeNew, txtLevelQuestionCount, txtLiveNew,
          txtProfileNew, txtSelectedLanguage, txtSession);
    }
    // getResourceName returns "package:type/entry". A missing ivGuru gives "Missing required view
    // with ID: com.pelnerex:id/ivGuru". It throws Resources.NotFoundException if id is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the non-null contract of bind and both inflate
    // overloads, so callers need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
