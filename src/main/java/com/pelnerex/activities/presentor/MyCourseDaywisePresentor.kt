/*
 * Shows progress, then fetches one course's day-wise resources by course id through WebinarTasks.
 * After hiding progress, it hands either the response's data list or the error's message to
 * MyCourseView.
 */
package com.pelnerex.activities.presentor

import android.app.Activity
import com.pelnerex.activities.view.MyCourseView
import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.model.mycourse.MyCourseDayWiseResponse
import com.pelnerex.tasks.WebinarTasks
import rx.Subscription

/**
 * Loads the day-wise resources of one purchased course and reports back through MyCourseView.
 */
class MyCourseDaywisePresentor(var myCourseView: MyCourseView, val activity: Activity) {
    /**
     * Each fetch overwrites this with its own Subscription.
     */
    private var subscription: Subscription? = null

    fun fetchMyCourseDaywiseList(courseId: String) {
        myCourseView.showProgress()
        subscription = WebinarTasks.fetchMyCourseDaywise(courseId, object : CallbackApis<MyCourseDayWiseResponse> {
            override fun returnResult(t: MyCourseDayWiseResponse) {
                myCourseView.hideProgress()
                myCourseView.apiresponce(t.data)
            }

            override fun error(throwable: Throwable) {
                myCourseView.hideProgress()
                // An error without a message only hides the progress, and the view is told
                // nothing.
                if (throwable.localizedMessage != null)
                    myCourseView.apiMessage(throwable.localizedMessage)
            }
        })
    }
}
