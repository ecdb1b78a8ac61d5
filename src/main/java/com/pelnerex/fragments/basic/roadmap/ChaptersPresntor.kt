/*
 * Fetches course levels and courses for a user and language through OnLevelTasks and
 * OnCourseTasks, and reports the results to the RoadMapView. A level result also replaces the
 * level list in the Events singleton, which ChaptersFragment reads when it resumes.
 */
package com.pelnerex.fragments.basic.roadmap

import android.app.Activity

import com.pelnerex.Events
import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.model.CourseTask.FetchCoursesApiGet
import com.pelnerex.model.CourseTask.FetchCoursesResponse
import com.pelnerex.model.levelTask.FetchCourseLevelApiGet
import com.pelnerex.model.levelTask.FetchCourseLevelResponse
import com.pelnerex.tasks.OnCourseTasks
import com.pelnerex.tasks.OnLevelTasks

import rx.Subscription

class ChaptersPresntor(var chapterview: ChaptersView, val activity: Activity, var roadMapView: RoadMapView) {

    /**
     * Only the latest call's subscription is kept, because each fetch overwrites the previous one.
     */
    private var subscription: Subscription? = null
     /**
      * Shows progress before the request and hides it on both success and error. An error shows no
      * message.
      */
     fun fetchLevelCourse(userid: String, languageId: String) {
        roadMapView.showProgress()
        subscription = OnLevelTasks.fetchCourseLevel(FetchCourseLevelApiGet(userid, languageId), object : CallbackApis<FetchCourseLevelResponse> {
            override fun returnResult(fetchCourseLevelResponse: FetchCourseLevelResponse) {
                roadMapView.hideProgress()
                Events.getInstance()!!.levels = fetchCourseLevelResponse.data

                roadMapView.uploadView(fetchCourseLevelResponse)
            }

            override fun error(throwable: Throwable) {

                roadMapView.hideProgress()
            }
        })
    }

    /**
     * Shows no progress, unlike fetchLevelCourse, yet hides progress on error and shows the error
     * text when one exists.
     */
    fun fetchCourses(userid: String, languageId: String) {
        subscription = OnCourseTasks.fetchCourses(FetchCoursesApiGet(userid, languageId), object : CallbackApis<FetchCoursesResponse> {
            override fun returnResult(fetchCourseLevelResponse: FetchCoursesResponse) {
                roadMapView.updateCourse(fetchCourseLevelResponse)
            }

            override fun error(throwable: Throwable) {
                roadMapView.hideProgress()
                if (throwable.localizedMessage != null){
                    roadMapView.apiMessage(throwable.localizedMessage)
                }
            }
        })
    }


}
