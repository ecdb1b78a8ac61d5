package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.pelnerex.R;

/**
 * A view binding class for the layout resource {@code R.layout.enquiry_layout_progress_dialog}.
 * <p>
 * Provides type-safe access to the views defined in {@code enquiry_layout_progress_dialog.xml}.
 * <p>
 * The root view is a {@link LinearLayout}, exposed through {@link #getRoot()}.
 */
public final class EnquiryLayoutProgressDialogBinding implements ViewBinding {
    /**
     * No child views are bound; the root is the only reference kept.
     */
    private final LinearLayout rootView;

    private EnquiryLayoutProgressDialogBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of {@link EnquiryLayoutProgressDialogBinding} from a LayoutInflater.
     *
     * @param inflater The LayoutInflater used to inflate the layout resource.
     * @return A new {@link EnquiryLayoutProgressDialogBinding} instance.
     */
    public static EnquiryLayoutProgressDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of {@link EnquiryLayoutProgressDialogBinding} from a LayoutInflater,
     * optionally attaching it to a parent ViewGroup.
     *
     * @param inflater The LayoutInflater used to inflate the layout resource.
     * @param parent Optional parent ViewGroup that the inflated layout will be attached to.
     * @param attachToParent Whether to attach the inflated layout to the parent ViewGroup.
     * @return A new {@link EnquiryLayoutProgressDialogBinding} instance.
     */
    public static EnquiryLayoutProgressDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Even with no children to look up, the view goes through bind() so the null and type
        // checks there still apply.
        View root = inflater.inflate(R.layout.enquiry_layout_progress_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already-inflated view hierarchy to the {@link EnquiryLayoutProgressDialogBinding} class.
     *
     * @param rootView The root view of the inflated layout.
     * @return A new {@link EnquiryLayoutProgressDialogBinding} instance.
     * @throws NullPointerException if the rootView is null.
     */
    public static EnquiryLayoutProgressDialogBinding bind(View rootView) {
        // No child lookup would fail on a null root, and casting null succeeds, so without this
        // check bind(null) would return a binding whose getRoot() is null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A non-null root that is not a LinearLayout throws ClassCastException.
        return new EnquiryLayoutProgressDialogBinding((LinearLayout) rootView);
    }
}
