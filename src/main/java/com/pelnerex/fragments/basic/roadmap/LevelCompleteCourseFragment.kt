/*
 * Shows a summary once a level is finished: the selected level's name, its question count, and a
 * progress bar and "n/total Levels" label taken from the first level not yet completed. The data
 * comes from the shared Events singleton, whose selectedLevel is 1-based. Pressing continue logs a
 * "Level Completed" event to Smartech and Firebase with the same attribute map, then has
 * CompleteCoursePresntor submit the level. The presenter is created in onViewCreated and
 * unsubscribed in onDestroyView.
 */
package com.pelnerex.fragments.basic.roadmap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelnerex.Events
import com.pelnerex.PelneRexAppilcation
import com.pelnerex.activities.DashboardActvity
import com.pelnerex.databinding.FragmentCompleteLevelFragmentBinding
import com.pelnerex.fragments.BaseFragment
import com.pelnerex.model.CourseTask.FetchCoursesResponse
import com.pelnerex.model.levelTask.FetchCourseLevelResponse
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils
import com.netcore.android.Smartech
import java.lang.ref.WeakReference

/**
 * Implements both view interfaces so one presenter can report back to it; the course and level
 * callbacks do nothing here.
 */
class LevelCompleteCourseFragment () : BaseFragment(),  CompleteCourseView, RoadMapView {
    private lateinit var binding: FragmentCompleteLevelFragmentBinding
    var completeCoursePresntor: CompleteCoursePresntor? = null
    private var loadingDialog: AppCompatDialog? = null

    override  fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCompleteLevelFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override  fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host must be a DashboardActvity, or this cast throws.
        var actvity=activity as DashboardActvity
        actvity.removeFragment(CompleteCourseFragment.completeCourseFragment,false)
        var events = Events.instance
        // selectedLevel counts from 1, so subtracting 1 gives the list index.
        binding.currentLevelName.text=events!!.levels[events.selectedLevel-1].name

        // index of the first level that is not completed yet, or the level count when all are done
        var chapterCompleted=Events.instance!!.levels.size
        for(i in Events.instance!!.levels.indices)
        {
            // Only the exact string "false" counts as incomplete; any other value is treated as
            // completed.
            if(Events.instance!!.levels[i].level_completed == "false")
            {
                chapterCompleted=i
                break
            }
        }
        binding.totalladooCount.text=Events.instance!!.levels[events.selectedLevel-1].level_question_count
        var totalChaptersSize=events.levels.size
        // Integer division rounds down: 1 of 3 levels gives 100/3 = 33, and 3 of 5 gives 60.
        var percent=(chapterCompleted*100)/totalChaptersSize
        binding.completeProgressLevel.progress = percent
        binding.remainchaptersLevel.text = chapterCompleted.toString()+ "/"+totalChaptersSize.toString()+" Levels"
        // The presenter is built anew each time the view is created, matching the unSubscribe in
        // onDestroyView.
        completeCoursePresntor = CompleteCoursePresntor(this@LevelCompleteCourseFragment as CompleteCourseView, requireActivity(), this@LevelCompleteCourseFragment as RoadMapView)

        binding.fragmentCompleteCourseButtonContinue.setOnClickListener {
            val userId = AppPref.getUserId()

            // The level's _id is sent both as the analytics "levelNumber" and as the id passed to
            // submitLevel.
            var id=events!!.levels[events.selectedLevel-1]._id
            var attribute = HashMap<String, Any>()
            attribute.put("language",AppPref.getUserLanguageName())
            attribute.put("levelNumber", id)
            attribute.put("levelName"  ,events.levels[events.selectedLevel-1].name )
            Smartech.getInstance(WeakReference(this@LevelCompleteCourseFragment.activity))
                    .trackEvent("Level Completed", attribute)
            var analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity().applicationContext)
            val params: Bundle = PelneRexAppilcation.hashMapToBundle(attribute)
            analytics.logEvent("Level_Completed", params)

            // Throws if no user id is stored.
            completeCoursePresntor!!.submitLevel(requireFragmentManager(), userId!!,id)
        }

    }


    override fun showProgress() {
        // Keeps the dialog so hideProgress can dismiss it later.
        loadingDialog = DisplayUtils.showProgress(requireActivity(), false)
    }

    override fun hideProgress() {
        loadingDialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        completeCoursePresntor?.unSubscribe()
        // Dismisses any dialog still showing once the presenter stops reporting back.
        hideProgress()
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
