/*
 * Static wrappers for the content endpoints: notifications, Saptvarna issues, short courses and
 * learnings, plus recording a purchase of a short course or a learning. Each builds the service
 * for AppPref's user id with both flags false and passes the endpoint's Observable to subscribe.
 * subscribe runs it on the io scheduler, delivers on the main thread and maps results and errors
 * onto the CallbackApis. The returned Subscription cancels delivery.
 */
package com.pelnerex.tasks

import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.model.OnBoard.Payment.VerifyEmailPostResponse
import com.pelnerex.model.learningresponse.LearningListResponse
import com.pelnerex.model.learningresponse.LearningResponse
import com.pelnerex.model.learningresponse.SaptvarnaResponse
import com.pelnerex.model.mycourse.NotificationResponse
import com.pelnerex.model.shortcouseresponse.ShortCourseDetailResponse
import com.pelnerex.model.shortcouseresponse.ShortCourseResponse
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Utils
import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Calls of the content screens: notifications, Saptvarna issues, short courses and learnings.
 * Results are delivered on the main thread.
 */
class LearningTasks {
    companion object {

        /**
         * Each emitted item goes to returnResult and a non-null error to error; completion is
         * ignored.
         */
        private fun <T> subscribe(observable: Observable<T>, callback: CallbackApis<T>): Subscription {
            return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<T>() {
                    override fun onNext(t: T) {
                        callback.returnResult(t)
                    }

                    override fun onCompleted() {}

                    override fun onError(e: Throwable?) {
                        if (e != null)
                            callback.error(e)
                    }
                })
        }

        /**
         * Takes no arguments; which user's notifications come back depends only on how the service
         * is built.
         */
        fun fetchNotifications(callback: CallbackApis<NotificationResponse>): Subscription {
            return subscribe(
                Utils.getApiOnboardingInvokerService(AppPref.getUserId(), false, false).fetchNotifications(),
                callback
            )
        }

        /**
         * Lists the issues for the given language id.
         */
        fun fetchSaptvarnaList(languageId: String, callback: CallbackApis<SaptvarnaResponse>): Subscription {
            return subscribe(
                Utils.getApiOnboardingInvokerService(AppPref.getUserId(), false, false).fetchSaptvarnaList(languageId),
                callback
            )
        }

        /**
         * The list call sends only the language. The details call below also sends AppPref's user
         * id.
         */
        fun fetchShortCourses(languageId: String, callback: CallbackApis<ShortCourseResponse>): Subscription {
            return subscribe(
                Utils.getApiOnboardingInvokerService(AppPref.getUserId(), false, false).fetchShortCourses(languageId),
                callback
            )
        }

        /**
         * AppPref's user id is sent in the request as well as used to build the service.
         */
        fun fetchShortCourseDetails(
            languageId: String, scourseId: String,
            callback: CallbackApis<ShortCourseDetailResponse>
        ): Subscription {
            return subscribe(
                Utils.getApiOnboardingInvokerService(AppPref.getUserId(), false, false)
                    .fetchShortCourseDetails(AppPref.getUserId(), languageId, scourseId),
                callback
            )
        }

        /**
         * scourseId comes last in this signature but second in the endpoint call. Reordering one
         * without the other mixes up the fields.
         */
        fun addTransactionShortCourse(
            userId: String, amount: String?, paymentType: String, transactionId: String?,
            currencyCode: String, paymentStatus: String, scourseId: String,
            callback: CallbackApis<VerifyEmailPostResponse>
        ): Subscription {
            // amount and transactionId may be null and are forwarded as they are.
            return subscribe(
                Utils.getApiOnboardingInvokerService(AppPref.getUserId(), false, false)
                    .addTransactionShortCourseData(
                        userId, scourseId, amount, paymentType, transactionId, currencyCode, paymentStatus
                    ),
                callback
            )
        }

        fun fetchLearnings(languageId: String, callback: CallbackApis<LearningResponse>): Subscription {
            // Lists the learnings for the given language id.
            return subscribe(
                Utils.getApiOnboardingInvokerService(AppPref.getUserId(), false, false).fetchLearnings(languageId),
                callback
            )
        }

        /**
         * Like the short-course details, this sends AppPref's user id ahead of the language and
         * id.
         */
        fun fetchLearningDetails(
            languageId: String, learningId: String,
            callback: CallbackApis<LearningListResponse>
        ): Subscription {
            return subscribe(
                Utils.getApiOnboardingInvokerService(AppPref.getUserId(), false, false)
                    .fetchLearningDetails(AppPref.getUserId(), languageId, learningId),
                callback
            )
        }

        /**
         * learningId is last here but second in the endpoint call, the same mismatch as
         * addTransactionShortCourse.
         */
        fun addTransactionLearning(
            userId: String, amount: String?, paymentType: String, transactionId: String?,
            currencyCode: String, paymentStatus: String, learningId: String,
            callback: CallbackApis<VerifyEmailPostResponse>
        ): Subscription {
            // Returns VerifyEmailPostResponse, the same type as the short-course purchase.
            return subscribe(
                Utils.getApiOnboardingInvokerService(AppPref.getUserId(), false, false)
                    .addTransactionLearningData(
                        userId, learningId, amount, paymentType, transactionId, currencyCode, paymentStatus
                    ),
                callback
            )
        }
    }
}
