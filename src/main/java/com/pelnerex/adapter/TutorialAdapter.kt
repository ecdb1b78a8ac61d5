/*
 * Supplies tutorial pages for a ViewPager: each page inflates adapter_tutorial and sets the
 * drawable at its index in myImageList as the image background. The page view itself is the key
 * returned to the pager. The fragments vector is read only for its size, which sets the page
 * count.
 */
package com.pelnerex.adapter

import android.app.Activity
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import com.pelnerex.R
import java.util.Vector

class TutorialAdapter(var activity: Activity, var fragments: Vector<Fragment>): PagerAdapter() {
    private lateinit var layoutInflater: LayoutInflater
    var myImageList =intArrayOf(R.drawable.wt_one,R.drawable.wt_two,R.drawable.wt_three,R.drawable.wt_four,R.drawable.wt_five,R.drawable.wt_six)


    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        layoutInflater = LayoutInflater.from(activity)
        val view: View = layoutInflater.inflate(R.layout.adapter_tutorial, container,false)
        val imageView = view.findViewById<View>(R.id.adapter_tutorial_image) as AppCompatImageView
            imageView.setBackgroundResource(myImageList[position])
        // Added here because destroyItem removes this same object and isViewFromObject matches it
        // by equality.
        container.addView(view, 0)
        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }



    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
    override fun getCount(): Int {
        return fragments.size
    }


    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {

    }

    /**
     * With null here and restoreState empty, the pager keeps no saved state for these pages.
     */
    override fun saveState(): Parcelable? {
        return null
    }
  
}
