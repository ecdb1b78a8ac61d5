/*
 * Callbacks the presenter uses to drive the screen: progress, toast messages, per-field error set
 * and clear, and a form reset after success.
 */
package com.pelnerex.fragments.onboard.changepassword

interface ChangePasswordView {
    fun showProgress()
    fun hideProgress()
    fun apiMessage(msg: String)
    fun validateOldPassord(msg: String)
    fun validateNewPassord(msg: String)
    fun validateConfirmNewPassord(msg: String)
    fun success()
    fun removeErrorOldPassword()
    fun removeErrorNewPassword()
    fun removeErrorRenterNewPassword()
}
