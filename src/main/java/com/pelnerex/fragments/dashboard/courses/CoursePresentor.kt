/*
 * Runs the course screen's network calls and reports back to a CourseView. Each fetch shows
 * progress, starts a request through the task helpers, and in its callback hides progress and
 * gives the view the result or a message. The push token upload shows no progress and reports
 * nothing to the view. The subscription of the latest request is kept so unSubscribe can cancel
 * it.
 */
package com.pelnerex.fragments.dashboard.courses

import android.app.Activity
import com.pelnerex.fragments.basicregister.SelectLanguageFragment
import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.model.CourseTask.FetchCoursesApiGet
import com.pelnerex.model.CourseTask.FetchCoursesResponse
import com.pelnerex.model.CourseTask.PushTokenPost
import com.pelnerex.model.CourseTask.PushTokenResponse
import com.pelnerex.model.OnBoard.basicprofile.language.FetchLanguage
import com.pelnerex.tasks.OnCourseTasks
import com.pelnerex.tasks.UpdateBasicTasks
import com.pelnerex.utils.ApiStatusCode
import com.pelnerex.utils.AppPref
import rx.Subscription
import timber.log.Timber

class CoursePresentor(var courseView: CourseView, val activity: Activity) {

    /**
     * Holds only the most recently started request, since each fetch or token send replaces it.
     */
    private var subscription: Subscription? = null

    fun fetchLanguage() {
        courseView.showProgress()
        subscription = UpdateBasicTasks.fetchLanguage(object : CallbackApis<FetchLanguage> {
            override fun returnResult(t: FetchLanguage) {
                courseView.hideProgress()
                // Only a SUCCESS error code stores the language list on SelectLanguageFragment and
                // moves on; any other code shows the server's message instead.
                if (t.error_code == ApiStatusCode.SUCCESS) {
                    SelectLanguageFragment.fetchLanguage = t
                    courseView.navigateToNext()
                } else {
                    courseView.apiMessage(t.message)
                }
            }

            override fun error(throwable: Throwable) {
                // Failures here are only logged, so the view gets no message, unlike in
                // fetchCourses.
                Timber.v(throwable)
                courseView.hideProgress()
            }
        })
    }

    fun fetchCourses(userid: String, languageId: String) {
        courseView.showProgress()
        subscription = OnCourseTasks.fetchCourses(FetchCoursesApiGet(userid, languageId),
            object : CallbackApis<FetchCoursesResponse> {
                override fun returnResult(fetchCourseLevelResponse: FetchCoursesResponse) {
                    courseView.hideProgress()
                    // The whole response goes to the view with no error_code check.
                    courseView.updateCourse(fetchCourseLevelResponse)
                }

                override fun error(throwable: Throwable) {
                    courseView.hideProgress()
                    // A throwable with no localized message just closes the progress, with no
                    // message shown.
                    throwable.localizedMessage?.run {
                        courseView.apiMessage(this)
                    }
                }
            })
    }

    fun sendPushToken(pushToken: String) {
        subscription = OnCourseTasks.pushPushTokenToServer(
            PushTokenPost(AppPref.getUserId(), pushToken),
            // The server's answer is not used.
            object : CallbackApis<PushTokenResponse> {
                override fun returnResult(pushTokenResponse: PushTokenResponse) {

                }

                override fun error(throwable: Throwable) {

                }
            }
        )
    }

    fun unSubscribe() {
        if (subscription != null) {
            subscription!!.unsubscribe()
        }
    }
}
