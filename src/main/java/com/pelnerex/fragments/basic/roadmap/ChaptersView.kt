/*
 * Declares the progress and message callbacks used for ChaptersPresntor's chapter view.
 */
package com.pelnerex.fragments.basic.roadmap

interface ChaptersView {

    fun showProgress()
    fun hideProgress()

    fun apiMessage(msg: String)
}
