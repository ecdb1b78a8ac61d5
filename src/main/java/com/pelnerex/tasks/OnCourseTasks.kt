/*
 * Two requests to the API service, built for the signed-in user with addToken = true: the course
 * list and registration of a push token. Each runs on the io scheduler and reports on the main
 * thread to the given CallbackApis. The returned Subscription cancels delivery.
 */
package com.pelnerex.tasks

import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.model.CourseTask.FetchCoursesApiGet
import com.pelnerex.model.CourseTask.FetchCoursesResponse
import com.pelnerex.model.CourseTask.PushTokenPost
import com.pelnerex.model.CourseTask.PushTokenResponse
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Utils
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Course list and push-token requests, in the same pattern as OnLevelTasks: io scheduler, result
 * on the main thread, outcome reported to a CallbackApis.
 */
class OnCourseTasks {

    companion object {

        /**
         * Only languageId is read from FetchCoursesApiGet; any other field it has is not sent.
         */
        fun fetchCourses(
                fetchCoursesApiGet: FetchCoursesApiGet,
                callback: CallbackApis<FetchCoursesResponse>)
                : Subscription {
            return Utils.getApiOnboardingInvokerService(AppPref.getUserId(),
                    addSerialized = false,
                    addToken = true)
                    .fetchCourses(fetchCoursesApiGet.languageId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<FetchCoursesResponse>() {
                        override fun onNext(t: FetchCoursesResponse?) {
                            // The response is asserted non-null before it reaches the callback.
                            callback.returnResult(t!!)
                        }

                        // Completion is not reported; the result has already gone through onNext.
                        override fun onCompleted() {

                        }

                        override fun onError(e: Throwable?) {
                            if (e != null) {
                                callback.error(e)
                            }
                        }
                    })
        }

        /**
         * The PushTokenPost is sent as the request object without changes.
         */
        fun pushPushTokenToServer(
                pushTokenPost: PushTokenPost,
                callback: CallbackApis<PushTokenResponse>)
                : Subscription {
            return Utils.getApiOnboardingInvokerService(AppPref.getUserId(),
                    addSerialized = false,
                    addToken = true)
                    .pushPushToken(pushTokenPost)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<PushTokenResponse>() {
                        override fun onNext(t: PushTokenResponse?) {
                            // The response is asserted non-null, as in fetchCourses.
                            callback.returnResult(t!!)
                        }

                        override fun onCompleted() {

                        }

                        // A null throwable is dropped, leaving the callback uncalled.
                        override fun onError(e: Throwable?) {
                            if (e != null) {
                                callback.error(e)
                            }
                        }
                    })
        }
    }
}
