/*
 * Walks the user through one pager page per vocabulary category bucket, using Previous and Next
 * buttons, and ends on a completion screen. onCreate records the title, category id and start time
 * in shared fields on PelneRexAppilcation and builds one fragment per bucket from Events.instance.
 * It then wires the buttons. Both buttons change the single currentFragment index, move the pager
 * to it and reset the labels. When the Next label reads Finish, the next click opens
 * VocabCompletionActivity instead of paging.
 */
package com.pelnerex.activities

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.pelnerex.Events
import com.pelnerex.PelneRexAppilcation
import com.pelnerex.R
import com.pelnerex.databinding.ActivityVocabbucketBinding
import com.pelnerex.databinding.CustomActionBarCrossYellowCenterBinding
import com.pelnerex.fragments.wordbox.vocabcategorybucket.VocabBucketFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Vector

class VocabBucketActivity : BaseActivity() {
    private lateinit var binding : ActivityVocabbucketBinding
    private lateinit var custom_action_bar_cross_yellow_center : CustomActionBarCrossYellowCenterBinding
    /**
     * Inflates both bindings as a side effect. onCreate uses them right after super.onCreate, so
     * this method must have run before that point.
     */
    override fun getLayoutId(): Int {
        binding = ActivityVocabbucketBinding.inflate(layoutInflater)
        custom_action_bar_cross_yellow_center = CustomActionBarCrossYellowCenterBinding.inflate(layoutInflater)
        return R.layout.activity_vocabbucket
    }
    private var currentFragment = 0
    var PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.root.addView(custom_action_bar_cross_yellow_center.root)
        setContentView(binding.root)
        val events = Events.instance
        // getStringExtra can return null, and Kotlin's toString on null yields the text "null". A
        // missing extra is therefore stored as that word and not as null.
        val title1 = intent.getStringExtra(VocabBucketActivity.title).toString()
        PelneRexAppilcation.vocabTitle = title1
        PelneRexAppilcation.cate_id = intent.getStringExtra(cate_id).toString()

        custom_action_bar_cross_yellow_center.hamburgerActionBarMenuTitleTextview.text = title1

        binding.next.visibility =  View.VISIBLE
        // The index starts at 0, so with a single bucket (size 1) the first page is already the
        // last, and Next reads Finish at once.
        if(currentFragment == events!!.vocabCategoryBuckets.size-1)
            binding.next.text = "Finish"
        binding.vpPager.setCurrentItem(currentFragment,true)
        // The start time is formatted as year.month.day.hour.minute.second on a 24-hour clock.
        PelneRexAppilcation.vocabStartTime = SimpleDateFormat("yyyy.MM.dd.HH.mm.ss").format(Date())
        val activity = this

        custom_action_bar_cross_yellow_center.hamburgerActionBarMenuImagebutton.setOnClickListener {
            activity.finish()
        }

        custom_action_bar_cross_yellow_center.hamburgerActionBarMenuTitleTextview.text = title1

        // One page per vocabulary category bucket
        var fragments: Vector<Fragment> = Vector()
        // Each fragment gets its own position, 0 through size-1, so page i shows bucket i.
        var i = 0
        for (bucket in events!!.vocabCategoryBuckets) {
            fragments.addElement(VocabBucketFragment.newInstance(i++))
        }
        binding.vpPager.setAdapter(VocabBucketAdapter(supportFragmentManager, fragments))

        binding.previous.setOnClickListener {
            currentFragment--
            binding.vpPager.setCurrentItem(currentFragment,true)
            if(currentFragment == 0)
                binding.previous.visibility =  View.GONE
            else
                binding.previous.visibility =  View.VISIBLE
            if(currentFragment == events.vocabCategoryBuckets.size-1)
                binding.next.text = "Finish"
            else
                binding.next.text = "Next"
        }

        binding.next.setOnClickListener {
            // The button label doubles as the state flag, so this check must match the "Finish"
            // text set elsewhere exactly.
            if(binding.next.text == "Finish")
            {
                startActivity(Intent(activity, VocabCompletionActivity::class.java))
                finish()
            }
            else
            {
                // Example with 3 buckets: moving from index 1 to 2 reaches size-1, so the label
                // becomes Finish, and the following click opens the completion screen.
                currentFragment++
                binding.vpPager.setCurrentItem(currentFragment,true)
                if(currentFragment == 0)
                    binding.previous.visibility =  View.GONE
                else
                    binding.previous.visibility =  View.VISIBLE
                if(currentFragment == events.vocabCategoryBuckets.size-1)
                    binding.next.text = "Finish"
                else
                    binding.next.text = "Next"
            }
        }

    }
    /**
     * Serves the prebuilt fragments by pager position. Its page count equals the number of
     * buckets.
     */
    private inner class VocabBucketAdapter(fm: FragmentManager, fragments: Vector<Fragment>) :
        FragmentStatePagerAdapter(fm) {
        var fragments: Vector<Fragment> = fragments
        override fun getItem(pos: Int): Fragment {
            return fragments[pos]
        }
        override fun getCount(): Int {
            return fragments.size
        }
    }

    /**
     * These are the intent extra keys that callers use to pass the title and the category id.
     * onCreate reads them back.
     */
    companion object{
        var title = "vtitle"
        var cate_id = "vcateid"
    }

}
