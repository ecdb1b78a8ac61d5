/*
 * Runs the one level request for a RoadMapView. fetchLevelCourse shows the progress, starts the
 * task and keeps its Subscription so that unSubscribe can end it. On success the levels go into
 * Events before uploadView is called. On error the progress is hidden and a message is shown only
 * if the throwable has one.
 */
package com.pelnerex.fragments.basic.roadmap

import android.app.Activity

import com.pelnerex.Events
import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.model.levelTask.FetchCourseLevelApiGet
import com.pelnerex.model.levelTask.FetchCourseLevelResponse
import com.pelnerex.tasks.OnLevelTasks

import rx.Subscription

/**
 * Loads the levels of the user's language course for the roadmap and the level list.
 */
class RoadMapPresentor(var roadMapView: RoadMapView, val activity: Activity) {

    /**
     * Each fetch overwrites this field, so unSubscribe reaches only the latest request.
     */
    private var subscription: Subscription? = null

    fun fetchLevelCourse(userid: String, languageId: String) {
        roadMapView.showProgress()
        subscription = OnLevelTasks.fetchCourseLevel(FetchCourseLevelApiGet(userid, languageId), object : CallbackApis<FetchCourseLevelResponse> {
            override fun returnResult(fetchCourseLevelResponse: FetchCourseLevelResponse) {
                roadMapView.hideProgress()
                // fetchLevels and the level adapters read the levels from Events.
                Events.instance.levels = fetchCourseLevelResponse.data
                roadMapView.uploadView(fetchCourseLevelResponse)
            }

            override fun error(throwable: Throwable) {
                roadMapView.hideProgress()
                // A throwable with no message hides the progress and shows nothing.
                if (throwable.localizedMessage != null) {
                    roadMapView.apiMessage(throwable.localizedMessage)
                }
            }
        })
    }

    fun unSubscribe() {
        subscription?.unsubscribe()
    }
}
