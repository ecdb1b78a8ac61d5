package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

/**
 * A view binding class for the layout resource {@code R.layout.customview_myplan_dashboard}.
 * <p>
 * It provides type-safe access to views defined in the corresponding XML layout file.
 * The root {@link CardView} is also exposed as {@link #customviewCardview}.
 */
public final class CustomviewMyplanDashboardBinding implements ViewBinding {
    /**
     * The root is a CardView, so getRoot() returns a CardView and callers need no cast.
     */
    private final CardView rootView;

    /** The root card view of the layout. */
    public final CardView customviewCardview;

    /** Layout containing the gems display. */
    public final RelativeLayout customviewMyplanDashboardGemsRelativelayout;

    /** TextView displaying the gems. */
    public final TextView customviewMyplanDashboardGemsTextview;

    /** TextView displaying the title of the card. */
    public final TextView customviewMyplanDashboardTitleTextview;

    /**
     * bind() passes the same object as rootView and customviewCardview.
     */
    private CustomviewMyplanDashboardBinding(CardView rootView, CardView customviewCardview,
            RelativeLayout customviewMyplanDashboardGemsRelativelayout,
            TextView customviewMyplanDashboardGemsTextview,
            TextView customviewMyplanDashboardTitleTextview) {
        this.rootView = rootView;
        this.customviewCardview = customviewCardview;
        this.customviewMyplanDashboardGemsRelativelayout = customviewMyplanDashboardGemsRelativelayout;
        this.customviewMyplanDashboardGemsTextview = customviewMyplanDashboardGemsTextview;
        this.customviewMyplanDashboardTitleTextview = customviewMyplanDashboardTitleTextview;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of {@link CustomviewMyplanDashboardBinding} from a LayoutInflater.
     *
     * @param inflater The LayoutInflater used to inflate the layout resource.
     * @return A new {@link CustomviewMyplanDashboardBinding} instance.
     */
    public static CustomviewMyplanDashboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of {@link CustomviewMyplanDashboardBinding} from a LayoutInflater,
     * optionally attaching it to a parent ViewGroup.
     *
     * @param inflater The LayoutInflater used to inflate the layout resource.
     * @param parent Optional parent ViewGroup that the inflated layout will be attached to.
     * @param attachToParent Whether to attach the inflated layout to the parent ViewGroup.
     * @return A new {@link CustomviewMyplanDashboardBinding} instance.
     */
    public static CustomviewMyplanDashboardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated without attaching and added separately, so bind() always receives
        // the CardView root.
        View root = inflater.inflate(R.layout.customview_myplan_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already-inflated view hierarchy to the {@link CustomviewMyplanDashboardBinding} class.
     *
     * @param rootView The root view of the inflated layout.
     * @return A new {@link CustomviewMyplanDashboardBinding} instance.
     * @throws NullPointerException if a required view is missing from the layout.
     */
    public static CustomviewMyplanDashboardBinding bind(View rootView) {
        // Breaks out of the block with the ID of the first missing view.
        int id;
        missingId: {
            // The card is the root itself, so it is cast rather than looked up. A root of another
            // type throws ClassCastException here, before any child lookup, so no missing-ID
            // message is produced.
            CardView customviewCardview = (CardView) rootView;

            // Children are checked in the order gems layout, gems text, title text; only the first
            // absent one is named.
            id = R.id.customview_myplan_dashboard_gems_relativelayout;
            RelativeLayout customviewMyplanDashboardGemsRelativelayout = ViewBindings.findChildViewById(rootView, id);
            if (customviewMyplanDashboardGemsRelativelayout == null) {
                break missingId;
            }

            id = R.id.customview_myplan_dashboard_gems_textview;
            TextView customviewMyplanDashboardGemsTextview = ViewBindings.findChildViewById(rootView, id);
            if (customviewMyplanDashboardGemsTextview == null) {
                break missingId;
            }

            id = R.id.customview_myplan_dashboard_title_textview;
            TextView customviewMyplanDashboardTitleTextview = ViewBindings.findChildViewById(rootView, id);
            if (customviewMyplanDashboardTitleTextview == null) {
                break missingId;
            }

            // rootView is cast a second time; it is the same object as customviewCardview, so both
            // the field and getRoot() refer to one view.
            return new CustomviewMyplanDashboardBinding((CardView) rootView, customviewCardview,
                    customviewMyplanDashboardGemsRelativelayout, customviewMyplanDashboardGemsTextview,
                    customviewMyplanDashboardTitleTextview);
        }
        // id holds the ID of the lookup that just failed, because each break follows its own
        // assignment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
