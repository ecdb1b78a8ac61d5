/*
 * Shows the end-of-chapter summary: the score earned, the time spent since the chapter started,
 * and where the finished chapter sits within the selected level. It reads this from the shared
 * Events singleton and the static score on QuestionAnswerActvity. In normal mode, the home and
 * continue buttons both send "Chapter Completed" and "User Score" events to Smartech and Firebase.
 * They then hand the elapsed minutes and seconds to the presenter for score submission, and the
 * continue path first marks the chapter completed in the in-memory level list. In demo mode the
 * buttons and the back key only close the fragment inside OnBoardActivity.
 */
package com.pelnerex.fragments.basic.roadmap

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelnerex.Events
import com.pelnerex.PelneRexAppilcation
import com.pelnerex.activities.DashboardActvity
import com.pelnerex.activities.OnBoardActivity
import com.pelnerex.activities.QuestionAnswerActvity
import com.pelnerex.databinding.FragmentCompleteCourseFragmentBinding
import com.pelnerex.di.component.DaggerCompleteCourseComp
import com.pelnerex.di.modules.CompleteCourseModole
import com.pelnerex.fragments.BaseFragment
import com.pelnerex.fragments.dashboard.courses.CourseFragment
import com.pelnerex.model.CourseTask.FetchCoursesResponse
import com.pelnerex.model.levelTask.FetchCourseLevelResponse
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Commonmethod
import com.pelnerex.utils.DisplayUtils
import com.netcore.android.Smartech
import java.lang.ref.WeakReference
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import javax.inject.Inject

class CompleteCourseFragment : BaseFragment(), CompleteCourseView, RoadMapView {

    companion object {
        /**
         * Tag that DashboardActvity uses to remove this fragment when the back key is pressed.
         */
        var completeCourseFragment = "CompleteCourseFragment"
    }

    private lateinit var binding: FragmentCompleteCourseFragmentBinding

    @Inject
    lateinit var completeCoursePresntor: CompleteCoursePresntor
    /**
     * Set by showProgress and kept so that hideProgress, and onDestroyView through it, can dismiss
     * the dialog.
     */
    private var loadingDialog: AppCompatDialog? = null
    /**
     * Filled from the arguments only outside demo mode. A missing key makes getString return null,
     * and toString() turns that into the text "null".
     */
    private var courseId: String = ""
    private var chapterId: String = ""
    /**
     * Elapsed time split in onViewCreated. The click handlers read it later and send hours * 60 +
     * min as minutes, with sec as seconds.
     */
    var hours: Long = 0
    var min: Long = 0
    var sec: Long = 0
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentCompleteCourseFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = this.arguments
        // The non-null assertion throws if the Events singleton has not been created yet.
        val events = Events.instance!!
        if (events.demoStart)
        {
            binding.fragmentCompleteCourseTextviewChapterScore.setText("You’ve earned " + QuestionAnswerActvity.score + " laddoos")
        }
        else
        {
            binding.fragmentCompleteCourseTextviewChapterScore.setText("You’ve earned " + QuestionAnswerActvity.score.toString() + " laddoos")

            bundle?.let {
                courseId = it.getString(CourseFragment.courseId).toString()
                chapterId = it.getString(ChapterDetailFragment.chapterId).toString()
            }
        }

        // chapterStartTime must use the same "yyyy.MM.dd.HH.mm.ss" pattern, because it is parsed
        // with that pattern below.
        if (!events.chapterStartTime.isBlank())
        {
            // The current time is formatted and parsed back with the same pattern, so both
            // instants are cut to whole seconds before they are compared.
            val nowText = SimpleDateFormat("yyyy.MM.dd.HH.mm.ss").format(Date())
            val sdf1 = SimpleDateFormat("yyyy.MM.dd.HH.mm.ss")

            val startDate = sdf1.parse(events.chapterStartTime)
            val now = sdf1.parse(nowText)
            // The start time goes first and now second, so the result is the number of seconds
            // since the chapter started.
            val betweenDate = compareTwoTimeStamps(Timestamp(startDate!!.time), Timestamp(now!!.time))
            // Worked example: 3725 seconds gives sec = 5, min = (3725 / 60) % 60 = 2, and hours =
            // 62 / 60 = 1.
            sec = (betweenDate % 60)
            min = (betweenDate / 60) % 60
            hours = (betweenDate / 60) / 60


            // Zero parts are left out. 3725 seconds shows "1 hours : 2 min : 5 sec", 3600 shows "1
            // hours : ", and 0 leaves only "in ".
            var time = ""
            if (hours != 0L)
            {
                time = hours.toString() + " hours" + " : "
            }
            if (min != 0L)
            {
                time = time + min.toString() + " min" + " : "
            }
            if (sec != 0L)
            {
                time = time +sec.toString() + " sec"
            }
            binding.fragmentCompleteCourseTextviewChapterTime.setText("in "+time)
        }
        else
        {
            // With no recorded start time, hours, min and sec stay 0, so the presenter receives 0
            // minutes and 0 seconds.
            binding.fragmentCompleteCourseTextviewChapterTime.setText("in 00:00:00" )
        }

        // The presenter is built directly, with this fragment passed as both view callbacks, and
        // the result is assigned to the injected field.
        completeCoursePresntor = CompleteCoursePresntor(this, requireActivity(), this)
        val component = DaggerCompleteCourseComp.builder().completeCourseModole(
            CompleteCourseModole(this, activity, this)
        ).build()

        // selectedLevel is 1-based, so the level list is indexed with selectedLevel - 1.
        val totalChapters = Events.instance!!.levels[events.selectedLevel-1].chapters!!.size
        // Stays 0 when no chapter id matches, so the screen then counts the first chapter as the
        // completed one.
        var  currentChapter = 0

        // Position of the completed chapter within the selected level (first match)
        run loop@{
            Events.instance!!.levels[events.selectedLevel-1].chapters.forEachIndexed{
                    index, chapters ->
                if(chapters._id==chapterId)
                {
                    currentChapter = index
                    return@loop
                }
            }
        }
        // Integer percentage of chapters done up to and including this one. For example, index 2
        // of 8 chapters gives 3 * 100 / 8 = 37.
        val progress =  ((currentChapter + 1)*100)/totalChapters
        binding.completeProgress.progress = progress
        // Shows the same count as text, for example "3/8 Chapters".
        binding.remainchapters.setText( (currentChapter + 1).toString() +  "/" + totalChapters + " Chapters")
        binding.fragmentHome.setOnClickListener {
            if (events.demoStart)
            {
                val activity = activity
                if (activity is OnBoardActivity) {
                    val onBoardActivity = activity
                    onBoardActivity.removeFragment(OnBoardActivity.TAG_COMPLETE_CHAPTER)
                }
            }
            else
            {
                val userId = AppPref.getUserId()
                // The course id sent from here comes from RoadMapFragment's static field, not from
                // the courseId read from the arguments.
                val courseId = RoadMapFragment.courseId
                val chapterId = chapterId
                val levelId = events.levels[events.selectedLevel - 1]._id

                // Event properties for Smartech and Firebase. The continue button builds the same
                // map.
                val props = HashMap<String, Any>()
                props["language"] = AppPref.getUserLanguageName()
                props["levelNumber"] = levelId
                props["chapterId"] = chapterId
                props["eventTime"] = Date()
                props["identity"] = AppPref.getUserEmail()
                props["identity"] = AppPref.getUserEmail()
                props["levelName"] = events.levels[events.selectedLevel-1].name
                props["chapterName"] = ChaptersFragment.chapterName

                // Smartech receives the hosting activity wrapped in a WeakReference.
                Smartech.getInstance(WeakReference(activity)).trackEvent("Chapter Completed",props)
                var mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity().applicationContext)
                // Firebase logEvent takes a Bundle, so the map is converted with hashMapToBundle.
                // The event name uses underscores in place of spaces.
                mFirebaseAnalytics.logEvent("Chapter_Completed", PelneRexAppilcation.hashMapToBundle(props))

                //Smartech user score
                val propsScoreUser = HashMap<String, Any>()
                propsScoreUser["Score"] = QuestionAnswerActvity.score
                propsScoreUser["Email"] = AppPref.getUserEmail()
                propsScoreUser["User_Id"] = AppPref.getUserId()
                propsScoreUser["Course_Id"] = courseId
                propsScoreUser["Chapter_Id"] = chapterId
                propsScoreUser["Level_Id"] = levelId
                propsScoreUser["Language_Id"] = AppPref.getUserLanguage()
                propsScoreUser["Language_Name"] = AppPref.getUserLanguageName()

                Smartech.getInstance(WeakReference(activity)).trackEvent("User Score",propsScoreUser)
                mFirebaseAnalytics.logEvent("User_Score", PelneRexAppilcation.hashMapToBundle(propsScoreUser))

                // The home path calls submitScoreChapterHome. Elapsed time goes in as total
                // minutes plus leftover seconds, so 1 h 2 min 5 s becomes 62 and 5. The userId
                // assertion throws if no user id is stored.
                completeCoursePresntor.submitScoreChapterHome(
                    changeFragment,
                    requireFragmentManager(),
                    this,
                    userId!!,
                    courseId,
                    chapterId,
                    levelId,
                    (hours * 60 + min).toInt(),
                    sec.toInt()
                )
            }
        }
        // Same flow as the home button, except that it changes the shared chapter state and calls
        // submitScoreChapter.
        binding.fragmentCompleteCourseButtonContinue.setOnClickListener {

            if (events.demoStart)
            {
                val activity = activity
                if (activity is OnBoardActivity) {
                    val onBoardActivity = activity
                    onBoardActivity.removeFragment(OnBoardActivity.TAG_COMPLETE_CHAPTER)
                }
            }
            else
            {


                val userId = AppPref.getUserId()
                val courseId = RoadMapFragment.courseId
                val chapterId = chapterId
                val levelId = events.levels[events.selectedLevel - 1]._id
                val totalQuestions = Events.instance!!.selectedChapter.question_count
                // Sets chapter_completed to the string "true" on the chapter at currentChapter in
                // the shared Events level list. When chapterId matched nothing, that chapter is
                // index 0.
                Events.instance!!.levels[events.selectedLevel - 1].chapters[currentChapter].let { chapters ->
                    chapters.chapter_completed ="true"
                }
                val props = HashMap<String, Any>()
                props["language"] = AppPref.getUserLanguageName()
                props["levelNumber"] = levelId
                props["chapterId"] = chapterId
                props["eventTime"] = Date()
                props["identity"] = AppPref.getUserEmail()
                props["identity"] = AppPref.getUserEmail()
                props["levelName"] = events.levels[events.selectedLevel-1].name
                props["chapterName"] = ChaptersFragment.chapterName

                Smartech.getInstance(WeakReference(activity)).trackEvent("Chapter Completed",props)
                var mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity().applicationContext)
                mFirebaseAnalytics.logEvent("Chapter_Completed", PelneRexAppilcation.hashMapToBundle(props))

                //Smartech user score
                val propsScoreUser = HashMap<String, Any>()
                propsScoreUser["Score"] = QuestionAnswerActvity.score
                propsScoreUser["Email"] = AppPref.getUserEmail()
                propsScoreUser["User_Id"] = AppPref.getUserId()
                propsScoreUser["Course_Id"] = courseId
                propsScoreUser["Chapter_Id"] = chapterId
                propsScoreUser["Level_Id"] = levelId
                propsScoreUser["Language_Id"] = AppPref.getUserLanguage()
                propsScoreUser["Language_Name"] = AppPref.getUserLanguageName()

                Smartech.getInstance(WeakReference(activity)).trackEvent("User Score",propsScoreUser)
                mFirebaseAnalytics.logEvent("User_Score", PelneRexAppilcation.hashMapToBundle(propsScoreUser))
               
                // Receives the same arguments as the home path, including the RoadMapFragment
                // course id and the split elapsed time.
                completeCoursePresntor.submitScoreChapter(
                    changeFragment,
                    requireFragmentManager(),
                    this,
                    userId!!,
                    courseId,
                    chapterId,
                    levelId,
                    (hours * 60 + min).toInt(),
                    sec.toInt()
                )

            }

        }

        // The view needs focus in touch mode for its OnKeyListener to receive the back key.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        requireView().setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Back is consumed by returning true in either host, and the fragment is removed
                // through that host's own method. Other keys return false so normal handling
                // continues.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    val activity = activity
                    if (activity is DashboardActvity) {
                        activity.removeFragment(CompleteCourseFragment.completeCourseFragment, true)
                    } else if (activity is OnBoardActivity) {
                        activity.removeFragment(OnBoardActivity.TAG_COMPLETE_CHAPTER)
                    }
                    return true
                }
                return false
            }
        })

    }

    // Returns the elapsed whole seconds from the first timestamp to the second
    private fun compareTwoTimeStamps(currentTime: Timestamp, oldTime: Timestamp): Long {
        var oldTime = oldTime
        var checkTime = 0L
        // Millisecond difference between the two instants. Only the whole-second count is
        // returned, since integer division drops the remainder.
        var diff: Long = oldTime.time - currentTime.time
        val seconds = diff / 1000
        val minutes = diff / (60 * 1000)
        val hours = diff / (60 * 60 * 1000)
        val days = diff / (24 * 60 * 60 * 1000)
        checkTime = seconds
        return checkTime
    }

    override fun showProgress() {
        loadingDialog = DisplayUtils.showProgress(requireActivity(), false)
    }

    override fun hideProgress() {
        // Does nothing when showProgress has not run yet.
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the presenter's pending work when the view goes away and dismisses any open
        // loading dialog.
        completeCoursePresntor.unSubscribe()
        hideProgress()
    }

    override fun apiMessage(msg: String) {
        // Messages reported by the presenter appear as a toast on the hosting activity.
        Commonmethod.toastMessage(msg, requireActivity())
    }

    /**
     * apiResponse, uploadView and updateCourse are view callbacks that this screen leaves empty.
     */
    override fun apiResponse(data: Any) {
    }

    override fun uploadView(fetchCourseLevelResponse: FetchCourseLevelResponse) {
    }

    override fun updateCourse(fetchCoursesResponse: FetchCoursesResponse) {
    }
}
