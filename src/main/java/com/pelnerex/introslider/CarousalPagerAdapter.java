/*
 * Backs a pager with one SliderItemFragment per Carousel entry: getCount reports the list size,
 * and getItem builds each page from its index alone.
 */
package com.pelnerex.introslider;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pelnerex.interfaces.CustomClickListener;
import com.pelnerex.model.levelTask.FetchCourseLevelResponse;

import java.util.ArrayList;

public class CarousalPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<FetchCourseLevelResponse.Carousel> sliderItems;
    private Context mContext;
    CustomClickListener customClickListener;


    public CarousalPagerAdapter(FragmentManager fm, int behavior,ArrayList<FetchCourseLevelResponse.Carousel> sliderItems, Context context, CustomClickListener customClickListener) {
        super(fm, behavior);
        this.sliderItems = sliderItems;
        mContext = context;
        this.customClickListener = customClickListener;


    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment exists yet for the position. Pages
        // past index 2 get no image from SliderItemFragment.
        return SliderItemFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return sliderItems.size();
    }
}
