package com.pelnerex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnerex.R;

/**
 * Binding class for {@code fragment_aboutus.xml}.
 * Includes a logo, descriptive text and an included top layout.
 */
public final class FragmentAboutusBinding implements ViewBinding {
    /** Root layout of the About Us fragment. */
    private final RelativeLayout rootView;

    /** ImageView showing the logo on the About Us screen. */
    public final ImageView logo;

    /** TextView displaying the About Us text. */
    public final TextView textviewAboutus;

    /** Binding of the included top action bar layout. */
    public final CustomActionBarBlackBinding topLayout;

    /**
     * Constructs the binding with references to all UI elements.
     *
     * @param rootView the root {@link RelativeLayout} layout object
     * @param logo ImageView reference for logo
     * @param textviewAboutus TextView containing About Us text
     * @param topLayout {@link CustomActionBarBlackBinding} reference for top layout inclusion
     */
    private FragmentAboutusBinding(RelativeLayout rootView, ImageView logo,
            TextView textviewAboutus, CustomActionBarBlackBinding topLayout) {
        this.rootView = rootView;
        this.logo = logo;
        this.textviewAboutus = textviewAboutus;
        this.topLayout = topLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of {@link FragmentAboutusBinding} using a LayoutInflater.
     * @param inflater LayoutInflater used to inflate the layout XML
     * @return new instance of {@link FragmentAboutusBinding}
     */
    public static FragmentAboutusBinding inflate(LayoutInflater inflater) {
        // No parent means the root's layout_* attributes from the XML are not turned into
        // LayoutParams until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of {@link FragmentAboutusBinding} using a LayoutInflater and optional parent.
     * @param inflater LayoutInflater used to inflate the layout XML
     * @param parent parent layout container (optional)
     * @param attachToParent whether the inflated layout should be attached to parent
     * @return new instance of {@link FragmentAboutusBinding}
     */
    public static FragmentAboutusBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_aboutus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds a view hierarchy to a new {@link FragmentAboutusBinding} instance.
     * @param rootView root view which contains all child UI components
     * @return new instance of {@link FragmentAboutusBinding}
     */
    public static FragmentAboutusBinding bind(View rootView) {
        // Breaks out of the block with the ID of the first missing view.
        int id;
        // Lookups run in the order logo, textview_aboutus, top_layout; the first absent one ends
        // the block and is named in the exception.
        missingId: {
            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.textview_aboutus;
            TextView textviewAboutus = ViewBindings.findChildViewById(rootView, id);
            if (textviewAboutus == null) {
                break missingId;
            }

            // top_layout is found as a plain View because it is the root of an included layout
            // whose children are bound by CustomActionBarBlackBinding.
            id = R.id.top_layout;
            View topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }
            // Runs only after top_layout was found. An exception thrown by this nested bind leaves
            // this method directly and does not pass through the missing-ID message below.
            CustomActionBarBlackBinding binding_topLayout = CustomActionBarBlackBinding.bind(topLayout);

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new FragmentAboutusBinding((RelativeLayout) rootView, logo, textviewAboutus,
                    binding_topLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
