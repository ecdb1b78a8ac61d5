package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

/**
 * ViewBinding class for {@code custom_sapt_dic_dialog.xml}.
 * Contains references to the root view and its child views (divider, button, layout, RecyclerView).
 */
public final class CustomSaptDicDialogBinding implements ViewBinding {
    /** Holds the root LinearLayout of the dialog layout. */
    private final LinearLayout rootView;

    /** Divider view shown in the dialog. */
    public final View divider;

    /** Image button with the ID {@code hamburger_action_bar_menu_imagebutton}. */
    public final ImageButton hamburgerActionBarMenuImagebutton;

    /** Inner container layout of the dialog. */
    public final LinearLayout linearlayout;

    /** RecyclerView displaying the list of items in the dialog. */
    public final RecyclerView rvListen;

    /**
     * Constructs a new binding instance holding references to the dialog's root view and children.
     *
     * @param rootView the root {@link LinearLayout} of the dialog layout
     * @param divider the divider view reference
     * @param hamburgerActionBarMenuImagebutton the image button view
     * @param linearlayout inner container layout view
     * @param rvListen RecyclerView listing items in the dialog
     */
    private CustomSaptDicDialogBinding(LinearLayout rootView, View divider,
            ImageButton hamburgerActionBarMenuImagebutton, LinearLayout linearlayout,
            RecyclerView rvListen) {
        this.rootView = rootView;
        this.divider = divider;
        this.hamburgerActionBarMenuImagebutton = hamburgerActionBarMenuImagebutton;
        this.linearlayout = linearlayout;
        this.rvListen = rvListen;
    }

    /**
     * @return the root {@link LinearLayout} for this binding.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new {@link CustomSaptDicDialogBinding} from layout inflater.
     *
     * @param inflater layout inflater to inflate the XML view hierarchy
     * @return new instance of {@link CustomSaptDicDialogBinding}
     */
    public static CustomSaptDicDialogBinding inflate(LayoutInflater inflater) {
        // Shorthand for an unattached inflate; with no parent, the root's layout_* attributes stay
        // unresolved until the view is added to a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new {@link CustomSaptDicDialogBinding} and attaches to a parent if required.
     *
     * @param inflater layout inflater
     * @param parent parent view to attach to (nullable)
     * @param attachToParent whether to attach the inflated view to parent
     * @return new instance of {@link CustomSaptDicDialogBinding}
     */
    public static CustomSaptDicDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is still passed even when not attaching, so the root's layout_* attributes become
        // LayoutParams for that parent type. Attaching is left to addView so bind() always gets
        // the layout root.
        View root = inflater.inflate(R.layout.custom_sapt_dic_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an existing view hierarchy to {@link CustomSaptDicDialogBinding}.
     *
     * @param rootView root view of the dialog layout
     * @return new instance of {@link CustomSaptDicDialogBinding}
     */
    public static CustomSaptDicDialogBinding bind(View rootView) {
        // Breaks out of the block with the ID of the first missing view.
        int id;
        // Lookups run in a fixed order and stop at the first null; once one view is missing, the
        // later ones are not searched.
        missingId: {
            // divider is bound as a plain View, so a view of any class with this ID is accepted.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.hamburger_action_bar_menu_imagebutton;
            ImageButton hamburgerActionBarMenuImagebutton = ViewBindings.findChildViewById(rootView, id);
            if (hamburgerActionBarMenuImagebutton == null) {
                break missingId;
            }

            id = R.id.linearlayout;
            LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
            if (linearlayout == null) {
                break missingId;
            }

            id = R.id.rvListen;
            RecyclerView rvListen = ViewBindings.findChildViewById(rootView, id);
            if (rvListen == null) {
                break missingId;
            }

            // Reached only after all four children were found; a root that is not a LinearLayout
            // still fails here with ClassCastException.
            return new CustomSaptDicDialogBinding((LinearLayout) rootView, divider,
                    hamburgerActionBarMenuImagebutton, linearlayout, rvListen);
        }
        // getResourceName turns the int ID into its "package:type/entry" name for the message. It
        // throws Resources.NotFoundException if these resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
