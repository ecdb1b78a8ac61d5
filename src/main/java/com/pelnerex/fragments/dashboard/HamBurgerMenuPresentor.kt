/*
 * Runs the network calls for the menu screen and passes the results back through
 * HamBurgerMenuView. getTotalGems wraps its request in showProgress and hideProgress and forwards
 * either the response or the error text. sendPushToken posts the user id with the push id and
 * ignores the outcome. Both calls store their handle in the same subscription field, so a later
 * call replaces the earlier handle.
 */
package com.pelnerex.fragments.dashboard

import android.app.Activity

import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.model.CourseTask.PushTokenPost
import com.pelnerex.model.CourseTask.PushTokenResponse
import com.pelnerex.model.hamburgerTask.GetUserGemsResponse
import com.pelnerex.tasks.LeaderBoardTaks
import com.pelnerex.tasks.OnCourseTasks
import com.pelnerex.utils.AppPref

import rx.Subscription

class HamBurgerMenuPresentor(var hamBurgerMenuView: HamBurgerMenuView, val activity: Activity) {
    private var subscription: Subscription? = null


    fun getTotalGems(userId: String, leaderBoardFragment: HamBurgerMenuFragment) {
        hamBurgerMenuView.showProgress()
        subscription = LeaderBoardTaks.getUsersGems(userId, object : CallbackApis<GetUserGemsResponse> {
            override fun returnResult(getUserGemsResponse: GetUserGemsResponse) {
                hamBurgerMenuView.hideProgress()
                hamBurgerMenuView.apiResponse(getUserGemsResponse)
            }

            override fun error(throwable: Throwable) {
                hamBurgerMenuView.hideProgress()
                // Only errors that carry a message reach the view; any other error just hides
                // progress.
                if (throwable.localizedMessage != null) {
                    hamBurgerMenuView.apiMessage(throwable.localizedMessage)
                }
            }
        })


    }

    /**
     * The user id is read from AppPref at call time, and both the success and the failure
     * callbacks are empty.
     */
    fun sendPushToken(pushToken: String) {
        val userId = AppPref.getUserId()
        subscription = OnCourseTasks.pushPushTokenToServer(PushTokenPost(userId, pushToken),
                object : CallbackApis<PushTokenResponse> {
                    override fun returnResult(pushTokenResponse: PushTokenResponse) {
                    }

                    override fun error(throwable: Throwable) {
                    }
                })

    }


}
