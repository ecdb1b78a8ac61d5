/*
 * Wraps the webinar and course requests in one RxJava pattern: recording a payment transaction,
 * listing webinars, fetching a webinar's or author's detail, and fetching a user's courses and a
 * course's day-wise entries. Each method builds an invoker service keyed by AppPref's user id. The
 * transaction, list and detail calls pass isWebinar = true, the author call uses the factory
 * defaults, and the course calls pass two positional false arguments. Requests run on the io
 * scheduler and results reach CallbackApis on the Android main thread. The returned Subscription
 * lets the caller cancel; completion is never reported.
 */
package com.pelnerex.tasks

import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.model.mycourse.MyCourseDayWiseResponse
import com.pelnerex.model.mycourse.MyCourseResponse
import com.pelnerex.model.webinarTask.AutherDetailResponse
import com.pelnerex.model.webinarTask.WebinarDetailResponse
import com.pelnerex.model.webinarTask.WebinarListResponse
import com.pelnerex.model.webinarTask.WebinarTransactionResponse
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Utils
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Stateless holder; every request lives in the companion and shares nothing between calls.
 */
class WebinarTasks {
    companion object {

        //----------------------------fetchWebinars-------Start--------------------

        fun addTransactionAPI(
            userId: String, webinarId: String, amount: String?, paymentType: String,
            transactionId: String?, currencyCode: String, paymentStatus: String,
            callback: CallbackApis<WebinarTransactionResponse>
        ): Subscription {
            // The service is keyed by AppPref's user id while the userId argument is sent
            // separately, so the two can differ; amount and transactionId may be null and are
            // forwarded as given.
            return Utils.getApiOnboardingInvokerService(AppPref.getUserId(), isWebinar = true)
                .addTransactionWebinarData(
                    userId,
                    webinarId,
                    amount,
                    paymentType,
                    transactionId,
                    currencyCode,
                    paymentStatus
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<WebinarTransactionResponse>() {
                    // The parameter type is non-null, so the response goes straight to
                    // returnResult with no assertion, unlike the onboarding tasks.
                    override fun onNext(t: WebinarTransactionResponse) {
                        callback.returnResult(t)
                    }

                    override fun onCompleted() {

                    }

                    // A null throwable is dropped, leaving the caller with neither a result nor an
                    // error for this request.
                    override fun onError(e: Throwable?) {
                        if (e != null) callback.error(e)
                    }
                })
        }

        /**
         * Takes no filter; the list depends only on the service built with isWebinar = true.
         */
        fun fetchWebinars(callback: CallbackApis<WebinarListResponse>): Subscription {
            return Utils.getApiOnboardingInvokerService(AppPref.getUserId(), isWebinar = true)
                .fetchWebinarsList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<WebinarListResponse>() {
                    override fun onNext(t: WebinarListResponse) {
                        callback.returnResult(t)
                    }

                    // Like every handler here, completion is swallowed; callers must treat
                    // returnResult itself as the end of the request.
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable?) {
                        if (e != null)
                            callback.error(e)
                    }

                })
        }

        /**
         * Built without isWebinar, unlike the other webinar calls, so the factory's default for
         * that flag applies.
         */
        fun fetchWebinarAutherDetail(callback: CallbackApis<AutherDetailResponse>): Subscription {
            return Utils.getApiOnboardingInvokerService(AppPref.getUserId())
                .fetchWebinarsAutherDeatil().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<AutherDetailResponse>() {
                    override fun onNext(t: AutherDetailResponse) {
                        callback.returnResult(t)
                    }

                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable?) {
                        if (e != null)
                            callback.error(e)
                    }

                })
        }

        /**
         * webinar_id is passed unchanged to pick the webinar whose detail is fetched.
         */
        fun fetchWebinarDetails(
            webinar_id: String,
            callback: CallbackApis<WebinarDetailResponse>
        ): Subscription {
            return Utils.getApiOnboardingInvokerService(AppPref.getUserId(), isWebinar = true)
                .fetchWebinarsDetails(webinar_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<WebinarDetailResponse>() {
                    override fun onNext(t: WebinarDetailResponse) {
                        callback.returnResult(t)
                    }

                    override fun onCompleted() {}

                    // Errors reach callback.error on the main thread; a null throwable is skipped,
                    // as in the other handlers.
                    override fun onError(e: Throwable?) {
                        if (e != null)
                            callback.error(e)
                    }

                })
        }
        /**
         * userId picks whose courses are fetched and is independent of the AppPref id used to
         * build the service.
         */
        fun fetchMyCourses(userId: String, callback: CallbackApis<MyCourseResponse>): Subscription {
            // The two false arguments are positional, so they fill the factory's second and third
            // parameters in declaration order, not isWebinar by name.
            return Utils.getApiOnboardingInvokerService(AppPref.getUserId(), false, false)
                .fetchMyCourses(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<MyCourseResponse>() {
                    override fun onNext(t: MyCourseResponse) {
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
         * Uses the same service setup as fetchMyCourses; webinarId is forwarded unchanged to pick
         * the course whose day-wise entries come back.
         */
        fun fetchMyCourseDaywise(webinarId: String, callback: CallbackApis<MyCourseDayWiseResponse>): Subscription {
            return Utils.getApiOnboardingInvokerService(AppPref.getUserId(), false, false)
                .fetchMyCourseDaywise(webinarId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<MyCourseDayWiseResponse>() {
                    override fun onNext(t: MyCourseDayWiseResponse) {
                        callback.returnResult(t)
                    }

                    override fun onCompleted() {}

                    // As with every call in this file, a failure ends the subscription, and a new
                    // call is needed to retry.
                    override fun onError(e: Throwable?) {
                        if (e != null)
                            callback.error(e)
                    }
                })
        }
//----------------------------fetchWebinars-------END--------------------

    }
}
