/*
 * Leaderboard requests to the API service, built for the signed-in user with addToken = true. Each
 * runs on the io scheduler and reports on the main thread to the given CallbackApis. The returned
 * Subscription cancels delivery.
 */
package com.pelnerex.tasks

import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.model.hamburgerTask.GetUserGemsResponse
import com.pelnerex.model.leaderboardtask.FetchAllFriendsResponse
import com.pelnerex.model.leaderboardtaskdemoTask.FetchFriendsAPIPost
import com.pelnerex.utils.AppPref
import com.pelnerex.utils.Utils
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Leaderboard requests: the user's friends and the user's gems.
 */
class LeaderBoardTaks {

    companion object {

        /**
         * The userId argument goes in the FetchFriendsAPIPost body. The service itself is built
         * with AppPref.getUserId(), so the two ids can differ.
         */
        fun fetchAllFriends(
                userId: String,
                callback: CallbackApis<FetchAllFriendsResponse>)
                : Subscription {
            return Utils.getApiOnboardingInvokerService(AppPref.getUserId(),
                    addSerialized = false,
                    addToken = true)
                    .fetchFriendsList(FetchFriendsAPIPost(userId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<FetchAllFriendsResponse>() {
                        override fun onNext(t: FetchAllFriendsResponse?) {
                            // The item is asserted non-null before it is handed on.
                            callback.returnResult(t!!)
                        }

                        // Completion is ignored; the result has already come through onNext.
                        override fun onCompleted() {

                        }

                        // Null errors are skipped, and then the callback gets no call.
                        override fun onError(e: Throwable?) {
                            if (e != null) {
                                callback.error(e)
                            }
                        }
                    })
        }

        /**
         * Unlike fetchAllFriends, this sends userId directly as the endpoint argument, not wrapped
         * in a post object.
         */
        fun getUsersGems(
                userId: String,
                callback: CallbackApis<GetUserGemsResponse>)
                : Subscription {
            return Utils.getApiOnboardingInvokerService(AppPref.getUserId(),
                    addSerialized = false,
                    addToken = true)
                    .getUserGems(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<GetUserGemsResponse>() {
                        override fun onNext(t: GetUserGemsResponse?) {
                            // The item is asserted non-null, as in fetchAllFriends.
                            callback.returnResult(t!!)
                        }

                        override fun onCompleted() {

                        }

                        override fun onError(e: Throwable?) {
                            // Same error handling as fetchAllFriends: only a non-null throwable
                            // reaches the callback.
                            if (e != null) {
                                callback.error(e)
                            }
                        }
                    })
        }
    }
}
