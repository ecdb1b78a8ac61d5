/*
 * Callbacks that LearnAboutPresentor uses for progress, messages and navigation after the update.
 */
package com.pelnerex.fragments.basicregister.learnabout

interface LearnAboutView {
    fun showProgress()
    fun hideProgress()
    fun navigateToNext()
    fun apiMessage(msg: String)

}
