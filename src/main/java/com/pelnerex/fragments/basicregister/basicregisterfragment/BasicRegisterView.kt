/*
 * Screen callbacks that BasicRegisterPresentor uses for progress, messages and forwarding Google
 * sign-in results.
 */
package com.pelnerex.fragments.basicregister.basicregisterfragment

import com.google.android.gms.auth.api.signin.GoogleSignInResult

interface BasicRegisterView {
    fun hideProgress()
    fun showProgress()
    fun apiMessage(msg: String)
    fun googleSignInResultP(result: GoogleSignInResult?)
}
