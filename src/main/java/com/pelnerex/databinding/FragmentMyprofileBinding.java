/*
 * Binds the fragment_myprofile layout, whose LinearLayout root holds thirteen required child views
 * of mixed types, from text and image views to a RecyclerView, a CrystalSeekbar and a Switch. Both
 * inflate methods finish in bind, and bind is the only caller of the private constructor. A
 * binding object therefore exists only when every one of the thirteen lookups found a view. Any
 * missing view stops bind with a NullPointerException that carries the resource name of the first
 * failing ID, in the order the lookups are written.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar;
import com.pelnerex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMyprofileBinding implements ViewBinding {
  /**
   * Private root of the inflated tree, handed out through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView fragmentMyprofileEmailTextview;

  @NonNull
  public final AppCompatTextView fragmentMyprofileGemsTextview;

  @NonNull
  public final CircleImageView fragmentMyprofileImageview;

  @NonNull
  public final AppCompatTextView fragmentMyprofileNameTextview;

  @NonNull
  public final ImageButton hamburgerActionBarMenuImagebutton;

  @NonNull
  public final TextView hamburgerActionBarMenuTitleTextview;

  @NonNull
  public final AppCompatImageView ivGems;

  /**
   * Typed as RelativeLayout, so any layout params or child rules applied to it through this field
   * must be those of RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llback;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CrystalSeekbar rangeSeekbar1;

  @NonNull
  public final RecyclerView recyleviewLanague;

  @NonNull
  public final Switch switchEnableDev;

  @NonNull
  public final AppCompatTextView txtLevelComplted;

  /**
   * Private so that only bind, after checking every view for null, can create a binding.
   */
  private FragmentMyprofileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView fragmentMyprofileEmailTextview,
      @NonNull AppCompatTextView fragmentMyprofileGemsTextview,
      @NonNull CircleImageView fragmentMyprofileImageview,
      @NonNull AppCompatTextView fragmentMyprofileNameTextview,
      @NonNull ImageButton hamburgerActionBarMenuImagebutton,
      @NonNull TextView hamburgerActionBarMenuTitleTextview, @NonNull AppCompatImageView ivGems,
      @NonNull RelativeLayout llback, @NonNull ProgressBar progressBar,
      @NonNull CrystalSeekbar rangeSeekbar1, @NonNull RecyclerView recyleviewLanague,
      @NonNull Switch switchEnableDev, @NonNull AppCompatTextView txtLevelComplted) {
    this.rootView = rootView;
    this.fragmentMyprofileEmailTextview = fragmentMyprofileEmailTextview;
    this.fragmentMyprofileGemsTextview = fragmentMyprofileGemsTextview;
    this.fragmentMyprofileImageview = fragmentMyprofileImageview;
    this.fragmentMyprofileNameTextview = fragmentMyprofileNameTextview;
    this.hamburgerActionBarMenuImagebutton = hamburgerActionBarMenuImagebutton;
    this.hamburgerActionBarMenuTitleTextview = hamburgerActionBarMenuTitleTextview;
    this.ivGems = ivGems;
    this.llback = llback;
    this.progressBar = progressBar;
    this.rangeSeekbar1 = rangeSeekbar1;
    this.recyleviewLanague = recyleviewLanague;
    this.switchEnableDev = switchEnableDev;
    this.txtLevelComplted = txtLevelComplted;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent container, so root LayoutParams from a parent are not applied and
   * nothing is attached.
   */
  @NonNull
  public static FragmentMyprofileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only shapes the root's LayoutParams. addView then
    // attaches it when asked, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_myprofile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block runs the lookups in sequence, and each step sets id before it searches. The
   * first null result breaks out with id still naming that view. For example, if progressBar is
   * missing, the nine lookups before it succeed, the block exits there, and rangeSeekbar1 and the
   * views after it are never looked up.
   */
  @NonNull
  public static FragmentMyprofileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_myprofile_email_textview;
      // findChildViewById returns a View subtype inferred from this assignment. If the view found
      // under this ID is of another class, the implicit cast throws ClassCastException before the
      // null check is reached.
      AppCompatTextView fragmentMyprofileEmailTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyprofileEmailTextview == null) {
        break missingId;
      }

      id = R.id.fragment_myprofile_gems_textview;
      AppCompatTextView fragmentMyprofileGemsTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyprofileGemsTextview == null) {
        break missingId;
      }

      id = R.id.fragment_myprofile_imageview;
      CircleImageView fragmentMyprofileImageview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyprofileImageview == null) {
        break missingId;
      }

      id = R.id.fragment_myprofile_name_textview;
      AppCompatTextView fragmentMyprofileNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyprofileNameTextview == null) {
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

      id = R.id.iv_gems;
      AppCompatImageView ivGems = ViewBindings.findChildViewById(rootView, id);
      if (ivGems == null) {
        break missingId;
      }

      id = R.id.llback;
      RelativeLayout llback = ViewBindings.findChildViewById(rootView, id);
      if (llback == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rangeSeekbar1;
      CrystalSeekbar rangeSeekbar1 = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekbar1 == null) {
        break missingId;
      }

      id = R.id.recyleview_lanague;
      RecyclerView recyleviewLanague = ViewBindings.findChildViewById(rootView, id);
      if (recyleviewLanague == null) {
        break missingId;
      }

      id = R.id.switchEnableDev;
      Switch switchEnableDev = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableDev == null) {
        break missingId;
      }

      id = R.id.txtLevelComplted;
      AppCompatTextView txtLevelComplted = ViewBindings.findChildViewById(rootView, id);
      if (txtLevelComplted == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found. rootView must be a LinearLayout for this
      // cast to succeed.
      return new FragmentMyprofileBinding((LinearLayout) rootView, fragmentMyprofileEmailTextview,
          fragmentMyprofileGemsTextview, fragmentMyprofileImageview, fragmentMyprofileNameTextview,
          hamburgerActionBarMenuImagebutton, hamburgerActionBarMenuTitleTextview, ivGems, llback,
          progressBar, rangeSeekbar1, recyleviewLanague, switchEnableDev, txtLevelComplted);
    }
    // Converts the failing numeric ID into its package:type/name resource string so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
