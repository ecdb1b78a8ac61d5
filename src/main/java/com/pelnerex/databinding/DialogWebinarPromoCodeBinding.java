package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

/**
 * A view binding class for the layout resource {@code R.layout.dialog_webinar_promo_code}.
 * <p>
 * Provides type-safe access to views declared in {@code dialog_webinar_promo_code.xml}.
 * It eliminates the need to use {@code findViewById()} in the codebase.
 * <p>
 * The layout holds the field where a user enters a webinar promo code.
 */
public final class DialogWebinarPromoCodeBinding implements ViewBinding {
    /**
     * Root of the promo code dialog, exposed through getRoot().
     */
    private final LinearLayout rootView;

    /**
     * EditText input field for the webinar promo code entered by the user.
     */
    public final AppCompatEditText promCodeEditText;

    /**
     * Private; instances come only from bind(), after the text field has been found.
     */
    private DialogWebinarPromoCodeBinding(LinearLayout rootView,
            AppCompatEditText promCodeEditText) {
        this.rootView = rootView;
        this.promCodeEditText = promCodeEditText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of {@link DialogWebinarPromoCodeBinding} from a LayoutInflater.
     *
     * @param inflater The LayoutInflater used to inflate the layout resource.
     * @return A new {@link DialogWebinarPromoCodeBinding} instance.
     */
    public static DialogWebinarPromoCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of {@link DialogWebinarPromoCodeBinding} from a LayoutInflater,
     * optionally attaching it to a parent ViewGroup.
     *
     * @param inflater The LayoutInflater used to inflate the layout resource.
     * @param parent Optional parent ViewGroup that the inflated layout will be attached to.
     * @param attachToParent Whether to attach the inflated layout to the parent ViewGroup.
     * @return A new {@link DialogWebinarPromoCodeBinding} instance.
     */
    public static DialogWebinarPromoCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached and added by hand, so bind() receives the dialog's own root view.
        View root = inflater.inflate(R.layout.dialog_webinar_promo_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already-inflated view hierarchy to the {@link DialogWebinarPromoCodeBinding} class.
     *
     * @param rootView The root view of the inflated layout.
     * @return A new {@link DialogWebinarPromoCodeBinding} instance.
     * @throws NullPointerException if a required view is missing from the layout.
     */
    public static DialogWebinarPromoCodeBinding bind(View rootView) {
        // With one required view, no labeled block is needed; the check is inline but the message
        // format matches the other bindings.
        int id = R.id.promCodeEditText;
        AppCompatEditText promCodeEditText = ViewBindings.findChildViewById(rootView, id);
        if (promCodeEditText == null) {
            // The message has the form "Missing required view with ID: " followed by the resource
            // name of promCodeEditText.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A root that is not a LinearLayout throws ClassCastException here, after the field was
        // found.
        return new DialogWebinarPromoCodeBinding((LinearLayout) rootView, promCodeEditText);
    }
}
