/*
 * Runs the profile fetch for a MyProfileView. It shows progress, calls ProfileTask, and on either
 * a result or an error hides progress before handing the view the data or a message. It keeps the
 * returned subscription so unSubscribe can cancel a request still in flight.
 */
package com.pelnerex.fragments.onboard.myprofile

import android.app.Activity

import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.model.profileTask.FetchUserProfileResponse
import com.pelnerex.tasks.ProfileTask

import rx.Subscription

class MyProfilePresentor constructor(
    var myProfileView: MyProfileView,
    val activity: Activity
) {


    /**
     * Subscription of the latest fetch; each call to fetchUserProfile replaces it.
     */
    private var subscription: Subscription? = null


    fun fetchUserProfile(userid: String) {
        myProfileView.showProgress()
        subscription = ProfileTask.fetchUserProfile(userid, object : CallbackApis<FetchUserProfileResponse> {
            override fun returnResult(fetchUserProfileResponse: FetchUserProfileResponse) {
                myProfileView.hideProgress()
                myProfileView.getUserProfile(fetchUserProfileResponse)
            }

            // On error, the progress is hidden and the error message is shown.
            override fun error(throwable: Throwable) {
                myProfileView.hideProgress()
                // Falls back to toString when localizedMessage is null, so the view always gets a
                // non-null message.
                myProfileView.apiMessage(throwable.localizedMessage ?: throwable.toString())
            }
        })
    }

    fun unSubscribe() {
        if (subscription != null && subscription != null)
            subscription!!.unsubscribe()
    }



}
