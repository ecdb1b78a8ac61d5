package com.pelnerex.fragments.onboard

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task

/**
 * Implemented by the sign-up screen. The presenter calls back into it for progress, messages,
 * navigation and the Google sign-in result.
 */
interface SignupView {
    fun showProgress()
    fun hideProgress()
    fun apiMessage(msg: String)
    fun navigateToNext()
    fun googleSignInResultP(result: Task<GoogleSignInAccount>?)

}
