/*
 * Holds a typed reference to the FrameLayout with ID root_container inside
 * R.layout.activity_onboard_activity, whose root is a ConstraintLayout. inflate builds the tree
 * and hands it to bind, which finds that child by ID or throws if it is absent.
 */
package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

public final class ActivityOnboardActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout rootContainer;

    private ActivityOnboardActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout rootContainer) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOnboardActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnboardActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout params; attaching is done by the
        // addView call below, and that call needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_onboard_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnboardActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the single required child, so any missing-ID failure from this class names
            // root_container.
            id = R.id.root_container;
            FrameLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
            if (rootContainer == null) {
                break missingId;
            }

            // The root is cast only after the child has been found, so a root that is not a
            // ConstraintLayout fails with ClassCastException here.
            return new ActivityOnboardActivityBinding((ConstraintLayout) rootView, rootContainer);
        }
        // Turns the missing numeric ID into its readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
