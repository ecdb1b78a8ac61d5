/*
 * Runs network tasks for a finished chapter or level and steers the dashboard's fragments from the
 * results. Each public method starts an Rx subscription through WordBoxTaks or OnLevelTasks and
 * stores it in one shared field, and the callbacks report progress, results and errors to the
 * CompleteCourseView. After a score is submitted, the selected chapter index from AppPref and the
 * level list from the Events singleton decide what comes next: refresh the chapter list, open the
 * next chapter, or show level completion. submitLevel instead restarts the host activity after a
 * short delay.
 */
package com.pelnerex.fragments.basic.roadmap

import android.app.Activity
import android.os.Bundle
import android.os.Handler

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.google.firebase.analytics.FirebaseAnalytics
import com.pelnerex.Events
import com.pelnerex.PelneRexAppilcation
import com.pelnerex.activities.DashboardActvity
import com.pelnerex.activities.QuestionAnswerActvity
import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.interfaces.ChangeFragment
import com.pelnerex.model.submitScore.LevelCompleteApi
import com.pelnerex.model.submitScore.SubmitScoreApi
import com.pelnerex.model.submitScore.SubmitScoreApiResponse
import com.pelnerex.tasks.OnLevelTasks
import com.pelnerex.tasks.WordBoxTaks
import com.pelnerex.utils.AppPref
import com.netcore.android.Smartech

import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap

import rx.Subscription

class CompleteCoursePresntor(
    var completeCourseView: CompleteCourseView,
    val activity: Activity, var roadMapView: RoadMapView
) {
    /**
     * Holds only the most recent request, because every method overwrites it. If a second request
     * starts before the first finishes, unSubscribe cancels only the newer one.
     */
    private var subscription: Subscription? = null
    /**
     * Fetches the vocabulary buckets for the user. Unlike the submit methods, it never calls
     * showProgress first, yet it still calls hideProgress on error.
     */
    fun fetchBucketsVocabs(userId: String) {
        subscription = WordBoxTaks.fetchBucketsVocab(
            userId,
            object : CallbackApis<Any> {
                override fun returnResult(data: Any) {
                    // The result reaches the view as Any, so the view must cast it. A failed
                    // request hides the progress and passes on the error message.
                    completeCourseView.apiResponse(data)
                }

                // Here and in the other error callbacks, an error without a localized message only
                // hides the progress and tells the view nothing.
                override fun error(throwable: Throwable) {
                    completeCourseView.hideProgress()
                    if (throwable.localizedMessage != null) {
                        completeCourseView.apiMessage(throwable.localizedMessage)
                    }
                }

            })
    }

    /**
     * Submits the chapter score. On success it either marks the current chapter complete and
     * returns to the chapter list, or, after the last chapter, switches to level completion.
     * Unlike submitScoreChapter, it never advances to the next chapter.
     */
    fun submitScoreChapterHome(
        changeFragment: ChangeFragment,
        fragmentManager: FragmentManager,
        completeCourseFragment: CompleteCourseFragment,
        userId: String,
        courseId: String,
        chapterId: String,
        level: String,
        min: Int,
        sec: Int
    ) {
        completeCourseView.showProgress()
        // The score is read from the static QuestionAnswerActvity.score and sent as a string,
        // together with the elapsed minutes and seconds.
        subscription = OnLevelTasks.submitScoreComplete(
            SubmitScoreApi(
                userId,
                courseId,
                chapterId,
                level,
                QuestionAnswerActvity.score.toString(),
                min,
                sec
            ),
            object : CallbackApis<SubmitScoreApiResponse> {
                override fun returnResult(submitScoreApiResponse: SubmitScoreApiResponse) {
                    completeCourseView.hideProgress()
                    // The stored chapter index is zero-based, while selectedLevel is one-based,
                    // hence the "- 1" when indexing levels. For example, with 5 chapters, indices
                    // 0 to 3 take the first branch and index 4 goes to LEVELCOMPLETE.
                    val chapterIndex = AppPref.getSelectedChapterIndex().toInt()

                    // More chapters remain in the selected level
                    if (chapterIndex < Events.getInstance()!!
                            .levels[Events.getInstance()!!.selectedLevel - 1].chapters.size - 1
                    )
                    {
                        ChaptersFragment.ischapterComplete = true
                        // chapter_completed is a String field, so the flag is stored as the text
                        // "true".
                        Events.getInstance()!!.selectedChapter.chapter_completed = "true"
                        val fragment: androidx.fragment.app.Fragment? =
                            fragmentManager.findFragmentByTag(
                                ChaptersFragment.chaptersFragment
                            )
                        // Detaching and re-attaching the tagged ChaptersFragment rebuilds its view
                        // so it shows the finished chapter. commitAllowingStateLoss lets this run
                        // even if the response arrives after the fragment state was saved. A
                        // fragment with that tag must be registered, or the !! throws.
                        val ft: FragmentTransaction = fragmentManager.beginTransaction()
                        ft.detach(fragment!!).attach(fragment).commitAllowingStateLoss()
                        (activity as DashboardActvity).removeFragment(
                            CompleteCourseFragment.completeCourseFragment,
                            true
                        )
                    } else {
                        // After the last chapter of the level, control passes to the
                        // level-complete screen through the ChangeFragment callback, with an empty
                        // bundle.
                        changeFragment.changefragment(
                            Bundle(),
                            ChangeFragment.LEVELCOMPLETE,
                            Fragment()
                        )
                    }

                }

                override fun error(throwable: Throwable) {
                    completeCourseView.hideProgress()
                    if (throwable.localizedMessage != null) {
                        completeCourseView.apiMessage(throwable.localizedMessage)
                    }
                }
            })
    }

    /**
     * Does the same submission as submitScoreChapterHome. On success it also moves on to the
     * following chapter: it reports that chapter to Smartech and Firebase, stores the new index
     * and selected chapter, and opens its details screen.
     */
    fun submitScoreChapter(
        changeFragment: ChangeFragment,
        fragmentManager: FragmentManager,
        completeCourseFragment: CompleteCourseFragment,
        userId: String,
        courseId: String,
        chapterId: String,
        level: String,
        min: Int,
        sec: Int
    ) {
        completeCourseView.showProgress()
        subscription = OnLevelTasks.submitScoreComplete(
            SubmitScoreApi(
                userId,
                courseId,
                chapterId,
                level,
                QuestionAnswerActvity.score.toString(),
                min,
                sec
            ),
            object : CallbackApis<SubmitScoreApiResponse> {
                override fun returnResult(submitScoreApiResponse: SubmitScoreApiResponse) {
                    completeCourseView.hideProgress()
                    // The same boundary check applies here. The index must be below the last
                    // position, because the code below reads chapters[chapterIndex + 1].
                    val chapterIndex = AppPref.getSelectedChapterIndex().toInt()

                    // More chapters remain in the selected level: move on to the next one
                    if (chapterIndex < Events.getInstance()!!
                            .levels[Events.getInstance()!!.selectedLevel - 1].chapters.size - 1
                    )
                    {
                        ChaptersFragment.ischapterComplete = true
                        Events.getInstance()!!.selectedChapter.chapter_completed = "true"
                        val fragment: androidx.fragment.app.Fragment? =
                            fragmentManager.findFragmentByTag(
                                ChaptersFragment.chaptersFragment
                            )
                        val ft: FragmentTransaction = fragmentManager.beginTransaction()
                        ft.detach(fragment!!).attach(fragment).commitAllowingStateLoss()
                        (activity as DashboardActvity).removeFragment(
                            CompleteCourseFragment.completeCourseFragment,
                            true
                        )

                        // The event properties describe the next chapter, not the one just
                        // finished. For example, finishing index 2 records the id, name and
                        // level_id of index 3. Level_Name comes from the level argument, and the
                        // language and user fields come from AppPref.
                        val chapterdeatil = HashMap<String, Any>()
                        chapterdeatil["chapterId"] =
                            Events.getInstance()!!.levels[Events.getInstance()!!.selectedLevel - 1].chapters[chapterIndex + 1]._id
                        chapterdeatil["Language_Id"] = AppPref.getUserLanguage()
                        chapterdeatil["Email"] = AppPref.getUserEmail()
                        chapterdeatil["User_Id"] = AppPref.getUserId()
                        chapterdeatil["chapterName"] =
                            Events.getInstance()!!.levels[Events.getInstance()!!.selectedLevel - 1].chapters[chapterIndex + 1].name
                        chapterdeatil["Level_Id"] =
                            Events.getInstance()!!.levels[Events.getInstance()!!.selectedLevel - 1].chapters[chapterIndex + 1].level_id
                        chapterdeatil["Language_Name"] = AppPref.getUserLanguageName()
                        chapterdeatil["Level_Name"] = level
                        // The static chapter name is switched to the next chapter before its
                        // details screen opens.
                        ChaptersFragment.chapterName =
                            Events.getInstance()!!.levels[Events.getInstance()!!.selectedLevel - 1].chapters[chapterIndex + 1].name
                        Smartech.getInstance(WeakReference(activity)).trackEvent(
                            "Chapter Clicked",
                            chapterdeatil
                        )
                        // The same map is converted to a Bundle for Firebase, under an event name
                        // that uses an underscore where the Smartech event has a space.
                        FirebaseAnalytics.getInstance(activity.applicationContext)
                            .logEvent(
                                "Chapter_Clicked",
                                PelneRexAppilcation.hashMapToBundle(chapterdeatil)
                            )
                        val chapter =
                            Events.getInstance()!!.levels[Events.getInstance()!!.selectedLevel - 1].chapters[chapterIndex + 1].name
                        if (chapterIndex + 1 == 0 && chapter.equals("chapter 1", true)) {
                            AppPref.setBoolean(
                                "is_chapter_1",
                                true
                            )
                        }
                        // The advanced index is persisted, so the next completion is compared
                        // against the new position.
                        AppPref.setSelectedChapterIndex(chapterIndex + 1)
                        val calendarstart = Calendar.getInstance()
                        val calendarend = Calendar.getInstance()
                        // Both the try and the catch path select the next chapter and open
                        // CHAPTERDETAILS. So a dd/MM/yyyy expiry string that fails to parse still
                        // leads to the details screen.
                        try {
                            if (AppPref.getExpiryDate()!=null){
                                val sdf = SimpleDateFormat("dd/MM/yyyy")
                                calendarstart.time = sdf.parse(AppPref.getExpiryDate())
                                calendarend.set(Calendar.HOUR_OF_DAY, 0)
                                calendarend.set(Calendar.MINUTE, 0)
                                calendarend.set(Calendar.SECOND, 0)
                                calendarend.set(Calendar.MILLISECOND, 0)
                            }

                            // The selected chapter in Events must be replaced before
                            // CHAPTERDETAILS opens, so that screen shows the next chapter and not
                            // the finished one.
                            Events.getInstance()!!.selectedChapter =
                                Events.getInstance()!!.levels[Events.getInstance()!!.selectedLevel - 1].chapters[chapterIndex + 1]
                            activity.changefragment(
                                Bundle(), ChangeFragment.CHAPTERDETAILS,
                                Fragment()
                            )

                        } catch (e: Exception) {
                            Events.getInstance()!!.selectedChapter =
                                Events.getInstance()!!.levels[Events.getInstance()!!.selectedLevel - 1].chapters[chapterIndex + 1]
                            activity.changefragment(
                                Bundle(), ChangeFragment.CHAPTERDETAILS,
                                Fragment()
                            )
                        }
                    } else {
                        changeFragment.changefragment(
                            Bundle(),
                            ChangeFragment.LEVELCOMPLETE,
                            Fragment()
                        )
                    }

                }

                // This is the same failure handling as the other submissions. The fragments are
                // left untouched and the index is not advanced.
                override fun error(throwable: Throwable) {
                    completeCourseView.hideProgress()
                    if (throwable.localizedMessage != null) {
                        completeCourseView.apiMessage(throwable.localizedMessage)
                    }
                }
            })
    }

    /**
     * Marks a level as finished on the server. On success it refreshes the roadmap fragment at
     * once and then restarts the host activity half a second later.
     */
    fun submitLevel(
        fragmentManager: FragmentManager,
        userId: String,
        levelId: String
    ) {
        completeCourseView.showProgress()
        subscription = OnLevelTasks.submitLevel(
            LevelCompleteApi(userId, levelId), object : CallbackApis<SubmitScoreApiResponse> {
                override fun returnResult(submitScoreApiResponse: SubmitScoreApiResponse) {

                    completeCourseView.hideProgress()
                    submitScoreApiResponse.error_code
                    // Restart the activity without animation so the completed level shows up
                    Handler().postDelayed(Runnable {
                        // The Runnable runs 500 ms after the response. The static flag is set
                        // before finishing, so it outlives this activity instance, and the
                        // relaunch reuses the current intent.
                        PelneRexAppilcation.isLevelComplete = true
                        activity.finish()
                        activity.overridePendingTransition(0, 0)
                        activity.startActivity(activity.intent)
                        activity.overridePendingTransition(0, 0)
                    }, 500)
                    // This refresh is committed right away, before the delayed restart runs. As
                    // with the chapter list, a fragment tagged RoadMapFragment.roadMapFragment
                    // must exist, or the !! throws.
                    val fragment: androidx.fragment.app.Fragment? =
                        fragmentManager.findFragmentByTag(
                            RoadMapFragment.roadMapFragment
                        )
                    val ft: FragmentTransaction = fragmentManager.beginTransaction()
                    ft.detach(fragment!!).attach(fragment).commitAllowingStateLoss()
                }

                override fun error(throwable: Throwable) {
                    completeCourseView.hideProgress()
                    if (throwable.localizedMessage != null) {
                        completeCourseView.apiMessage(throwable.localizedMessage)
                    }
                }
            })
    }

    /**
     * Cancels the callbacks of the last started request only. It does nothing if no request has
     * been started.
     */
    fun unSubscribe() {
        subscription?.unsubscribe()
    }
}
