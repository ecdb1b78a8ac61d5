/*
 * Holds typed references to the views of R.layout.activity_notification, whose root is a
 * LinearLayout. An inflate overload builds the tree and passes it to bind, or the caller passes an
 * existing tree to bind directly. bind looks up each required child by ID and throws on the first
 * one that is absent. llMain is not looked up at all: it is the root view itself, so llMain and
 * getRoot refer to the same object.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class ActivityNotificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView hamburgerActionBarMenuImagebutton;

    @NonNull
    public final TextView hamburgerActionBarMenuTitleTextview;

    @NonNull
    public final AppCompatImageView ivFilter;

    @NonNull
    public final AppCompatImageView ivSort;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final RecyclerView recycleview;

    @NonNull
    public final AppCompatTextView txtcmmingsoon;

    /**
     * bind passes the same object as both rootView and llMain.
     */
    private ActivityNotificationBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView hamburgerActionBarMenuImagebutton,
            @NonNull TextView hamburgerActionBarMenuTitleTextview,
            @NonNull AppCompatImageView ivFilter, @NonNull AppCompatImageView ivSort,
            @NonNull LinearLayout llMain, @NonNull RecyclerView recycleview,
            @NonNull AppCompatTextView txtcmmingsoon) {
        this.rootView = rootView;
        this.hamburgerActionBarMenuImagebutton = hamburgerActionBarMenuImagebutton;
        this.hamburgerActionBarMenuTitleTextview = hamburgerActionBarMenuTitleTextview;
        this.ivFilter = ivFilter;
        this.ivSort = ivSort;
        this.llMain = llMain;
        this.recycleview = recycleview;
        this.txtcmmingsoon = txtcmmingsoon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false while parent is still passed, so the inflater can build layout
        // params for parent. Attaching happens only through the addView call below.
        View root = inflater.inflate(R.layout.activity_notification, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing-ID failure is thrown after the root has already been attached.
        return bind(root);
    }

    @NonNull
    public static ActivityNotificationBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // On a failed lookup, break leaves this block with id set to the ID that was not found.
        missingId: {
            id = R.id.hamburger_action_bar_menu_imagebutton;
            AppCompatImageView hamburgerActionBarMenuImagebutton = ViewBindings.findChildViewById(rootView, id);
            if (hamburgerActionBarMenuImagebutton == null) {
                break missingId;
            }

            id = R.id.hamburger_action_bar_menu_title_textview;
            TextView hamburgerActionBarMenuTitleTextview = ViewBindings.findChildViewById(rootView, id);
            if (hamburgerActionBarMenuTitleTextview == null) {
                break missingId;
            }

            id = R.id.ivFilter;
            AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
            if (ivFilter == null) {
                break missingId;
            }

            id = R.id.ivSort;
            AppCompatImageView ivSort = ViewBindings.findChildViewById(rootView, id);
            if (ivSort == null) {
                break missingId;
            }

            // There is no lookup and no null check here: the root is cast directly. A root that is
            // not a LinearLayout throws ClassCastException at this point, before recycleview and
            // txtcmmingsoon are checked.
            LinearLayout llMain = (LinearLayout) rootView;

            id = R.id.recycleview;
            RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
            if (recycleview == null) {
                break missingId;
            }

            id = R.id.txtcmmingsoon;
            AppCompatTextView txtcmmingsoon = ViewBindings.findChildViewById(rootView, id);
            if (txtcmmingsoon == null) {
                break missingId;
            }

            // Reached only after all six looked-up children were found. The root is cast again to
            // supply the rootView argument.
            return new ActivityNotificationBinding((LinearLayout) rootView,
                    hamburgerActionBarMenuImagebutton, hamburgerActionBarMenuTitleTextview, ivFilter,
                    ivSort, llMain, recycleview, txtcmmingsoon);
        }
        // Builds the readable package:type/entry name from the last ID that was attempted. For
        // example, an absent ivSort is reported by name, and recycleview is never reached.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
