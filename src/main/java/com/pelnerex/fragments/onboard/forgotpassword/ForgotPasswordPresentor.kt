/*
 * Validates the email entered on the forgot-password screen, then runs the reset request through
 * OnBoardTasks while driving the view's progress and message callbacks.
 */
package com.pelnerex.fragments.onboard.forgotpassword

import com.pelnerex.interfaces.CallbackApis
import com.pelnerex.model.OnBoard.forgotpassword.ForgotPasswordResponse
import com.pelnerex.tasks.OnBoardTasks
import com.pelnerex.utils.ApiStatusCode

import timber.log.Timber

/**
 * Handles the forgot password flow for a ForgotPasswordView.
 */

class ForgotPasswordPresentor(var forgotPasswordView: ForgotPasswordView) {

    /**
     * Validates the email id and requests a password reset.
     * @param emailid The user input to be validated.
     */
    fun forgotPassword(emailid: String) {
        // An empty string stops here before any progress is shown, so this path needs no
        // hideProgress.
        if (emailid.isEmpty()) {
            forgotPasswordView.validateEmailId("Please enter emailid")
            return
        }
        forgotPasswordView.showProgress()
        OnBoardTasks.forgotPassword(emailid, object : CallbackApis<ForgotPasswordResponse> {
            override fun returnResult(t: ForgotPasswordResponse) {
                forgotPasswordView.hideProgress()
                // Both outcomes show the server message; only a COMPLETE_PROFILE_SUCCESS code also
                // calls success.
                if (t.error_code == ApiStatusCode.COMPLETE_PROFILE_SUCCESS) {
                    forgotPasswordView.apiMessage(t.message)
                    forgotPasswordView.success()
                } else {
                    forgotPasswordView.apiMessage(t.message)
                }
            }
            override fun error(throwable: Throwable) {
                // Failures are only logged; the view hides progress but gets no message.
                Timber.v(throwable)
                forgotPasswordView.hideProgress()
            }
        })
    }
}
