package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

/**
 * A view binding class for the layout resource {@code R.layout.custom_pay_dialog}.
 * <p>
 * It allows type-safe access to UI elements defined in the corresponding XML layout,
 * eliminating the need for {@code findViewById()} calls.
 * <p>
 * This binding maps the pay dialog UI and includes:
 * <ul>
 *   <li>{@link #hamburgerActionBarMenuImagebutton} - an image button in the dialog.</li>
 *   <li>{@link #txtinstruction} - instruction text in the dialog.</li>
 *   <li>{@link #txtPayNow} - "pay now" text displayed inside the dialog.</li>
 * </ul>
 */
public final class CustomPayDialogBinding implements ViewBinding {
    /**
     * The root is held apart from the child fields and is only exposed through getRoot().
     */
    private final LinearLayout rootView;

    /**
     * Image button with the ID {@code hamburger_action_bar_menu_imagebutton}.
     */
    public final ImageButton hamburgerActionBarMenuImagebutton;

    /**
     * "Pay now" text shown inside the dialog.
     */
    public final AppCompatTextView txtPayNow;

    /**
     * Instruction text displayed in the dialog body.
     */
    public final AppCompatTextView txtinstruction;

    /**
     * Private, so every instance comes from bind(), which has already checked that each child
     * exists; the public fields are therefore never null.
     */
    private CustomPayDialogBinding(LinearLayout rootView, ImageButton hamburgerActionBarMenuImagebutton,
            AppCompatTextView txtPayNow, AppCompatTextView txtinstruction) {
        this.rootView = rootView;
        this.hamburgerActionBarMenuImagebutton = hamburgerActionBarMenuImagebutton;
        this.txtPayNow = txtPayNow;
        this.txtinstruction = txtinstruction;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of {@link CustomPayDialogBinding} from a LayoutInflater.
     *
     * @param inflater The LayoutInflater used to inflate the layout resource.
     * @return A new {@link CustomPayDialogBinding} instance.
     */
    public static CustomPayDialogBinding inflate(LayoutInflater inflater) {
        // With no parent there is nothing to build LayoutParams from, so the root's layout_*
        // attributes in the XML are not applied until a caller adds the view somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of {@link CustomPayDialogBinding} from a LayoutInflater,
     * optionally attaching it to a parent ViewGroup.
     *
     * @param inflater The LayoutInflater used to inflate the layout resource.
     * @param parent Optional parent ViewGroup that the inflated layout will be attached to.
     * @param attachToParent Whether to attach the inflated layout to the parent ViewGroup.
     * @return A new {@link CustomPayDialogBinding} instance.
     */
    public static CustomPayDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand, so root is the layout's
        // own root rather than the parent that LayoutInflater returns when it attaches. If
        // attachToParent is true, parent must not be null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.custom_pay_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already-inflated view hierarchy to the {@link CustomPayDialogBinding} class.
     *
     * @param rootView The root view of the inflated layout.
     * @return A new {@link CustomPayDialogBinding} instance.
     * @throws NullPointerException if a required view is missing from the layout.
     */
    public static CustomPayDialogBinding bind(View rootView) {
        // Breaks out of the block with the ID of the first missing view.
        int id;
        // id is reassigned before each lookup, so after a break it names the view that was not
        // found. Only the first missing view is reported.
        missingId: {
            id = R.id.hamburger_action_bar_menu_imagebutton;
            ImageButton hamburgerActionBarMenuImagebutton = ViewBindings.findChildViewById(rootView, id);
            if (hamburgerActionBarMenuImagebutton == null) {
                break missingId;
            }

            id = R.id.txtPayNow;
            AppCompatTextView txtPayNow = ViewBindings.findChildViewById(rootView, id);
            if (txtPayNow == null) {
                break missingId;
            }

            id = R.id.txtinstruction;
            AppCompatTextView txtinstruction = ViewBindings.findChildViewById(rootView, id);
            if (txtinstruction == null) {
                break missingId;
            }

            // The root is cast, not searched; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new CustomPayDialogBinding((LinearLayout) rootView, hamburgerActionBarMenuImagebutton,
                    txtPayNow, txtinstruction);
        }
        // The label and this local share a name; Java keeps labels and variables in separate
        // namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
