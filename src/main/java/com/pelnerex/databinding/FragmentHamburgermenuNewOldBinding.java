/*
 * Gives typed, final references to the views of R.layout.fragment_hamburgermenu_new_old through
 * the same inflate-then-bind path as FragmentHamburgermenuNewBinding. bind looks up 21 required
 * children, two of them typed as library views, RippleBackground and RoundRectView, so this class
 * depends on those libraries being present. As there, the first absent ID makes bind throw a
 * NullPointerException, so every field of a constructed binding is non-null, and getRoot returns
 * the root LinearLayout.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.pelnerex.R;
import com.skyfishjy.library.RippleBackground;

public final class FragmentHamburgermenuNewOldBinding implements ViewBinding {
  /**
   * Returned by getRoot; stored as LinearLayout because bind casts the root to that type after all
   * child lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivForum;

  @NonNull
  public final AppCompatImageView ivGuru;

  @NonNull
  public final AppCompatImageView ivHomeNew;

  @NonNull
  public final AppCompatImageView ivLive;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final LinearLayout llChangeLanguage;

  @NonNull
  public final RelativeLayout llForum;

  /**
   * Typed RelativeLayout here, while FragmentHamburgermenuNewBinding types llHeader as
   * LinearLayout; the common type of the two fields is ViewGroup.
   */
  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final LinearLayout llHomeNew;

  @NonNull
  public final LinearLayout llLiveNew;

  @NonNull
  public final LinearLayout llProfile;

  /**
   * Typed as the library RippleBackground rather than ImageView; bind's assignment casts the found
   * view to this class, so the layout element under this ID must be a RippleBackground or
   * subclass.
   */
  @NonNull
  public final RippleBackground rippleBackground;

  @NonNull
  public final FrameLayout rootContainerHome;

  /**
   * Present only in this binding; like every other child it is required, so a layout without the
   * roundRectView ID makes bind throw.
   */
  @NonNull
  public final RoundRectView roundRectView;

  @NonNull
  public final AppCompatSpinner spnLanguage;

  @NonNull
  public final AppCompatTextView txtForum;

  @NonNull
  public final AppCompatTextView txtHomeNew;

  @NonNull
  public final AppCompatTextView txtLiveNew;

  @NonNull
  public final AppCompatTextView txtProfileNew;

  @NonNull
  public final AppCompatTextView txtSelectedLanguage;

  @NonNull
  public final AppCompatTextView txtSession;

  /**
   * Called only from bind; the argument order there must track this parameter list, where several
   * adjacent parameters share a type and a swap would compile unnoticed.
   */
  private FragmentHamburgermenuNewOldBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivForum, @NonNull AppCompatImageView ivGuru,
      @NonNull AppCompatImageView ivHomeNew, @NonNull AppCompatImageView ivLive,
      @NonNull AppCompatImageView ivProfile, @NonNull LinearLayout llChangeLanguage,
      @NonNull RelativeLayout llForum, @NonNull RelativeLayout llHeader,
      @NonNull LinearLayout llHomeNew, @NonNull LinearLayout llLiveNew,
      @NonNull LinearLayout llProfile, @NonNull RippleBackground rippleBackground,
      @NonNull FrameLayout rootContainerHome, @NonNull RoundRectView roundRectView,
      @NonNull AppCompatSpinner spnLanguage, @NonNull AppCompatTextView txtForum,
      @NonNull AppCompatTextView txtHomeNew, @NonNull AppCompatTextView txtLiveNew,
      @NonNull AppCompatTextView txtProfileNew, @NonNull AppCompatTextView txtSelectedLanguage,
      @NonNull AppCompatTextView txtSession) {
    this.rootView = rootView;
    this.ivForum = ivForum;
    this.ivGuru = ivGuru;
    this.ivHomeNew = ivHomeNew;
    this.ivLive = ivLive;
    this.ivProfile = ivProfile;
    this.llChangeLanguage = llChangeLanguage;
    this.llForum = llForum;
    this.llHeader = llHeader;
    this.llHomeNew = llHomeNew;
    this.llLiveNew = llLiveNew;
    this.llProfile = llProfile;
    this.rippleBackground = rippleBackground;
    this.rootContainerHome = rootContainerHome;
    this.roundRectView = roundRectView;
    this.spnLanguage = spnLanguage;
    this.txtForum = txtForum;
    this.txtHomeNew = txtHomeNew;
    this.txtLiveNew = txtLiveNew;
    this.txtProfileNew = txtProfileNew;
    this.txtSelectedLanguage = txtSelectedLanguage;
    this.txtSession = txtSession;
  }

  /**
   * Returns the LinearLayout that bind received, which is the inflated root; the child fields are
   * its descendants.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: the root's layout_ attributes get no LayoutParams and
   * the root is left unattached for the caller to add.
   */
  @NonNull
  public static FragmentHamburgermenuNewOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHamburgermenuNewOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the layout_ attributes be resolved while keeping
    // the returned view the root itself rather than the parent, which bind requires.
    View root = inflater.inflate(R.layout.fragment_hamburgermenu_new_old, parent, false);
    // attachToParent true needs a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root or an equivalent LinearLayout with all 21 IDs beneath it;
   * bind checks only that the IDs resolve and the root's type, not which layout it came from.
   */
  @NonNull
  public static FragmentHamburgermenuNewOldBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block lets each failed lookup leave early with id set to the failing ID; only a
    // full pass reaches the return.
    missingId: {
      // Order decides the report: with ivForum and roundRectView both absent, ivForum, checked
      // first, is named and no later lookup runs.
      id = R.id.ivForum;
      AppCompatImageView ivForum = ViewBindings.findChildViewById(rootView, id);
      if (ivForum == null) {
        break missingId;
      }

      id = R.id.ivGuru;
      AppCompatImageView ivGuru = ViewBindings.findChildViewById(rootView, id);
      if (ivGuru == null) {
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

      id = R.id.ivProfile;
      AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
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
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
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
      RippleBackground rippleBackground = ViewBindings.findChildViewById(rootView, id);
      if (rippleBackground == null) {
        break missingId;
      }

      id = R.id.root_container_home;
      FrameLayout rootContainerHome = ViewBindings.findChildViewById(rootView, id);
      if (rootContainerHome == null) {
        break missingId;
      }

      // roundRectView is looked up after root_container_home and before spnLanguage, so an absent
      // roundRectView is reported only if the 13 earlier lookups succeeded.
      id = R.id.roundRectView;
      RoundRectView roundRectView = ViewBindings.findChildViewById(rootView, id);
      if (roundRectView == null) {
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

      // The root is cast to LinearLayout last; a root of another class passes every lookup and
      // then fails here with ClassCastException, not with the missing-view message.
      return new FragmentHamburgermenuNewOldBinding((LinearLayout) rootView, ivForum, ivGuru,
          ivHomeNew, ivLive, ivProfile, llChangeLanguage, llForum, llHeader, llHomeNew, llLiveNew,
          llProfile, rippleBackground, rootContainerHome, roundRectView, spnLanguage, txtForum,
          txtHomeNew, txtLiveNew, txtProfileNew, txtSelectedLanguage, txtSession);
    }
    // The message uses the "package:type/entry" form, e.g. "com.pelnerex:id/roundRectView".
    // An id unknown to the resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException, so neither bind nor the inflate overloads
    // ever return null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
