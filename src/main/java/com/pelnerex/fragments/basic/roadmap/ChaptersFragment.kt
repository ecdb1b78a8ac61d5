/*
 * Shows the chapters of the selected level in a vertical list, reading the level data from the
 * shared Events singleton each time the screen resumes. If no levels are loaded, it sends the user
 * to onboarding instead. The back key and the header button both remove the fragment and pop the
 * back stack. When the companion flag ischapterComplete is set, they first ask ChaptersPresntor to
 * refetch courses and levels and pop one extra entry. The fragment also serves as the presenter's
 * view, showing a progress dialog and toasting error messages. It sends analytics events when the
 * list opens and when the back key leaves it.
 */
package com.pelnerex.fragments.basic.roadmap

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.firebase.analytics.FirebaseAnalytics
import com.pelnerex.Events
import com.pelnerex.PelneRexAppilcation
import com.pelnerex.activities.DashboardActvity
import com.pelnerex.adapter.basic.ChapterBucket
import com.pelnerex.databinding.FragmentChapterBinding
import com.pelnerex.di.component.DaggerChaptersComp
import com.pelnerex.di.modules.ChaptersModule
import com.pelnerex.fragments.BaseFragment
import com.pelnerex.model.CourseTask.FetchCoursesResponse
import com.pelnerex.model.levelTask.FetchCourseLevelResponse
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils
import com.pelnerex.utils.FlowController
import com.netcore.android.Smartech

import io.hansel.hanselsdk.Hansel

import java.lang.ref.WeakReference

import javax.inject.Inject

class ChaptersFragment : BaseFragment(), ChaptersView, RoadMapView {

    @Inject
    lateinit var chapterPresentor: ChaptersPresntor

    /**
     * Holds only the most recent dialog from showProgress, so hideProgress dismisses only that
     * one.
     */
    private var loadingDialog: AppCompatDialog? = null

    private var chapterBucket: ChapterBucket? = null

    private lateinit var binding: FragmentChapterBinding

    private var mLayoutManager: LinearLayoutManager? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentChapterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Without at least one level there is nothing to list, so the screen jumps to onboarding
        // and skips all the setup below.
        if (Events.getInstance()?.levels == null || Events.getInstance()?.levels?.size == 0) {
            FlowController.jumpToOnBoard(requireActivity())
            return
        }

        val levels = Events.getInstance()?.levels
        // selectedLevel is 1-based: a selectedLevel of 3 reads levels[2]. The !! throws if
        // selectedLevel is null.
        val index = Events.getInstance()?.selectedLevel!! - 1
        binding.ivElephent.visibility = View.VISIBLE
        binding.hamburgerActionBarMenuTitleTextview.visibility = View.VISIBLE
        binding.hamburgerActionBarMenuTitleTextview.text = levels?.get(index)?.name
        // Stored in the companion object, so other code can read the level name without holding
        // this instance.
        selectedLevel = levels?.get(index)?.name!!
        // fromHtml strips the markup. A description that is empty after conversion hides the
        // description view instead of showing a blank line.
        val des = Html.fromHtml(levels?.get(index)?.desc).toString()
        if (des.isEmpty()) {
            binding.hamburgerActionBarMenuDescriptionTextview.visibility = View.GONE
        } else {
            binding.hamburgerActionBarMenuDescriptionTextview.visibility = View.VISIBLE
            binding.hamburgerActionBarMenuDescriptionTextview.text = des.trim()
        }

        chapterPresentor = ChaptersPresntor(this, requireActivity(), this)
        // The root view must be focusable and hold focus, or its key listener never receives the
        // back key.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        requireView().setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                val hashMap = HashMap<String,Any>()
                hashMap.put("Email", AppPref.getUserEmail())
                hashMap.put("User_Id", AppPref.getUserId())
                hashMap.put("Screen_Name","Home")
                Smartech.getInstance(WeakReference(activity)).trackEvent("Screen Visit", hashMap)
                FirebaseAnalytics.getInstance(requireActivity().applicationContext).logEvent("Screen_Visit", PelneRexAppilcation.hashMapToBundle(hashMap));
                (activity as DashboardActvity).removeFragment(chaptersFragment, false)
                // After a completed chapter, courses and levels are refetched and one extra back
                // stack entry is popped, making two pops in all.
                if (ischapterComplete) {
                    ischapterComplete = false
                    chapterPresentor!!.fetchCourses(AppPref.getUserId(), AppPref.getUserLanguage())
                    chapterPresentor!!.fetchLevelCourse(AppPref.getUserId(), AppPref.getUserLanguage())
                    fragmentManager!!.popBackStack()
                }

                fragmentManager!!.popBackStack()
                return@setOnKeyListener true
            }
            // Returning true for every back key event, including ACTION_DOWN, consumes it so the
            // default back handling does not also run.
            keyCode == KeyEvent.KEYCODE_BACK
        }


        // Follows the same exit path as the back key, but sends no screen visit analytics.
        binding.hamburgerActionBarMenuImagebutton.setOnClickListener {
            (activity as DashboardActvity).removeFragment(chaptersFragment, false)
            if (ischapterComplete) {
                ischapterComplete = false
                chapterPresentor.fetchCourses(AppPref.getUserId(), AppPref.getUserLanguage())
                chapterPresentor.fetchLevelCourse(AppPref.getUserId(), AppPref.getUserLanguage())
                requireFragmentManager().popBackStack()
            }
            requireFragmentManager().popBackStack()
        }

        mLayoutManager = LinearLayoutManager(activity)
        mLayoutManager!!.orientation = LinearLayoutManager.VERTICAL
        binding.activityRecyleview.layoutManager = mLayoutManager
        DaggerChaptersComp.builder().chaptersModule(ChaptersModule(this, activity, this)).build()

        // The adapter gets the name and chapter list of the same level chosen by index above.
        chapterBucket = ChapterBucket(levels!![index].name, requireActivity(), levels[index].chapters)
        binding.activityRecyleview.adapter = chapterBucket

        val handler = Handler(Looper.getMainLooper())
        // Runs after 500 ms on the main thread. Any exception from the two tracking calls is
        // swallowed, so analytics failures do not crash the screen.
        handler.postDelayed({
            Hansel.setHanselIndex(view, "chapter list")
            val map = HashMap<String, Any>()
            map["language"] = AppPref.getUserLanguageName()
            try {
                Smartech.getInstance(WeakReference(activity)).trackEvent("chapter list", map)
                FirebaseAnalytics.getInstance(requireActivity().applicationContext).logEvent("chapter_list", PelneRexAppilcation.hashMapToBundle(map));
            } catch (e: Exception) {

            }
        }, 500)
    }

    override fun apiResponse(data: Any) {

    }

    override fun showProgress() {
        loadingDialog = DisplayUtils.showProgress(requireActivity(), false)
    }

    override fun hideProgress() {
        if (loadingDialog != null) loadingDialog!!.dismiss()
    }

    override fun apiMessage(msg: String) {
        Commonmethod.toastMessage(msg, requireActivity())
    }

    override fun updateCourse(fetchCoursesResponse: FetchCoursesResponse) {

    }

    override fun uploadView(fetchCourseLevelResponse: FetchCourseLevelResponse) {

    }

    /**
     * These values are shared by all instances. This class only ever resets ischapterComplete to
     * false, and reads it on exit to decide whether to refetch.
     */
    companion object {
        val bundleRoadMapToChapter = "bundleRoadMapToChapter"
        var chaptersFragment: String = "ChaptersFragment"
        var selectedLevel = ""
        var chapterName = ""

        // For tracking chapter complete.
        var ischapterComplete: Boolean = false

    }
}
