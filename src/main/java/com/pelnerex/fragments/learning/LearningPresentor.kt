package com.pelnerex.fragments.learning

import android.app.Activity
import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.model.learningresponse.LearningResponse
import com.pelnerex.model.mycourse.MyCourseResponse
import com.pelnerex.model.shortcouseresponse.ShortCourseResponse
import com.pelnerex.tasks.LearningTasks
import com.pelnerex.tasks.WebinarTasks
import rx.Subscription

/**
 * Loads the user's purchased courses, and the short courses and learnings of a language, for
 * LearningView.
 */
class LearningPresentor(var learningView: LearningView, val activity: Activity) {
    private var subscription: Subscription? = null

    fun fetchMyCourses(userId: String) {
        learningView.showProgress()
        subscription = WebinarTasks.fetchMyCourses(userId, object : CallbackApis<MyCourseResponse> {
            override fun returnResult(t: MyCourseResponse) {
                learningView.hideProgress()
                learningView.apiResponse(t)
            }

            override fun error(throwable: Throwable) {
                learningView.hideProgress()
                if (throwable.localizedMessage != null)
                    learningView.apiMessage(throwable.localizedMessage)
            }
        })
    }

    fun fetchShortCourses(languageId: String) {
        learningView.showProgress()
        subscription = LearningTasks.fetchShortCourses(languageId, object : CallbackApis<ShortCourseResponse> {
            override fun returnResult(t: ShortCourseResponse) {
                learningView.hideProgress()
                learningView.apiResponse(t)
            }

            override fun error(throwable: Throwable) {
                learningView.hideProgress()
                if (throwable.localizedMessage != null)
                    learningView.apiMessage(throwable.localizedMessage)
            }
        })
    }

    fun fetchLearnings(languageId: String) {
        learningView.showProgress()
        subscription = LearningTasks.fetchLearnings(languageId, object : CallbackApis<LearningResponse> {
            override fun returnResult(t: LearningResponse) {
                learningView.hideProgress()
                learningView.apiResponse(t)
            }

            override fun error(throwable: Throwable) {
                learningView.hideProgress()
                if (throwable.localizedMessage != null)
                    learningView.apiMessage(throwable.localizedMessage)
            }
        })
    }
}
