/*
 * Callbacks a presenter uses to hand results, errors and loading state to its screen.
 */
package com.pelnerex.fragments.dashboard

interface HamBurgerMenuView {
    fun apiResponse(data: Any)
    fun apiMessage(msg: String)
    fun showProgress()
    fun hideProgress()
}
