/*
 * Callbacks the profile presenter drives: set and clear field errors, show and hide progress, and
 * show messages.
 */
package com.pelnerex.fragments.onboard.completeprofile

interface CompleteProfileView {

    fun validateAbout(msg :String)

    fun validateDob(msg: String)

    fun validateProfilePic(msg: String)

    fun removeErrorDob()

    fun removeErrorAbout()

    fun removeErrorProfilePic()

    fun showProgress()

    fun hideProgress()

    fun apiMessage(msg: String)
}
