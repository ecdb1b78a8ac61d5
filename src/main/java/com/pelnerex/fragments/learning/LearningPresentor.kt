/*
 * Turns three list requests into LearningView calls. Each fetch shows the progress, starts its
 * task with a callback made by the generic helper, and stores the Subscription. The helper hides
 * the progress on either outcome. It forwards the result to the apiResponse overload picked by the
 * type argument.
 */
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
    /**
     * Each fetch overwrites this field, so unSubscribe ends only the request started last.
     */
    private var subscription: Subscription? = null

    /**
     * Hides the progress, then hands the result to onSuccess or shows the error's message.
     */
    private fun <T> callback(onSuccess: (T) -> Unit): CallbackApis<T> {
        // Unlike ForumPresentor's helper, this one checks no status code, so every response that
        // arrives is handed on as a success.
        return object : CallbackApis<T> {
            override fun returnResult(t: T) {
                learningView.hideProgress()
                onSuccess(t)
            }

            override fun error(throwable: Throwable) {
                learningView.hideProgress()
                // A throwable with no message shows nothing.
                if (throwable.localizedMessage != null)
                    learningView.apiMessage(throwable.localizedMessage)
            }
        }
    }

    fun fetchMyCourses(userId: String) {
        learningView.showProgress()
        subscription = WebinarTasks.fetchMyCourses(userId, callback<MyCourseResponse> { learningView.apiResponse(it) })
    }

    fun fetchShortCourses(languageId: String) {
        learningView.showProgress()
        subscription = LearningTasks.fetchShortCourses(languageId, callback<ShortCourseResponse> { learningView.apiResponse(it) })
    }

    fun fetchLearnings(languageId: String) {
        learningView.showProgress()
        subscription = LearningTasks.fetchLearnings(languageId, callback<LearningResponse> { learningView.apiResponse(it) })
    }

    fun unSubscribe() {
        subscription?.unsubscribe()
    }
}
