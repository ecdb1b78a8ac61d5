/*
 * Backs a pager with three SliderItemFragment pages, one per welcome image.
 */
package com.pelnerex.introslider;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class SliderPagerAdapter extends FragmentPagerAdapter {

    public SliderPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);

    }

    @Override
    public Fragment getItem(int position) {
        return SliderItemFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        // Fixed at three to match the indexes SliderItemFragment knows; extra pages would show no
        // image.
        return 3;
    }
}
