/*
 * Callbacks through which the presenter drives the profile screen's progress dialog, error toasts
 * and profile data.
 */
package com.pelnerex.fragments.onboard.myprofile

import com.pelnerex.model.profileTask.FetchUserProfileResponse

interface MyProfileView{
    fun showProgress()
    fun hideProgress()
    fun apiMessage(msg:String)
    fun getUserProfile(fetchUserProfileResponse: FetchUserProfileResponse)
}
