/*
 * Wraps the level, chapter, score and two-minute-read network calls as one-shot helpers that
 * report back through a callback. Each method builds the onboarding API service for the user id
 * stored in AppPref, with addToken = true, and calls one endpoint. It runs the request on the
 * RxJava IO scheduler and delivers the outcome on the Android main thread, sending results to
 * CallbackApis.returnResult and failures to CallbackApis.error. The returned Subscription lets the
 * caller stop delivery, for example when the screen that owns the callback goes away. No state is
 * kept between calls, so they can be made in any order.
 */
package com.pelnerex.tasks

import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.model.chaptertask.FetchChapterResponse
import com.pelnerex.model.chaptertask.FetchChapterTaskApi
import com.pelnerex.model.chaptertask.TwoMinReadResponse
import com.pelnerex.model.levelTask.FetchCourseLevelApiGet
import com.pelnerex.model.levelTask.FetchCourseLevelResponse
import com.pelnerex.model.submitScore.LevelCompleteApi
import com.pelnerex.model.submitScore.SubmitScoreApi
import com.pelnerex.model.submitScore.SubmitScoreApiResponse
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Utils
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class OnLevelTasks {

    /**
     * Companion functions let callers write OnLevelTasks.fetchCourseLevel(...) without creating an
     * instance.
     */
    companion object {

        fun fetchCourseLevel(
                fetchCourseLevel: FetchCourseLevelApiGet,
                callback: CallbackApis<FetchCourseLevelResponse>)
                : Subscription {
            // Only languageId is taken from the request object; no other field of
            // FetchCourseLevelApiGet is sent. subscribeOn moves the request off the calling
            // thread, and observeOn switches delivery to the main thread, so the callback may
            // update views directly.
            return Utils.getApiOnboardingInvokerService(AppPref.getUserId(),
                    addSerialized = false,
                    addToken = true)
                    .fetchCourseLeve2(fetchCourseLevel.languageId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<FetchCourseLevelResponse>() {
                        override fun onNext(t: FetchCourseLevelResponse?) {
                            // If the endpoint emits null, the !! throws NullPointerException
                            // rather than passing null to the callback.
                            callback.returnResult(t!!)
                        }

                        // Completion is not forwarded, so callers learn the outcome only through
                        // returnResult or error.
                        override fun onCompleted() {

                        }

                        override fun onError(e: Throwable?) {
                            // A null throwable is dropped here, so in that case the callback
                            // receives neither a result nor an error.
                            if (e != null) {
                                callback.error(e)
                            }
                        }
                    })
        }

        fun fetchChapterLevel(
                fetchChapterTaskApi: FetchChapterTaskApi,
                callback: CallbackApis<FetchChapterResponse>)
                : Subscription {
            // Unlike fetchCourseLevel, this sends the whole FetchChapterTaskApi object to
            // fetchChapterQuestions.
            return Utils.getApiOnboardingInvokerService(AppPref.getUserId(),
                    addSerialized = false,
                    addToken = true)
                    .fetchChapterQuestions(fetchChapterTaskApi)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<FetchChapterResponse>() {
                        override fun onNext(t: FetchChapterResponse?) {
                            callback.returnResult(t!!)
                        }

                        override fun onCompleted() {

                        }

                        override fun onError(e: Throwable?) {
                            if (e != null) {
                                callback.error(e)
                            }
                        }
                    })
        }

        fun submitScoreComplete(
                submitScoreApi: SubmitScoreApi,
                callback: CallbackApis<SubmitScoreApiResponse>): Subscription {
            return Utils.getApiOnboardingInvokerService(AppPref.getUserId(),
                    addSerialized = false,
                    addToken = true)
                    .submitScore(submitScoreApi)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<SubmitScoreApiResponse>() {
                        override fun onNext(t: SubmitScoreApiResponse?) {
                            callback.returnResult(t!!)
                        }

                        override fun onCompleted() {

                        }

                        override fun onError(e: Throwable?) {
                            // Unlike the fetch methods in this class, this asserts the throwable
                            // is non-null with !!, so a null error throws instead of being
                            // skipped.
                            callback.error(e!!)
                        }
                    })
        }

        /**
         * Posts a LevelCompleteApi but shares SubmitScoreApiResponse with submitScoreComplete, so
         * one callback type can serve both submissions.
         */
        fun submitLevel(
                levelCompleteApi: LevelCompleteApi,
                callback: CallbackApis<SubmitScoreApiResponse>
        ): Subscription {
            return Utils.getApiOnboardingInvokerService(AppPref.getUserId(),
                    addSerialized = false,
                    addToken = true)
                    .submitLevel(levelCompleteApi)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<SubmitScoreApiResponse>() {
                        override fun onNext(t: SubmitScoreApiResponse?) {
                            callback.returnResult(t!!)
                        }

                        override fun onCompleted() {

                        }

                        override fun onError(e: Throwable?) {
                            // Same !! assertion as submitScoreComplete, in contrast to the null
                            // check in the fetch methods.
                            callback.error(e!!)
                        }
                    })
        }

        /**
         * One two-minute read by its id, for TwominreadActivity.
         */
        fun fetchTwoMinRead(
                twoMinId: String,
                callback: CallbackApis<TwoMinReadResponse>
        ): Subscription {
            return Utils.getApiOnboardingInvokerService(AppPref.getUserId(),
                    addSerialized = false,
                    addToken = true)
                    .fetchTwoMinRead(twoMinId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<TwoMinReadResponse>() {
                        override fun onNext(t: TwoMinReadResponse?) {
                            callback.returnResult(t!!)
                        }

                        override fun onCompleted() {

                        }

                        override fun onError(e: Throwable?) {
                            // Same null guard as the other fetch methods: a null throwable reaches
                            // no callback.
                            if (e != null) {
                                callback.error(e)
                            }
                        }
                    })
        }
    }
}
