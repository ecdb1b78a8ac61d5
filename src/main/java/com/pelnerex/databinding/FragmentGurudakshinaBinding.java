/*
 * Wraps the fragment_gurudakshina layout, whose root is a LinearLayout, exposing its image, card,
 * list, guideline and text views plus a nested binding for the included header. Both inflate
 * overloads end in bind, which resolves the views by id one at a time. If one is absent, bind
 * stops there and reports its resource name; otherwise it hands all of them to the private
 * constructor. The include field is different from the rest: it holds a
 * CustomActionBarHamburgerMenuOrangeBinding built from the included view, so header views are
 * reached through that object rather than directly.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.pelnerex.R;

public final class FragmentGurudakshinaBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so bind accepts only a LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final RoundRectView fragmentGurudakshinaCardView;

  @NonNull
  public final CardView fragmentGurudakshinaRecyclerViewFeedback;

  @NonNull
  public final CardView fragmentGurudakshinaRecyclerViewPay;

  @NonNull
  public final CardView fragmentGurudakshinaRecyclerViewRateUs;

  @NonNull
  public final RecyclerView fragmentGurudakshinaRecyclerview;

  @NonNull
  public final CardView fragmentGurudakshinaRlReferfriend;

  @NonNull
  public final ImageView fragmentLeaderboardImgProfile;

  /**
   * Guideline is a ConstraintLayout positioning helper, but it is still treated as required here,
   * so bind fails if its id is absent.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  /**
   * Holds a binding object, not a View; the included view itself is that binding's root.
   */
  @NonNull
  public final CustomActionBarHamburgerMenuOrangeBinding include;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvGurudakshinaText;

  /**
   * Private, so instances come only from bind, after every view and the nested header binding have
   * been obtained.
   */
  private FragmentGurudakshinaBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull RoundRectView fragmentGurudakshinaCardView,
      @NonNull CardView fragmentGurudakshinaRecyclerViewFeedback,
      @NonNull CardView fragmentGurudakshinaRecyclerViewPay,
      @NonNull CardView fragmentGurudakshinaRecyclerViewRateUs,
      @NonNull RecyclerView fragmentGurudakshinaRecyclerview,
      @NonNull CardView fragmentGurudakshinaRlReferfriend,
      @NonNull ImageView fragmentLeaderboardImgProfile, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull CustomActionBarHamburgerMenuOrangeBinding include,
      @NonNull TextView textView2, @NonNull TextView tvGurudakshinaText) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.fragmentGurudakshinaCardView = fragmentGurudakshinaCardView;
    this.fragmentGurudakshinaRecyclerViewFeedback = fragmentGurudakshinaRecyclerViewFeedback;
    this.fragmentGurudakshinaRecyclerViewPay = fragmentGurudakshinaRecyclerViewPay;
    this.fragmentGurudakshinaRecyclerViewRateUs = fragmentGurudakshinaRecyclerViewRateUs;
    this.fragmentGurudakshinaRecyclerview = fragmentGurudakshinaRecyclerview;
    this.fragmentGurudakshinaRlReferfriend = fragmentGurudakshinaRlReferfriend;
    this.fragmentLeaderboardImgProfile = fragmentLeaderboardImgProfile;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.include = include;
    this.textView2 = textView2;
    this.tvGurudakshinaText = tvGurudakshinaText;
  }

  /**
   * Returns the view originally passed to bind, the ancestor of all the views held in the fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and no parent layout parameters are applied
   * to the root.
   */
  @NonNull
  public static FragmentGurudakshinaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGurudakshinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used here only to build the root's layout parameters. Attaching happens
    // in the next step, and only on request.
    View root = inflater.inflate(R.layout.fragment_gurudakshina, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it. The root is
    // added before bind, so it remains in the parent even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids in field order and builds the binding only when every one resolves; the
   * first miss ends the walk.
   */
  @NonNull
  public static FragmentGurudakshinaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.fragment_gurudakshina_cardView;
      RoundRectView fragmentGurudakshinaCardView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGurudakshinaCardView == null) {
        break missingId;
      }

      id = R.id.fragment_gurudakshina_recycler_view_feedback;
      CardView fragmentGurudakshinaRecyclerViewFeedback = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGurudakshinaRecyclerViewFeedback == null) {
        break missingId;
      }

      id = R.id.fragment_gurudakshina_recycler_view_pay;
      CardView fragmentGurudakshinaRecyclerViewPay = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGurudakshinaRecyclerViewPay == null) {
        break missingId;
      }

      id = R.id.fragment_gurudakshina_recycler_view_rate_us;
      CardView fragmentGurudakshinaRecyclerViewRateUs = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGurudakshinaRecyclerViewRateUs == null) {
        break missingId;
      }

      id = R.id.fragment_gurudakshina_recyclerview;
      RecyclerView fragmentGurudakshinaRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGurudakshinaRecyclerview == null) {
        break missingId;
      }

      id = R.id.fragment_gurudakshina_rl_referfriend;
      CardView fragmentGurudakshinaRlReferfriend = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGurudakshinaRlReferfriend == null) {
        break missingId;
      }

      id = R.id.fragment_leaderboard_img_profile;
      ImageView fragmentLeaderboardImgProfile = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeaderboardImgProfile == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      // The include is looked up as a plain View because only its id is known at this level; its
      // own children are resolved by the next call.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included view is bound by the header's own bind, and the resulting object is what the
      // constructor stores. If that call throws, the exception leaves this method directly,
      // skipping the missingId report below, and textView2 and tvGurudakshinaText are never looked
      // up.
      CustomActionBarHamburgerMenuOrangeBinding binding_include = CustomActionBarHamburgerMenuOrangeBinding.bind(include);

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_gurudakshina_text;
      TextView tvGurudakshinaText = ViewBindings.findChildViewById(rootView, id);
      if (tvGurudakshinaText == null) {
        break missingId;
      }

      // binding_include is passed where the include field is expected, and the root is cast to
      // LinearLayout only now, after all lookups have passed.
      return new FragmentGurudakshinaBinding((LinearLayout) rootView, appCompatImageView,
          fragmentGurudakshinaCardView, fragmentGurudakshinaRecyclerViewFeedback,
          fragmentGurudakshinaRecyclerViewPay, fragmentGurudakshinaRecyclerViewRateUs,
          fragmentGurudakshinaRecyclerview, fragmentGurudakshinaRlReferfriend,
          fragmentLeaderboardImgProfile, guideline4, guideline5, binding_include, textView2,
          tvGurudakshinaText);
    }
    // Reached only through a break, so id is the first id that found nothing. If guideline4 were
    // absent, the message would end in a resource name of the form package:id/guideline4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
