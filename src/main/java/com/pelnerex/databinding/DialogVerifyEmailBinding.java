package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.shapeofview.shapes.ArcView;
import com.pelnerex.R;

/**
 * ViewBinding class for {@code dialog_verify_email.xml}.
 * Provides access to views: arc view, cardview container, email verification content, continue button, and welcome text.
 */
public final class DialogVerifyEmailBinding implements ViewBinding {
    /** The root LinearLayout for the verify email dialog. */
    private final LinearLayout rootView;

    /** Arc-shaped view. */
    public final ArcView arcView;

    /** Cardview container in the dialog. */
    public final CardView cardview;

    /** TextView showing the body content related to email verification. */
    public final TextView contentVerifyEmail;

    /** Continue button of the dialog. */
    public final AppCompatButton dialogContinueButton;

    /** TextView displaying the title of the verify email dialog. */
    public final TextView titleVerifyEmail;

    /** Welcome TextView inside the dialog. */
    public final TextView tvWelcome;

    /**
     * Constructs a binding instance with accessible references to each view.
     *
     * @param rootView the root layout view of the dialog
     * @param arcView arc-shaped view
     * @param cardview cardview container
     * @param contentVerifyEmail body content TextView
     * @param dialogContinueButton Continue button view
     * @param titleVerifyEmail title TextView
     * @param tvWelcome welcome TextView
     */
    private DialogVerifyEmailBinding(LinearLayout rootView, ArcView arcView, CardView cardview,
            TextView contentVerifyEmail, AppCompatButton dialogContinueButton,
            TextView titleVerifyEmail, TextView tvWelcome) {
        this.rootView = rootView;
        this.arcView = arcView;
        this.cardview = cardview;
        this.contentVerifyEmail = contentVerifyEmail;
        this.dialogContinueButton = dialogContinueButton;
        this.titleVerifyEmail = titleVerifyEmail;
        this.tvWelcome = tvWelcome;
    }

    /**
     * @return the root layout containing the dialog.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the dialog binding from an inflater without attaching to any parent.
     *
     * @param inflater layout inflater to inflate the XML view
     * @return new instance of {@link DialogVerifyEmailBinding}
     */
    public static DialogVerifyEmailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the dialog binding and optionally attaches it to a parent.
     *
     * @param inflater layout inflater
     * @param parent parent view to attach (nullable)
     * @param attachToParent whether to attach inflated view to parent
     * @return new instance of {@link DialogVerifyEmailBinding}
     */
    public static DialogVerifyEmailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here; attaching happens below so the returned root is the
        // dialog layout and not the parent.
        View root = inflater.inflate(R.layout.dialog_verify_email, parent, false);
        // A null parent with attachToParent true makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds inflated view hierarchy to the {@link DialogVerifyEmailBinding} class.
     *
     * @param rootView root view of the inflated dialog layout
     * @return new instance of {@link DialogVerifyEmailBinding}
     */
    public static DialogVerifyEmailBinding bind(View rootView) {
        // Breaks out of the block with the ID of the first missing view.
        int id;
        // Six required views are checked in the order arc_view, cardview, content_verify_email,
        // dialog_continue_button, title_verify_email, tv_welcome. If both cardview and tv_welcome
        // are absent, the message names only cardview.
        missingId: {
            // The lookup's type is inferred from ArcView, so a view of another class under
            // arc_view throws ClassCastException on assignment instead of reaching the
            // missing-view path.
            id = R.id.arc_view;
            ArcView arcView = ViewBindings.findChildViewById(rootView, id);
            if (arcView == null) {
                break missingId;
            }

            // Here the CardView is a child found by ID, not the root of the layout.
            id = R.id.cardview;
            CardView cardview = ViewBindings.findChildViewById(rootView, id);
            if (cardview == null) {
                break missingId;
            }

            id = R.id.content_verify_email;
            TextView contentVerifyEmail = ViewBindings.findChildViewById(rootView, id);
            if (contentVerifyEmail == null) {
                break missingId;
            }

            id = R.id.dialog_continue_button;
            AppCompatButton dialogContinueButton = ViewBindings.findChildViewById(rootView, id);
            if (dialogContinueButton == null) {
                break missingId;
            }

            id = R.id.title_verify_email;
            TextView titleVerifyEmail = ViewBindings.findChildViewById(rootView, id);
            if (titleVerifyEmail == null) {
                break missingId;
            }

            id = R.id.tv_welcome;
            TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
            if (tvWelcome == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null; the root must be a LinearLayout
            // or this cast throws ClassCastException.
            return new DialogVerifyEmailBinding((LinearLayout) rootView, arcView, cardview,
                    contentVerifyEmail, dialogContinueButton, titleVerifyEmail, tvWelcome);
        }
        // id still holds the last ID assigned, which is the one whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
