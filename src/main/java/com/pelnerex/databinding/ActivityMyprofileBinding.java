/*
 * Holds typed references to the views of R.layout.activity_myprofile so that callers can use them
 * without looking each one up again. An instance comes either from an inflate overload, which
 * builds the view tree and then passes it to bind, or from calling bind directly on a tree the
 * caller already has. bind finds every required child by resource ID and constructs the object
 * only when all of them are present. Otherwise it throws, so every child field of a returned
 * instance refers to a real view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar;
import com.pelnerex.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances do not change after construction: each field is final and is set once by the private
 * constructor, and only bind calls that constructor.
 */
public final class ActivityMyprofileBinding implements ViewBinding {
    /**
     * This is the top of the tree and is what getRoot returns. bind casts the incoming root to
     * NestedScrollView, so a layout with a different root type fails with ClassCastException.
     */
    @NonNull
    private final NestedScrollView rootView;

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

    @NonNull
    public final LinearLayout llEdit;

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
     * Only stores its arguments. All null checks and type matching happen in bind before this
     * constructor runs.
     */
    private ActivityMyprofileBinding(@NonNull NestedScrollView rootView,
            @NonNull AppCompatTextView fragmentMyprofileEmailTextview,
            @NonNull AppCompatTextView fragmentMyprofileGemsTextview,
            @NonNull CircleImageView fragmentMyprofileImageview,
            @NonNull AppCompatTextView fragmentMyprofileNameTextview,
            @NonNull ImageButton hamburgerActionBarMenuImagebutton,
            @NonNull TextView hamburgerActionBarMenuTitleTextview,
            @NonNull AppCompatImageView ivGems, @NonNull LinearLayout llEdit,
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
        this.llEdit = llEdit;
        this.llback = llback;
        this.progressBar = progressBar;
        this.rangeSeekbar1 = rangeSeekbar1;
        this.recyleviewLanague = recyleviewLanague;
        this.switchEnableDev = switchEnableDev;
        this.txtLevelComplted = txtLevelComplted;
    }

    /**
     * Returns the same root object for the whole life of the binding. The covariant return type
     * lets callers use NestedScrollView methods without a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * The no-parent form leaves the root detached for the caller to place. With no parent, the
     * inflater has nothing from which to build layout params for the root.
     */
    @NonNull
    public static ActivityMyprofileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyprofileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when the caller asks to attach. parent is still
        // passed so the inflater can create layout params that suit it, and the addView call below
        // does the actual attaching.
        View root = inflater.inflate(R.layout.activity_myprofile, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a layout that lacks a required ID throws only after
        // its root has already been added to parent.
        return bind(root);
    }

    /**
     * Accepts any existing tree. The lookups search the children below rootView, so rootView
     * itself is never matched against these IDs.
     */
    @NonNull
    public static ActivityMyprofileBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // The labeled block turns each failed lookup into a jump past the return to the throw
        // below, and id still holds the ID that was being searched for.
        missingId: {
            // Lookup order decides which ID gets reported. If iv_gems and progressBar were both
            // absent, the block would exit at iv_gems, the seventh lookup, and progressBar would
            // never be checked.
            id = R.id.fragment_myprofile_email_textview;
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

            id = R.id.llEdit;
            LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
            if (llEdit == null) {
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

            // Reached only when all fourteen children were found. The root cast comes last, so a
            // wrong root type shows up only after every child lookup has succeeded.
            return new ActivityMyprofileBinding((NestedScrollView) rootView,
                    fragmentMyprofileEmailTextview, fragmentMyprofileGemsTextview,
                    fragmentMyprofileImageview, fragmentMyprofileNameTextview,
                    hamburgerActionBarMenuImagebutton, hamburgerActionBarMenuTitleTextview, ivGems,
                    llEdit, llback, progressBar, rangeSeekbar1, recyleviewLanague,
                    switchEnableDev, txtLevelComplted);
        }
        // getResourceName turns the numeric ID into its package:type/entry form so that the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException, so a caller catching that type also catches
        // a missing required view here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
