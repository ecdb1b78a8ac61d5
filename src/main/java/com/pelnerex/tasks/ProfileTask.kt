/*
 * Fetches one user's profile through the onboarding API service, running the request on the IO
 * scheduler and handing the result or error to a CallbackApis on the Android main thread.
 */
package com.pelnerex.tasks

import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.model.profileTask.FetchUserProfileResponse
import com.pelnerex.utils.Utils
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ProfileTask {
    companion object {
        fun fetchUserProfile(
                userId: String,
                callback: CallbackApis<FetchUserProfileResponse>): Subscription {
            // Unlike the other task helpers, the service here is built from the userId argument
            // rather than AppPref.getUserId(), and the same id is sent to fetchUserProfile.
            return Utils.getApiOnboardingInvokerService(userId,
                    addSerialized = false,
                    addToken = true)
                    .fetchUserProfile(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<FetchUserProfileResponse>() {
                        override fun onNext(t: FetchUserProfileResponse?) {
                            // A null emission makes the !! throw NullPointerException instead of
                            // reaching the callback.
                            callback.returnResult(t!!)
                        }

                        override fun onCompleted() {

                        }

                        override fun onError(e: Throwable?) {
                            // The !! assumes RxJava passes a non-null throwable.
                            callback.error(e!!)
                        }
                    })
        }
    }
}
