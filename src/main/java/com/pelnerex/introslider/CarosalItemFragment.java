/*
 * Shows one welcome image chosen by a page index. newInstance puts the index into the argument
 * bundle, and onCreate copies it into position. onCreateView then inflates slide_item_container,
 * and onViewCreated sets the imageSlide drawable from position. The index travels in arguments
 * because the framework restores them when it rebuilds the fragment through the empty constructor.
 */
package com.pelnerex.introslider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.pelnerex.R;

public class CarosalItemFragment extends Fragment {
    private static final String ARG_POSITION = "slider-position";
    private int position;
    public CarosalItemFragment() {
        // Required empty public constructor
    }

    public static CarosalItemFragment newInstance(int position) {
        CarosalItemFragment fragment = new CarosalItemFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // With no arguments the field keeps its default of 0, which shows the first image.
            position = getArguments().getInt(ARG_POSITION);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.slide_item_container, container, false);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ImageView imageView = view.findViewById(R.id.imageSlide);

        // Indexes 0 to 2 map to three images; any other index sets nothing and leaves the
        // ImageView as the layout defines it.
        switch (position) {
            case 0:
                imageView.setImageResource(R.drawable.welcome_image_one);
                break;
            case 1:
                imageView.setImageResource(R.drawable.welcome_image_two);
                break;
            case 2:
                imageView.setImageResource(R.drawable.welcome_image_three);
                break;
        }

    }

}
