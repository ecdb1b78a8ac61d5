/*
 * Fetches the user's friends for the leaderboard and relays the outcome to a LeaderBoardView.
 * Progress is shown before the request and hidden first on both the success and the error path.
 * The request's subscription is stored in a field.
 */
package com.pelnerex.fragments.leaderboard

import android.app.Activity
import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.model.leaderboardtask.FetchAllFriendsResponse
import com.pelnerex.tasks.LeaderBoardTaks
import rx.Subscription

class LeaderBoardPresentor(var leaderBoardView: LeaderBoardView, val activity: Activity) {
    private var subscription: Subscription? = null


    fun fetchAllFriends(userId: String, leaderBoardFragment: LeaderBoardFragment) {
        this.leaderBoardView.showProgress()
        // Inside the anonymous callback, this@LeaderBoardPresentor reaches the presenter's view
        // because the callback object has its own this.
        subscription = LeaderBoardTaks.fetchAllFriends(userId, object : CallbackApis<FetchAllFriendsResponse> {
            override fun returnResult(fetchAllFriendsResponse: FetchAllFriendsResponse) {
                this@LeaderBoardPresentor.leaderBoardView.hideProgress()
                this@LeaderBoardPresentor.leaderBoardView.apiResponse(fetchAllFriendsResponse)
            }

            override fun error(throwable: Throwable) {
                this@LeaderBoardPresentor.leaderBoardView.hideProgress()
                // An error without a localized message only hides progress, and nothing reaches
                // apiMessage.
                if (throwable.localizedMessage != null)
                    this@LeaderBoardPresentor.leaderBoardView.apiMessage(throwable.localizedMessage)
            }
        })
    }

}
