/*
 * Wraps the onboarding profile requests (home and regular language lists, demo, reasons, fluency
 * and the basic-profile update) in one RxJava pipeline that reports to a CallbackApis. Every
 * method builds an invoker service from the user id stored in AppPref. It runs the request on the
 * io scheduler and delivers on the Android main thread, so callbacks may touch views. The
 * companion keeps no state, so each call stands alone and returns its Subscription, which the
 * caller can unsubscribe to stop a late callback. Completion is ignored, so a caller hears only
 * returnResult or error.
 */
package com.pelnerex.tasks

import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.model.OnBoard.basicprofile.fluency.FetchFluency
import com.pelnerex.model.OnBoard.basicprofile.language.FetchLanguage
import com.pelnerex.model.OnBoard.basicprofile.reason.FetchReason
import com.pelnerex.model.OnBoard.updateBasic.UpdateBasicPost
import com.pelnerex.model.OnBoard.updateBasic.UpdateBasicPostResponse
import com.pelnerex.model.demoTask.FetchDemoApiPost
import com.pelnerex.model.demoTask.FetchDemoResponse
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Utils
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Never instantiated in this code; callers reach every request through the companion functions.
 */
class UpdateBasicTasks {
    companion object {
        //region Home data
        fun fetchLanguageHome(callback: CallbackApis<FetchLanguage>): Subscription {
            // Differs from fetchLanguage only by passing isBasicHomeInvoker = true to the service
            // factory; the user id is read from AppPref at call time, not cached.
            return Utils.getApiOnboardingInvokerService(
                AppPref.getUserId(),
                isBasicHomeInvoker = true
            ).fetchLanguage().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<FetchLanguage>() {
                    // The response is forced non-null with !! before returnResult, so a null item
                    // would throw here instead of reaching the callback.
                    override fun onNext(t: FetchLanguage?) {
                        callback.returnResult(t!!)
                    }

                    // Completion is not forwarded, so the end of a request is visible only through
                    // returnResult or error.
                    override fun onCompleted() {

                    }

                    // Request failures arrive here on the main thread and go to callback.error;
                    // after onError no further onNext is delivered for this subscription.
                    override fun onError(e: Throwable?) {
                        callback.error(e!!)
                    }

                })
        }
//endregion

        //region fetch all tasks
        //region fetch language
        fun fetchLanguage(callback: CallbackApis<FetchLanguage>): Subscription {
            // No isBasicHomeInvoker argument, so the factory's default for that parameter applies.
            return Utils.getApiOnboardingInvokerService(AppPref.getUserId())
                .fetchLanguage().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<FetchLanguage>() {
                    override fun onNext(t: FetchLanguage?) {
                        callback.returnResult(t!!)
                    }

                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable?) {
                        callback.error(e!!)
                    }

                })
        }

        //endregion

        //region fetch demo
        fun fetchDemo(
            fetchDemoApiPost: FetchDemoApiPost,
            callback: CallbackApis<FetchDemoResponse>
        ): Subscription {
            // fetchDemoApiPost is passed unchanged to the service's fetchDemo call; nothing here
            // checks or copies it.
            return Utils.getApiOnboardingInvokerService(AppPref.getUserId())
                .fetchDemo(fetchDemoApiPost).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<FetchDemoResponse>() {
                    override fun onNext(t: FetchDemoResponse?) {
                        callback.returnResult(t!!)
                    }

                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable?) {
                        callback.error(e!!)
                    }

                })
        }
        //endregion

        //region fetch reasons
        fun fetchReasons(callback: CallbackApis<FetchReason>): Subscription {
            // Same setup as fetchLanguage; only the service call and response type change.
            return Utils.getApiOnboardingInvokerService(AppPref.getUserId())
                .fetchReason().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<FetchReason>() {
                    // As in the other handlers, a null reason response would throw at !! rather
                    // than reach returnResult.
                    override fun onNext(t: FetchReason?) {
                        callback.returnResult(t!!)
                    }

                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable?) {
                        callback.error(e!!)
                    }

                })
        }
        //endregion

        //region fetch fetchFluency
        fun fetchFluency(callback: CallbackApis<FetchFluency>): Subscription {
            // Fluency options come through the same io-to-main-thread pipeline, so the callback
            // may update views directly.
            return Utils.getApiOnboardingInvokerService(AppPref.getUserId())
                .fetchFluency().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<FetchFluency>() {
                    override fun onNext(t: FetchFluency?) {
                        callback.returnResult(t!!)
                    }

                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable?) {
                        callback.error(e!!)
                    }

                })
        }
        //endregion


        //region update basic profile
        fun updateBasic(
            updateBasicPost: UpdateBasicPost,
            callback: CallbackApis<UpdateBasicPostResponse>
        ): Subscription {
            // updateBasicPost is sent as given; whether the update succeeded is left to the caller
            // to read from UpdateBasicPostResponse.
            return Utils.getApiOnboardingInvokerService(AppPref.getUserId())
                .updatebasicProfile(updateBasicPost).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<UpdateBasicPostResponse>() {
                    // A single response is expected; each emitted item would reach returnResult in
                    // turn.
                    override fun onNext(t: UpdateBasicPostResponse?) {
                        callback.returnResult(t!!)
                    }

                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable?) {
                        callback.error(e!!)
                    }

                })
        }
        //endregion
//endregion
    }

}
