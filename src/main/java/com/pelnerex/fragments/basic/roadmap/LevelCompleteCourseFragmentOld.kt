/*
 * Shows a level-completion screen that plays a bundled video and sends the finished level onward
 * when the user taps continue. In onStart the video starts, and an overlay frame is hidden once
 * the first video frame renders. onViewCreated removes the earlier completion fragment and hides
 * the score and time labels. It also builds the presenter that the continue click uses to log an
 * analytics event and submit the level. The fragment is itself the view the presenter reports to,
 * through the progress, message and data callbacks.
 */
package com.pelnerex.fragments.basic.roadmap

import android.app.Activity
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.VideoView

import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView

import com.pelnerex.Events
import com.pelnerex.R
import com.pelnerex.activities.DashboardActvity
import com.pelnerex.fragments.BaseFragment
import com.pelnerex.model.CourseTask.FetchCoursesResponse
import com.pelnerex.model.levelTask.FetchCourseLevelResponse
import com.pelnerex.model.levelTask.FetchCourseLevelResponseData
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils
import com.netcore.android.Smartech

import java.lang.ref.WeakReference

class LevelCompleteCourseFragmentOld : BaseFragment(),
    CompleteCourseView,RoadMapView {
    /**
     * Set by showProgress and read by hideProgress; stays null until the first showProgress, in
     * which case hideProgress does nothing.
     */
    private var loadingDialog: AppCompatDialog? = null

    /**
     * Assigned in onViewCreated; the continue handler dereferences it with !!, so it must be built
     * before any click.
     */
    var completeCoursePresntor: CompleteCoursePresntor? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_complete_level_fragment_old, container, false)
    }
    override fun onStart() {
        super.onStart()
        // Raw video resource played on the completion screen
        val uri = Uri.parse("android.resource://${requireActivity().getPackageName()}/2131755011")
        // onStart runs each time the fragment becomes visible, so the video URI is set and
        // playback restarted on every return.
        requireView().findViewById<VideoView>(R.id.surface_view).setVideoURI(uri)
        requireView().findViewById<VideoView>(R.id.surface_view).start()

        // Once the player is prepared, an info listener hides the overlay frame on the first
        // rendered video frame, so the overlay covers the view until then; onInfo returns false,
        // reporting the info as unhandled.
        requireView().findViewById<VideoView>(R.id.surface_view).setOnPreparedListener(MediaPlayer.OnPreparedListener { mediaPlayer ->
            mediaPlayer.setOnInfoListener(object : MediaPlayer.OnInfoListener {
                override fun onInfo(
                    source: MediaPlayer?,
                    what: Int,
                    extra: Int
                ): Boolean {
                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        requireView().findViewById<FrameLayout>(R.id.framelayout).visibility = View.GONE
                    }
                    return false
                }

            })

            // A transparent background lets the video drawn on the surface show through the view.
            requireView().findViewById<VideoView>(R.id.surface_view).setBackgroundColor(Color.TRANSPARENT)
        })


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as DashboardActvity).removeFragment(CompleteCourseFragment.completeCourseFragment, false)
        // Events is a shared singleton; its levels list and selectedLevel are read when continue
        // is tapped, not here.
        var event: Events? = Events.getInstance()
        requireView().findViewById<AppCompatTextView>(R.id.fragment_complete_course_textview_chapter_score).visibility=View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.fragment_complete_course_textview_chapter_time).visibility=View.GONE

        // This fragment is passed as both of the view roles the presenter takes.
        completeCoursePresntor = CompleteCoursePresntor(this,requireActivity() as Activity,this)

        requireView().findViewById<CardView>(R.id.fragment_complete_course_button_continue).setOnClickListener {
            if (requireView().findViewById<VideoView>(R.id.vv).isPlaying) {
                requireView().findViewById<VideoView>(R.id.vv).stopPlayback()
            }
            val userpkId = AppPref.getUserId()

            // selectedLevel is treated as 1-based: selectedLevel 3 reads levels[2]. A value of 0
            // or above the list size throws, as does a list element that is not
            // FetchCourseLevelResponseData.
            val levelId =
                (event!!.levels[event!!.selectedLevel - 1] as FetchCourseLevelResponseData)._id
            val trackmap = HashMap<String, Any>()
            val userLanguageName = AppPref.getUserLanguageName()

            trackmap.put("language", userLanguageName)

            // The levelNumber key carries the level's _id, the same value later passed to
            // submitLevel.
            trackmap.put("levelNumber", levelId)
            trackmap.put(
                "levelName",
                (event!!.levels[event!!.selectedLevel - 1] as FetchCourseLevelResponseData).name
            )
            // Sends a "Level Completed" event with the language, level id and level name collected
            // above.
            Smartech.getInstance(WeakReference(activity)).trackEvent("Level Completed", trackmap)

            completeCoursePresntor!!.submitLevel(requireFragmentManager(),userpkId, levelId)
        }
    }


    override fun showProgress() {
        // Each call replaces the stored dialog, so hideProgress dismisses only the most recent
        // one.
        loadingDialog = DisplayUtils.showProgress(requireActivity() as Activity, false)
    }

    override fun hideProgress() {
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
        }
    }

    override fun apiMessage(msg: String) {
        Commonmethod.toastMessage(msg, requireActivity())
    }

    override fun apiResponse(data: Any) {
    }

    override fun updateCourse(fetchCoursesResponse: FetchCoursesResponse) {
    }

    override fun uploadView(fetchCourseLevelResponse: FetchCourseLevelResponse) {
    }
}
