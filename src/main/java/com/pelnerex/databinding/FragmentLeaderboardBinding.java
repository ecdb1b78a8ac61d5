/*
 * Wraps the fragment_leaderboard layout, rooted at a ConstraintLayout, with typed references to
 * its card, image, list and text views, plus a nested binding for an included action-bar layout.
 * inflate creates the view tree and passes it to bind, which resolves each child by ID in a fixed
 * order. bind then builds the nested binding from the view found under the include ID and
 * constructs this binding. A failed lookup instead throws, naming the ID, and all references are
 * final once built.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.CircleView;
import com.pelnerex.R;

public final class FragmentLeaderboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleView circleView;

  @NonNull
  public final CardView fragmentLeaderboardCardView;

  @NonNull
  public final ImageView fragmentLeaderboardImgProfile;

  @NonNull
  public final RecyclerView fragmentLeaderboardRecyclerview;

  @NonNull
  public final AppCompatTextView fragmentLeaderboardTextviewName;

  @NonNull
  public final AppCompatTextView fragmentLeaderboardTextviewTotalGems;

  @NonNull
  public final ImageView icLeaderboard;

  /**
   * Holds a binding object rather than a view: the included layout's root is found by ID in bind,
   * and that class's own bind then resolves the included layout's children.
   */
  @NonNull
  public final CustomActionBarHamburgerMenuOrangeBinding include;

  /**
   * Private so that bind is the only creator, and it passes only references that have been
   * null-checked.
   */
  private FragmentLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleView circleView, @NonNull CardView fragmentLeaderboardCardView,
      @NonNull ImageView fragmentLeaderboardImgProfile,
      @NonNull RecyclerView fragmentLeaderboardRecyclerview,
      @NonNull AppCompatTextView fragmentLeaderboardTextviewName,
      @NonNull AppCompatTextView fragmentLeaderboardTextviewTotalGems,
      @NonNull ImageView icLeaderboard,
      @NonNull CustomActionBarHamburgerMenuOrangeBinding include) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.fragmentLeaderboardCardView = fragmentLeaderboardCardView;
    this.fragmentLeaderboardImgProfile = fragmentLeaderboardImgProfile;
    this.fragmentLeaderboardRecyclerview = fragmentLeaderboardRecyclerview;
    this.fragmentLeaderboardTextviewName = fragmentLeaderboardTextviewName;
    this.fragmentLeaderboardTextviewTotalGems = fragmentLeaderboardTextviewTotalGems;
    this.icLeaderboard = icLeaderboard;
    this.include = include;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout root that bind needs, while
    // the parent still supplies layout params. Passing attachToParent true requires a non-null
    // parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderboardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A break leaves id set to the ID that failed. So with circleView present but the card view
    // absent, the reported name is fragment_leaderboard_cardView, even if other views are also
    // missing.
    missingId: {
      id = R.id.circleView;
      CircleView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.fragment_leaderboard_cardView;
      CardView fragmentLeaderboardCardView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeaderboardCardView == null) {
        break missingId;
      }

      id = R.id.fragment_leaderboard_img_profile;
      ImageView fragmentLeaderboardImgProfile = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeaderboardImgProfile == null) {
        break missingId;
      }

      id = R.id.fragment_leaderboard_recyclerview;
      RecyclerView fragmentLeaderboardRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeaderboardRecyclerview == null) {
        break missingId;
      }

      id = R.id.fragment_leaderboard_textview_name;
      AppCompatTextView fragmentLeaderboardTextviewName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeaderboardTextviewName == null) {
        break missingId;
      }

      id = R.id.fragment_leaderboard_textview_total_gems;
      AppCompatTextView fragmentLeaderboardTextviewTotalGems = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeaderboardTextviewTotalGems == null) {
        break missingId;
      }

      id = R.id.ic_leaderboard;
      ImageView icLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (icLeaderboard == null) {
        break missingId;
      }

      id = R.id.include;
      // Typed as a plain View because only the included layout's root is needed here; its children
      // are looked up in the next step by the nested binding.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs only once the include root was found, and nothing here catches an exception from the
      // nested bind, so any exception it throws propagates out of this method unchanged.
      CustomActionBarHamburgerMenuOrangeBinding binding_include = CustomActionBarHamburgerMenuOrangeBinding.bind(include);

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // instead of the missing-view exception.
      return new FragmentLeaderboardBinding((ConstraintLayout) rootView, circleView,
          fragmentLeaderboardCardView, fragmentLeaderboardImgProfile,
          fragmentLeaderboardRecyclerview, fragmentLeaderboardTextviewName,
          fragmentLeaderboardTextviewTotalGems, icLeaderboard, binding_include);
    }
    // Converts the failing numeric ID to its resource name for the message; this line is reached
    // only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
