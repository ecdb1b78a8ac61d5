/*
 * The calls RegisterPresentor makes into its screen: set or clear an error per field, show a
 * message, toggle a progress indicator.
 */
package com.pelnerex.fragments.onboard.register

interface RegisterView {
    fun validateUsername(msg: String)
    fun validateEmailId(msg: String)
    fun validatePassword(msg: String)
    fun validateConfirmPassword(msg: String)
    fun removeErrorUsername()
    fun removeErrorEmailId()
    fun removeErrorPassword()
    fun removeErrorConfirmPassword()
    fun apiMessage(msg: String)
    fun showProgress()
    fun hideProgress()


}
