/*
 * Callbacks the forgot-password presenter uses to drive its screen.
 */
package com.pelnerex.fragments.onboard.forgotpassword

interface ForgotPasswordView {
    fun validateEmailId(msg: String)
    fun showProgress()
    fun hideProgress()
    fun apiMessage(msg: String)
    fun success()
}
