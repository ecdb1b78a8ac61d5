/*
 * Shows the two-minute read of Events.instance.selectedChapter, read when the view is created, so
 * that chapter must be set before this fragment is shown. The title, HTML text, an optional CDN
 * image and optional web content fill the layout, and an empty image or web field hides its view.
 * The submit button reads the start/end marker from the arguments and tells DashboardActvity which
 * fragments to remove and where to go.
 */
package com.pelnerex.fragments.basic.roadmap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.pelnerex.Events
import com.pelnerex.activities.DashboardActvity
import com.pelnerex.databinding.FragmentChapterDetailEndBinding
import com.pelnerex.fragments.BaseFragment
import com.pelnerex.fragments.dashboard.courses.CourseFragment
import com.pelnerex.interfaces.ChangeFragment
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.FlowController

/**
 * The chapter's two-minute read, shown before the questions ("start") or after them ("end"),
 * from the twomin* fields of Events.selectedChapter. Start goes on to the questions, end to the
 * chapter-complete screen.
 */
class ChapterDetailStartEndShortDescFragment : BaseFragment() {

    companion object {
        /**
         * This is the argument key; its value is bundle_chapter_detail_start or
         * bundle_chapter_detail_end. chapterDetailStartEndShortDesc is the tag passed to
         * removeFragment to remove this fragment.
         */
        var bundle_chapter_detail = "bundle_chapter_detail"
        var bundle_chapter_detail_start = "bundle_chapter_detail_start"
        var bundle_chapter_detail_end = "bundle_chapter_detail_end"
        var chapterDetailStartEndShortDesc = "ChapterDetailStartEndShortDesc"
    }

    private lateinit var binding: FragmentChapterDetailEndBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChapterDetailEndBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val chapter = Events.instance.selectedChapter
        binding.fragmentChapterDetailsEndChapterTitleTextview.text = chapter.twomintitle
        binding.fragmentChapterDetailsEndChapterDetailTextview.setText(
            Commonmethod.fromHtml(chapter.twomindesc), TextView.BufferType.SPANNABLE
        )
        // Only an exact empty string hides the image; any other value is appended to the CDN base.
        if (chapter.twominimage == "") {
            binding.fragmentChapterDetailsEndChapterImageview.visibility = View.GONE
        } else {
            Glide.with(this)
                .load("https://cdn.example/" + chapter.twominimage)
                .into(binding.fragmentChapterDetailsEndChapterImageview)
        }
        if (chapter.twominwebview == "") {
            binding.wvtwominread.visibility = View.GONE
        } else {
            // JavaScript is turned on only when there is web content to load.
            binding.wvtwominread.settings.javaScriptEnabled = true
            binding.wvtwominread.loadDataWithBaseURL(
                "https://learning.example", chapter.twominwebview, "text/html", "utf-8", null
            )
        }

        // Only the start marker counts as start; missing arguments or any other value take the end
        // path.
        val isStart = arguments?.getString(bundle_chapter_detail) == bundle_chapter_detail_start
        binding.fragmentChapterDetailsEndChapterSubmitButton.setOnClickListener {
            val dashboard = activity as DashboardActvity
            if (isStart) {
                // The question screen is opened first, and then this fragment and the chapter
                // detail are removed by tag.
                FlowController.jumpToQuestionAnswer(dashboard)
                dashboard.removeFragment(chapterDetailStartEndShortDesc, false)
                dashboard.removeFragment(ChapterDetailFragment.chapterDetail, false)
            } else {
                val bundle = Bundle()
                // courseId is copied from this fragment's own arguments and is null if none was
                // passed.
                bundle.putString(CourseFragment.courseId, arguments?.getString(CourseFragment.courseId))
                bundle.putString(ChapterDetailFragment.chapterId, chapter._id)
                dashboard.removeFragment(chapterDetailStartEndShortDesc, false)
                changeFragment.changefragment(bundle, ChangeFragment.COMPLETECHAPTER, Fragment())
            }
        }
    }
}
