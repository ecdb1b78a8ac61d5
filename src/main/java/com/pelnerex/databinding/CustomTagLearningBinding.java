package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lujun.androidtagview.TagContainerLayout;

import com.pelnerex.R;

/**
 * A view binding class for the layout resource {@code R.layout.custom_tag_learning}.
 * <p>
 * Provides type-safe access to the views defined in {@code custom_tag_learning.xml}.
 * It eliminates the need for repetitive {@code findViewById()} calls.
 * <p>
 * Tags are shown in {@link #tagListContainer}.
 */
public final class CustomTagLearningBinding implements ViewBinding {
    /**
     * Root of the tag screen layout; callers reach it through getRoot().
     */
    private final LinearLayout rootView;

    /**
     * A container layout with the ID {@code include}.
     */
    public final LinearLayout include;

    /**
     * A back button icon.
     */
    public final AppCompatImageView ivBack;

    /**
     * A container that holds tag views.
     */
    public final TagContainerLayout tagListContainer;

    /**
     * Text label to clear the tag filter.
     */
    public final AppCompatTextView txtClearFilter;

    /**
     * Private; bind() is the only caller, and it passes only views it has already found.
     */
    private CustomTagLearningBinding(LinearLayout rootView, LinearLayout include,
            AppCompatImageView ivBack, TagContainerLayout tagListContainer,
            AppCompatTextView txtClearFilter) {
        this.rootView = rootView;
        this.include = include;
        this.ivBack = ivBack;
        this.tagListContainer = tagListContainer;
        this.txtClearFilter = txtClearFilter;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of {@link CustomTagLearningBinding} from a LayoutInflater.
     *
     * @param inflater The LayoutInflater used to inflate the layout resource.
     * @return A new {@link CustomTagLearningBinding} instance.
     */
    public static CustomTagLearningBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of {@link CustomTagLearningBinding} from a LayoutInflater,
     * optionally attaching it to a parent ViewGroup.
     *
     * @param inflater The LayoutInflater used to inflate the layout resource.
     * @param parent Optional parent ViewGroup that the inflated layout will be attached to.
     * @param attachToParent Whether to attach the inflated layout to the parent ViewGroup.
     * @return A new {@link CustomTagLearningBinding} instance.
     */
    public static CustomTagLearningBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent here only shapes the root's LayoutParams; the view is attached below,
        // never by the inflater.
        View root = inflater.inflate(R.layout.custom_tag_learning, parent, false);
        // When attachToParent is true, a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already-inflated view hierarchy to the {@link CustomTagLearningBinding} class.
     *
     * @param rootView The root view of the inflated layout.
     * @return A new {@link CustomTagLearningBinding} instance.
     * @throws NullPointerException if a required view is missing from the layout.
     */
    public static CustomTagLearningBinding bind(View rootView) {
        // Breaks out of the block with the ID of the first missing view.
        int id;
        // Each id assignment comes before its lookup so the exception names the right view. Moving
        // a lookup without its id line would report the wrong ID.
        missingId: {
            // The view with ID include is taken as a LinearLayout and kept as that view, not
            // wrapped in a nested binding.
            id = R.id.include;
            LinearLayout include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tagListContainer;
            // The lookup's return type is inferred from the declared type, so a view of another
            // class under this ID throws ClassCastException on assignment.
            TagContainerLayout tagListContainer = ViewBindings.findChildViewById(rootView, id);
            if (tagListContainer == null) {
                break missingId;
            }

            id = R.id.txtClearFilter;
            AppCompatTextView txtClearFilter = ViewBindings.findChildViewById(rootView, id);
            if (txtClearFilter == null) {
                break missingId;
            }

            return new CustomTagLearningBinding((LinearLayout) rootView, include, ivBack,
                    tagListContainer, txtClearFilter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
