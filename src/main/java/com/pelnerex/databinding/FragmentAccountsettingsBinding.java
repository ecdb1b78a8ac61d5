package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

/**
 * A view binding class for the layout resource {@code R.layout.fragment_accountsettings}.
 * <p>
 * Facilitates access to UI components defined in {@code fragment_accountsettings.xml}.
 * It helps eliminate the need for findViewById() calls and reduces boilerplate code.
 * <p>
 * The layout holds the daily reminder settings and an option to delete the account.
 */
public final class FragmentAccountsettingsBinding implements ViewBinding {
    /**
     * Root of the account settings screen, exposed through getRoot().
     */
    private final LinearLayout rootView;

    /**
     * A TextView used for account deletion.
     */
    public final TextView fragmentAccountSettingsDeleteTextview;

    /**
     * A LinearLayout representing the daily reminder time settings section.
     */
    public final LinearLayout llReminderTime;

    /**
     * Switch to enable or disable the daily reminder.
     */
    public final Switch switchEnaableReminder;

    /**
     * Binding for the included top action bar layout.
     */
    public final CustomActionBarBlackBinding topLayout;

    /**
     * TextView showing the daily reminder time.
     */
    public final AppCompatTextView txtDailyReminderTime;

    /**
     * Private; bind() supplies every argument, after finding each view and binding the included
     * top layout.
     */
    private FragmentAccountsettingsBinding(LinearLayout rootView,
            TextView fragmentAccountSettingsDeleteTextview, LinearLayout llReminderTime,
            Switch switchEnaableReminder, CustomActionBarBlackBinding topLayout,
            AppCompatTextView txtDailyReminderTime) {
        this.rootView = rootView;
        this.fragmentAccountSettingsDeleteTextview = fragmentAccountSettingsDeleteTextview;
        this.llReminderTime = llReminderTime;
        this.switchEnaableReminder = switchEnaableReminder;
        this.topLayout = topLayout;
        this.txtDailyReminderTime = txtDailyReminderTime;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of {@link FragmentAccountsettingsBinding} from a LayoutInflater.
     *
     * @param inflater The LayoutInflater used to inflate the layout resource.
     * @return A new {@link FragmentAccountsettingsBinding} instance.
     */
    public static FragmentAccountsettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of {@link FragmentAccountsettingsBinding} from a LayoutInflater,
     * optionally attaching it to a parent ViewGroup.
     *
     * @param inflater The LayoutInflater used to inflate the layout resource.
     * @param parent Optional parent ViewGroup that the inflated layout will be attached to.
     * @param attachToParent Whether to attach the inflated layout to the parent ViewGroup.
     * @return A new {@link FragmentAccountsettingsBinding} instance.
     */
    public static FragmentAccountsettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false; attaching happens below so bind() gets the layout root and
        // not the parent.
        View root = inflater.inflate(R.layout.fragment_accountsettings, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already-inflated view hierarchy to the {@link FragmentAccountsettingsBinding} class.
     *
     * @param rootView The root view of the inflated layout.
     * @return A new {@link FragmentAccountsettingsBinding} instance.
     * @throws NullPointerException if a required view is missing from the layout.
     */
    public static FragmentAccountsettingsBinding bind(View rootView) {
        // Breaks out of the block with the ID of the first missing view.
        int id;
        // Views are checked in the order fragment_account_settings_delete_textview,
        // llReminderTime, switchEnaableReminder, top_layout, txtDailyReminderTime; only the first
        // missing one is reported.
        missingId: {
            id = R.id.fragment_account_settings_delete_textview;
            TextView fragmentAccountSettingsDeleteTextview = ViewBindings.findChildViewById(rootView, id);
            if (fragmentAccountSettingsDeleteTextview == null) {
                break missingId;
            }

            id = R.id.llReminderTime;
            LinearLayout llReminderTime = ViewBindings.findChildViewById(rootView, id);
            if (llReminderTime == null) {
                break missingId;
            }

            id = R.id.switchEnaableReminder;
            // The lookup's type is inferred from android.widget.Switch, so a view under this ID
            // that is not a Switch throws ClassCastException on assignment.
            Switch switchEnaableReminder = ViewBindings.findChildViewById(rootView, id);
            if (switchEnaableReminder == null) {
                break missingId;
            }

            id = R.id.top_layout;
            View topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }
            // The nested bind runs before the txtDailyReminderTime lookup. If it throws, that
            // exception leaves this method directly and txtDailyReminderTime is never checked.
            CustomActionBarBlackBinding binding_topLayout = CustomActionBarBlackBinding.bind(topLayout);

            id = R.id.txtDailyReminderTime;
            AppCompatTextView txtDailyReminderTime = ViewBindings.findChildViewById(rootView, id);
            if (txtDailyReminderTime == null) {
                break missingId;
            }

            // Reached only when all five views were found; a root that is not a LinearLayout
            // throws ClassCastException here.
            return new FragmentAccountsettingsBinding((LinearLayout) rootView,
                    fragmentAccountSettingsDeleteTextview, llReminderTime, switchEnaableReminder,
                    binding_topLayout, txtDailyReminderTime);
        }
        // id holds the ID whose lookup failed; failures inside the top layout's own bind never
        // reach this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
