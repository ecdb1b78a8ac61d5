/*
 * Shows one course day in two swipeable tabs. onCreate reads the day's title, video and notes from
 * the intent, passes the video and notes to their fragments through setArgu, and hands both
 * fragments to CourseDetailsAdapter, whose titles list gives the tab labels. setupWithViewPager
 * then builds the tabs from that adapter.
 */
package com.pelnerex.activities

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.pelnerex.R
import com.pelnerex.databinding.ActivityMycourseDetailsBinding
import com.pelnerex.fragments.mycourse.MyCourseNotesFragments
import com.pelnerex.fragments.mycourse.MyCourseVideoVimeoFragments

/**
 * One day of a purchased course: a "Video" tab (Vimeo player) and a "Notes" tab. Started by
 * MyCourseDateWiseAdapter with the extras selectedDayTitle, selectedDayVideo, selectedDayNotes.
 */
class MyCourseDetailsActivity : BaseActivity() {
    private lateinit var binding: ActivityMycourseDetailsBinding

    override fun getLayoutId(): Int {
        binding = ActivityMycourseDetailsBinding.inflate(layoutInflater)
        return R.layout.activity_mycourse_details
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // toString makes a missing title the text "null", while the video and notes fall back to
        // empty.
        val selectedDayTitle = intent.getStringExtra("selectedDayTitle").toString()
        val selectedDayVideo = intent.getStringExtra("selectedDayVideo") ?: ""
        val selectedDayNotes = intent.getStringExtra("selectedDayNotes") ?: ""

        binding.topLayout.hamburgerActionBarMenuTitleTextview.text = selectedDayTitle
        binding.topLayout.ivSort.visibility = View.GONE
        binding.topLayout.hamburgerActionBarMenuImagebutton.setOnClickListener {
            finish()
        }

        val videoFragment = MyCourseVideoVimeoFragments()
        videoFragment.setArgu(selectedDayVideo)
        val notesFragment = MyCourseNotesFragments()
        notesFragment.setArgu(selectedDayNotes)

        // fragments and titles are parallel lists: position 0 is the video and 1 the notes, and
        // getPageTitle reads the same index as getItem.
        binding.viewPagerCourseDetails.adapter = CourseDetailsAdapter(
            supportFragmentManager,
            arrayListOf(videoFragment, notesFragment),
            arrayListOf("Video", "Notes")
        )
        binding.tabsCourseDetails.setupWithViewPager(binding.viewPagerCourseDetails)
    }

    /**
     * getItem hands back the fragments built in onCreate, with their setArgu values, rather than
     * creating new ones.
     */
    private inner class CourseDetailsAdapter(
        fm: FragmentManager,
        var fragments: ArrayList<Fragment>,
        var titles: ArrayList<String>
    ) : FragmentStatePagerAdapter(fm) {
        override fun getItem(pos: Int): Fragment {
            return fragments[pos]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }
    }
}
