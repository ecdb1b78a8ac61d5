/*
 * Callbacks the login presenter drives: progress, server messages, navigation, the Google sign-in
 * result, and setting or clearing per-field email and password errors.
 */
package com.pelnerex.fragments.onboard.login

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task

interface LoginView {

    fun showProgress()
    fun hideProgress()
    fun apiMessage(msg: String)
    fun navigateToNext()

    fun googleSignInResultP(
        result:  Task<GoogleSignInAccount>?
    )

    fun validateEmailId(msg: String)
    fun removeErrorEmailId()
    fun validatePassword(msg: String)
    fun removeErrorPassword()

}
